/*
 * Wraps the item_event_date_section layout, a ConstraintLayout root with one AppCompatTextView, in
 * a typed holder: inflate creates the tree, bind confirms the tv_event_section child exists, and
 * the private constructor stores both views.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

public final class ItemEventDateSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvEventSection;

  private ItemEventDateSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvEventSection) {
    this.rootView = rootView;
    this.tvEventSection = tvEventSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventDateSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventDateSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent only supplies layout params; if attachToParent is true the root is
    // added by addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_event_date_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventDateSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_event_section;
      AppCompatTextView tvEventSection = ViewBindings.findChildViewById(rootView, id);
      if (tvEventSection == null) {
        break missingId;
      }

      return new ItemEventDateSectionBinding((ConstraintLayout) rootView, tvEventSection);
    }
    // Reached only when tv_event_section was not found; the label and this local share the name
    // missingId without clashing, since Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
