/*
 * Gives typed access to the twelve views of the item_program layout: text views, image views, a
 * chip, a spacer, three nested ConstraintLayouts and a plain View. The inflate overloads create
 * the tree and pass its root to bind. Bind looks the views up one by one in alphabetical order of
 * their field names and builds the binding only when all twelve are present. The first missing id
 * ends the lookup with a NullPointerException naming it, so a layout change that drops or renames
 * an id fails at bind time. The root must be a ConstraintLayout because bind casts it.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

import com.google.android.material.chip.Chip;

public final class ItemProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Space draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space badgeSpacer;

  /**
   * Its id is written chip_badge, unlike the camelCase ids of the neighbouring containers. Any
   * rename must follow the resource name exactly as written.
   */
  @NonNull
  public final Chip chipBadge;

  @NonNull
  public final ConstraintLayout chipTimeContainer;

  /**
   * Nested container found by id below the root, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatTextView tvOldProgramTime;

  @NonNull
  public final AppCompatTextView tvProgramSubtitle;

  @NonNull
  public final AppCompatTextView tvProgramTime;

  @NonNull
  public final AppCompatTextView tvProgramTitle;

  /**
   * Held as a plain View, so only View members apply to it without a cast.
   */
  @NonNull
  public final View vCategoryIndicator;

  /**
   * The twelve parameters are positional, and four consecutive AppCompatTextView ones share a
   * type, so swapped arguments still compile. The call in bind must keep this order.
   */
  private ItemProgramBinding(@NonNull ConstraintLayout rootView, @NonNull Space badgeSpacer,
      @NonNull Chip chipBadge, @NonNull ConstraintLayout chipTimeContainer,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout contentContainer,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivFavorite,
      @NonNull AppCompatTextView tvOldProgramTime, @NonNull AppCompatTextView tvProgramSubtitle,
      @NonNull AppCompatTextView tvProgramTime, @NonNull AppCompatTextView tvProgramTitle,
      @NonNull View vCategoryIndicator) {
    this.rootView = rootView;
    this.badgeSpacer = badgeSpacer;
    this.chipBadge = chipBadge;
    this.chipTimeContainer = chipTimeContainer;
    this.container = container;
    this.contentContainer = contentContainer;
    this.ivArrow = ivArrow;
    this.ivFavorite = ivFavorite;
    this.tvOldProgramTime = tvOldProgramTime;
    this.tvProgramSubtitle = tvProgramSubtitle;
    this.tvProgramTime = tvProgramTime;
    this.tvProgramTitle = tvProgramTitle;
    this.vCategoryIndicator = vCategoryIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_program, parent, false);
    // When attachToParent is true, parent must not be null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each sets id first. For example, if tv_program_subtitle is
    // absent, the first eight views are found and the break leaves id at tv_program_subtitle. Then
    // tv_program_time, tv_program_title and v_category_indicator are never searched.
    missingId: {
      id = R.id.badgeSpacer;
      Space badgeSpacer = ViewBindings.findChildViewById(rootView, id);
      if (badgeSpacer == null) {
        break missingId;
      }

      id = R.id.chip_badge;
      Chip chipBadge = ViewBindings.findChildViewById(rootView, id);
      if (chipBadge == null) {
        break missingId;
      }

      id = R.id.chipTimeContainer;
      ConstraintLayout chipTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipTimeContainer == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.tv_old_program_time;
      AppCompatTextView tvOldProgramTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOldProgramTime == null) {
        break missingId;
      }

      id = R.id.tv_program_subtitle;
      AppCompatTextView tvProgramSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_program_time;
      AppCompatTextView tvProgramTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTime == null) {
        break missingId;
      }

      id = R.id.tv_program_title;
      AppCompatTextView tvProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      id = R.id.v_category_indicator;
      View vCategoryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vCategoryIndicator == null) {
        break missingId;
      }

      return new ItemProgramBinding((ConstraintLayout) rootView, badgeSpacer, chipBadge,
          chipTimeContainer, container, contentContainer, ivArrow, ivFavorite, tvOldProgramTime,
          tvProgramSubtitle, tvProgramTime, tvProgramTitle, vCategoryIndicator);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
