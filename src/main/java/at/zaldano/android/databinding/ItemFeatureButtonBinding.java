/*
 * Binds the item_feature_button layout, a ConstraintLayout root with one Button, to a typed holder
 * so callers can reach btnFeature directly. Both inflate overloads inflate the layout and pass its
 * root to bind, which checks for the btn_feature child before constructing the holder.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

public final class ItemFeatureButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFeature;

  private ItemFeatureButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFeature) {
    this.rootView = rootView;
    this.btnFeature = btnFeature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feature_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_feature;
      // findChildViewById returns null rather than throwing when btn_feature is absent; the null
      // check turns that into the NullPointerException below with the id's full resource name.
      Button btnFeature = ViewBindings.findChildViewById(rootView, id);
      if (btnFeature == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemFeatureButtonBinding((ConstraintLayout) rootView, btnFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
