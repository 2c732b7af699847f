/*
 * Binds the checklist screen layout, keeping its ConstraintLayout root, a RecyclerView and a
 * MainToolbar. Either inflate overload creates the view and hands it to bind. bind looks up the
 * list before the toolbar and throws, naming the first of them it could not find.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;
import at.zaldano.android.ui.shared.MainToolbar;

public final class FragmentChecklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCheckListItems;

  @NonNull
  public final MainToolbar toolbar;

  private FragmentChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCheckListItems, @NonNull MainToolbar toolbar) {
    this.rootView = rootView;
    this.rvCheckListItems = rvCheckListItems;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater create layout params. When attachToParent is true the
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChecklistBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set in "id".
    int id;
    missingId: {
      id = R.id.rvCheckListItems;
      RecyclerView rvCheckListItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckListItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup is generic and its result is cast at assignment, so a view with this id that is
      // not a MainToolbar fails with ClassCastException instead of taking the missing-view exit.
      MainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both children exist; the root cast then needs a ConstraintLayout.
      return new FragmentChecklistBinding((ConstraintLayout) rootView, rvCheckListItems, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
