/*
 * Gives typed access to the views of the item_checklist_entry layout: its root ConstraintLayout,
 * an edit field of type NoNewLineKeyEditText and an ImageView. Both inflate overloads inflate the
 * layout and hand the root to bind, which looks up each child by id and passes them to the private
 * constructor, so an instance only exists once every field is non-null.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;
import at.zaldano.android.ui.shared.NoNewLineKeyEditText;

public final class ItemChecklistEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoNewLineKeyEditText etChecklistName;

  @NonNull
  public final ImageView ivCheckBox;

  private ItemChecklistEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoNewLineKeyEditText etChecklistName, @NonNull ImageView ivCheckBox) {
    this.rootView = rootView;
    this.etChecklistName = etChecklistName;
    this.ivCheckBox = ivCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChecklistEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChecklistEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from it without adding the view; the addView below does the attaching, so attachToParent
    // true with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.item_checklist_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChecklistEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etChecklistName;
      NoNewLineKeyEditText etChecklistName = ViewBindings.findChildViewById(rootView, id);
      if (etChecklistName == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      return new ItemChecklistEntryBinding((ConstraintLayout) rootView, etChecklistName,
          ivCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
