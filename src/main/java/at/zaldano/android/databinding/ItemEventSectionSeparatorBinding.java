/*
 * Binds the item_event_section_separator layout, a ConstraintLayout root whose v_separator child
 * is wrapped in a ViewSeparatorBinding rather than exposed as a plain view. bind locates that
 * child by id, builds the nested binding from it and stores the result in vSeparator.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

public final class ItemEventSectionSeparatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewSeparatorBinding vSeparator;

  private ItemEventSectionSeparatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSeparatorBinding vSeparator) {
    this.rootView = rootView;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventSectionSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventSectionSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_section_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventSectionSeparatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_separator;
      // Only the presence of v_separator is checked here; anything ViewSeparatorBinding.bind
      // throws for that view propagates out of this method unchanged.
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives a null view.
      ViewSeparatorBinding binding_vSeparator = ViewSeparatorBinding.bind(vSeparator);

      return new ItemEventSectionSeparatorBinding((ConstraintLayout) rootView, binding_vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
