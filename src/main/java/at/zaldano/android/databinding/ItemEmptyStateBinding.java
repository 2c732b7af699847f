/*
 * Gives typed access to the item_empty_state layout: a root ConstraintLayout holding an
 * AppCompatImageView and an AppCompatTextView. The inflate overloads create the tree and delegate
 * to bind, which resolves ivIconEmpty and then tvDescriptionEmpty and constructs the holder only
 * when both exist.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

public final class ItemEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconEmpty;

  @NonNull
  public final AppCompatTextView tvDescriptionEmpty;

  private ItemEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconEmpty, @NonNull AppCompatTextView tvDescriptionEmpty) {
    this.rootView = rootView;
    this.ivIconEmpty = ivIconEmpty;
    this.tvDescriptionEmpty = tvDescriptionEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params, so its root-level
    // layout attributes are not applied until it is added somewhere with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIconEmpty;
      AppCompatImageView ivIconEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivIconEmpty == null) {
        break missingId;
      }

      id = R.id.tvDescriptionEmpty;
      AppCompatTextView tvDescriptionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionEmpty == null) {
        break missingId;
      }

      return new ItemEmptyStateBinding((ConstraintLayout) rootView, ivIconEmpty,
          tvDescriptionEmpty);
    }
    // id here is whichever of the two lookups failed, for example R.id.tvDescriptionEmpty when the
    // icon was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
