/*
 * Holds typed references to the ImageView and TextView of the item_checklist layout, under a
 * ConstraintLayout root. Both inflate overloads pass the inflated root to bind, which looks up the
 * two children and throws a NullPointerException naming whichever ID it could not find.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

/**
 * A view binding for a {@link androidx.constraintlayout.widget.ConstraintLayout} layout file.
 */
public final class ItemChecklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final TextView tvCheckboxTitle;

  private ItemChecklistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheckBox,
      @NonNull TextView tvCheckboxTitle) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.tvCheckboxTitle = tvCheckboxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.item_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChecklistBinding bind(@NonNull View rootView) {
    int id;
    // ivCheckBox is checked first, so if both views are absent the error names R.id.ivCheckBox. If
    // only the title is missing, id is R.id.tvCheckboxTitle at the break.
    missingId: {
      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.tvCheckboxTitle;
      TextView tvCheckboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckboxTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemChecklistBinding((ConstraintLayout) rootView, ivCheckBox, tvCheckboxTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
