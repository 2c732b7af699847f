/*
 * Gives typed access to four views of the item_social_hub layout: a ShapeableImageView, an
 * AppCompatImageView, a nested ConstraintLayout and an AppCompatTextView. The inflate overloads
 * create the tree and pass its root to bind. Bind finds the views by id in a fixed order and
 * constructs the binding only when all four are present. The first missing id aborts with a
 * NullPointerException that names it, and the root is cast to ConstraintLayout.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSocialHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPost;

  @NonNull
  public final AppCompatImageView ivSocialMediaTypeIcon;

  /**
   * Stored as a ConstraintLayout, so the view with id ll_post_info_layout must be one; another
   * class fails with ClassCastException during bind.
   */
  @NonNull
  public final ConstraintLayout llPostInfoLayout;

  @NonNull
  public final AppCompatTextView tvPostTime;

  private ItemSocialHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPost, @NonNull AppCompatImageView ivSocialMediaTypeIcon,
      @NonNull ConstraintLayout llPostInfoLayout, @NonNull AppCompatTextView tvPostTime) {
    this.rootView = rootView;
    this.ivPost = ivPost;
    this.ivSocialMediaTypeIcon = ivSocialMediaTypeIcon;
    this.llPostInfoLayout = llPostInfoLayout;
    this.tvPostTime = tvPostTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_social_hub, parent, false);
    // When attachToParent is true, parent must not be null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialHubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ll_post_info_layout is absent, both image views are found first, the break leaves id at
    // ll_post_info_layout, and tv_post_time is never searched.
    missingId: {
      id = R.id.iv_post;
      ShapeableImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.iv_social_media_type_icon;
      AppCompatImageView ivSocialMediaTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialMediaTypeIcon == null) {
        break missingId;
      }

      id = R.id.ll_post_info_layout;
      ConstraintLayout llPostInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPostInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_post_time;
      AppCompatTextView tvPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTime == null) {
        break missingId;
      }

      return new ItemSocialHubBinding((ConstraintLayout) rootView, ivPost, ivSocialMediaTypeIcon,
          llPostInfoLayout, tvPostTime);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
