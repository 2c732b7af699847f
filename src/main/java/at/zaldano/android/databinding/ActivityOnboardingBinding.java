/*
 * Gives typed access to the activity_onboarding layout: a ConstraintLayout root with next and skip
 * buttons, a TabLayout and a ViewPager2. Callers either inflate the layout, which forwards the new
 * root to bind, or bind a view they already have; bind looks up the four children and builds the
 * binding only when all are found.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final TabLayout tlOnBoardingTabLayout;

  @NonNull
  public final ViewPager2 vpOnBoardingViewPager;

  private ActivityOnboardingBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton btnNext, @NonNull final MaterialButton btnSkip,
      @NonNull final TabLayout tlOnBoardingTabLayout,
      @NonNull final ViewPager2 vpOnBoardingViewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.tlOnBoardingTabLayout = tlOnBoardingTabLayout;
    this.vpOnBoardingViewPager = vpOnBoardingViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens afterwards and
    // needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order next, skip, tab layout, pager, and each result is narrowed to the
      // variable's type, so a view of another type carrying the right id throws
      // ClassCastException.
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.tl_on_boarding_tab_layout;
      TabLayout tlOnBoardingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlOnBoardingTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_on_boarding_view_pager;
      ViewPager2 vpOnBoardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpOnBoardingViewPager == null) {
        break missingId;
      }

      // Only reached with all four views found; the root itself is cast, so it must be a
      // ConstraintLayout.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, btnNext, btnSkip,
          tlOnBoardingTabLayout, vpOnBoardingViewPager);
    }
    // The message carries the resource name of the first view, in lookup order, that was missing.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
