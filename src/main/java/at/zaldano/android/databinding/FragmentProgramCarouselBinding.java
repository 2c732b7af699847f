/*
 * Holds typed references to the views of the fragment_program_carousel layout: a ViewPager2, a
 * MainToolbar and an empty-state section wrapped in its own binding, under a ConstraintLayout
 * root. Both inflate overloads end in bind, which finds each child in turn and throws on the first
 * one missing.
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
import androidx.viewpager2.widget.ViewPager2;

import at.zaldano.android.R;
import at.zaldano.android.ui.shared.MainToolbar;

/**
 * A view binding for a {@link androidx.constraintlayout.widget.ConstraintLayout} layout file.
 */
public final class FragmentProgramCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemEmptyStateBinding layoutEmptyState;

  @NonNull
  public final ViewPager2 programViewPager;

  @NonNull
  public final MainToolbar toolbar;

  private FragmentProgramCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemEmptyStateBinding layoutEmptyState, @NonNull ViewPager2 programViewPager,
      @NonNull MainToolbar toolbar) {
    this.rootView = rootView;
    this.layoutEmptyState = layoutEmptyState;
    this.programViewPager = programViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself rather than parent; addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_program_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramCarouselBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that the error after the block reports whichever ID
    // failed.
    missingId: {
      id = R.id.layout_empty_state;
      // Looked up as a plain View and handed to ItemEmptyStateBinding.bind, so the field stores
      // that nested binding rather than the raw view.
      View layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }
      // An exception thrown by the nested bind propagates directly instead of going through the
      // missingId path, and it happens before programViewPager or toolbar are checked.
      ItemEmptyStateBinding binding_layoutEmptyState = ItemEmptyStateBinding.bind(layoutEmptyState);

      id = R.id.programViewPager;
      ViewPager2 programViewPager = ViewBindings.findChildViewById(rootView, id);
      if (programViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentProgramCarouselBinding((ConstraintLayout) rootView,
          binding_layoutEmptyState, programViewPager, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
