/*
 * Gives typed access to the three views of the item_related_event layout: one ShapeableImageView
 * and two TextViews. The inflate overloads create the tree and pass its root to bind, which finds
 * each view by id. Bind returns a binding only if all three exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemRelatedEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivRelatedEventItem;

  /**
   * Typed as the platform TextView, so the view in the layout may be any TextView subclass.
   */
  @NonNull
  public final TextView tvRelatedEventItemDate;

  @NonNull
  public final TextView tvRelatedEventItemTitle;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private ItemRelatedEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivRelatedEventItem, @NonNull TextView tvRelatedEventItemDate,
      @NonNull TextView tvRelatedEventItemTitle) {
    this.rootView = rootView;
    this.ivRelatedEventItem = ivRelatedEventItem;
    this.tvRelatedEventItemDate = tvRelatedEventItemDate;
    this.tvRelatedEventItemTitle = tvRelatedEventItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_related_event, parent, false);
    // A true attachToParent needs a non-null parent. The inflate call above only borrows parent
    // for layout params, so the add happens here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_related_event_item_date is missing, the image is found first, the break leaves id at
    // the date's id, and the title lookup never runs.
    missingId: {
      id = R.id.iv_related_event_item;
      ShapeableImageView ivRelatedEventItem = ViewBindings.findChildViewById(rootView, id);
      if (ivRelatedEventItem == null) {
        break missingId;
      }

      id = R.id.tv_related_event_item_date;
      TextView tvRelatedEventItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedEventItemDate == null) {
        break missingId;
      }

      id = R.id.tv_related_event_item_title;
      TextView tvRelatedEventItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedEventItemTitle == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new ItemRelatedEventBinding((ConstraintLayout) rootView, ivRelatedEventItem,
          tvRelatedEventItemDate, tvRelatedEventItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
