/*
 * Gives typed access to the single WebView in the item_pit_radio layout. Both inflate overloads
 * build the view tree and pass it to bind. Bind finds the WebView by id, casts the root to
 * ConstraintLayout and stores both. If the WebView is absent, it throws a NullPointerException
 * naming the id.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

public final class ItemPitRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView wvPitRadio;

  /**
   * Private, so every instance comes from bind after the WebView lookup has succeeded.
   */
  private ItemPitRadioBinding(@NonNull ConstraintLayout rootView, @NonNull WebView wvPitRadio) {
    this.rootView = rootView;
    this.wvPitRadio = wvPitRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPitRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPitRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pit_radio, parent, false);
    // Inflation above uses parent only for layout params and never attaches, so attaching happens
    // here. With attachToParent true, a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPitRadioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.wv_pit_radio;
      WebView wvPitRadio = ViewBindings.findChildViewById(rootView, id);
      if (wvPitRadio == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemPitRadioBinding((ConstraintLayout) rootView, wvPitRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
