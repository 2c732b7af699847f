/*
 * Binds a program carousel item whose FrameLayout root must contain ten child views: a category
 * marker, a badge chip, two constraint containers, a progress bar, four text labels and a WebView.
 * bind resolves them strictly in declaration order and returns an instance only if every one is
 * found. Otherwise a single NullPointerException names the first id that failed. Both inflate
 * overloads end in bind, so any instance that exists references a complete view set.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

import com.google.android.material.chip.Chip;

public final class ItemLayoutProgramCarouselBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as FrameLayout rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view carrying category_indicator_view passes without a narrower
   * type check.
   */
  @NonNull
  public final View categoryIndicatorView;

  @NonNull
  public final Chip chipBadge;

  @NonNull
  public final ConstraintLayout containerTimeBadge;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final AppCompatTextView tvOldProgramTime;

  @NonNull
  public final AppCompatTextView tvProgramSubtitle;

  @NonNull
  public final AppCompatTextView tvProgramTime;

  @NonNull
  public final AppCompatTextView tvProgramTitle;

  /**
   * Bound like the other children; nothing here loads content into it.
   */
  @NonNull
  public final WebView webview;

  private ItemLayoutProgramCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull View categoryIndicatorView, @NonNull Chip chipBadge,
      @NonNull ConstraintLayout containerTimeBadge, @NonNull ConstraintLayout headerLayout,
      @NonNull ProgressBar loadingIndicator, @NonNull AppCompatTextView tvOldProgramTime,
      @NonNull AppCompatTextView tvProgramSubtitle, @NonNull AppCompatTextView tvProgramTime,
      @NonNull AppCompatTextView tvProgramTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.categoryIndicatorView = categoryIndicatorView;
    this.chipBadge = chipBadge;
    this.containerTimeBadge = containerTimeBadge;
    this.headerLayout = headerLayout;
    this.loadingIndicator = loadingIndicator;
    this.tvOldProgramTime = tvOldProgramTime;
    this.tvProgramSubtitle = tvProgramSubtitle;
    this.tvProgramTime = tvProgramTime;
    this.tvProgramTitle = tvProgramTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutProgramCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved, because there is no container
    // to build parameters for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutProgramCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. Attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_program_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutProgramCarouselBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // Lookups run top to bottom and stop at the first failure. For example, if the first four
    // succeed and loading_indicator is missing, id holds R.id.loading_indicator when the block is
    // left, and the later views down to the WebView are never searched.
    missingId: {
      id = R.id.category_indicator_view;
      View categoryIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (categoryIndicatorView == null) {
        break missingId;
      }

      id = R.id.chip_badge;
      Chip chipBadge = ViewBindings.findChildViewById(rootView, id);
      if (chipBadge == null) {
        break missingId;
      }

      id = R.id.containerTimeBadge;
      ConstraintLayout containerTimeBadge = ViewBindings.findChildViewById(rootView, id);
      if (containerTimeBadge == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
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

      id = R.id.webview;
      // Each found view is assigned to its declared type. A view of an incompatible type under
      // that id throws ClassCastException at this assignment rather than reaching the null check.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ItemLayoutProgramCarouselBinding((FrameLayout) rootView, categoryIndicatorView,
          chipBadge, containerTimeBadge, headerLayout, loadingIndicator, tvOldProgramTime,
          tvProgramSubtitle, tvProgramTime, tvProgramTitle, webview);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
