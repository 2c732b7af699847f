/*
 * Holds typed references to the views of the fragment_program layout: an info card and icon, a
 * ProgressBar, a ViewPager2, two chip RecyclerViews, a SearchView and a MainToolbar, under a
 * ConstraintLayout root. Both inflate overloads funnel into bind, which checks all eight children
 * in a fixed order and throws on the first one it cannot find. Because the private constructor is
 * called only from bind, every instance carries non-null references to all of them.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import at.zaldano.android.R;
import at.zaldano.android.ui.shared.MainToolbar;
import at.zaldano.android.ui.shared.SearchView;

/**
 * A view binding for a {@link androidx.constraintlayout.widget.ConstraintLayout} layout file.
 */
public final class FragmentProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvInfoBar;

  @NonNull
  public final AppCompatImageView ivInfoIcon;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ViewPager2 programViewPager;

  @NonNull
  public final RecyclerView rvProgramDateChips;

  @NonNull
  public final RecyclerView rvSubProgramChips;

  @NonNull
  public final SearchView svProgram;

  @NonNull
  public final MainToolbar toolbar;

  private FragmentProgramBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvInfoBar,
      @NonNull AppCompatImageView ivInfoIcon, @NonNull ProgressBar loadingIndicator,
      @NonNull ViewPager2 programViewPager, @NonNull RecyclerView rvProgramDateChips,
      @NonNull RecyclerView rvSubProgramChips, @NonNull SearchView svProgram,
      @NonNull MainToolbar toolbar) {
    this.rootView = rootView;
    this.cvInfoBar = cvInfoBar;
    this.ivInfoIcon = ivInfoIcon;
    this.loadingIndicator = loadingIndicator;
    this.programViewPager = programViewPager;
    this.rvProgramDateChips = rvProgramDateChips;
    this.rvSubProgramChips = rvSubProgramChips;
    this.svProgram = svProgram;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root itself, which would make it return
    // parent instead of the root. Attaching happens just below through addView when requested, and
    // that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still set
    // to the failing ID. For example, a layout without sv_program passes the first six checks and
    // breaks with id equal to R.id.sv_program.
    missingId: {
      id = R.id.cvInfoBar;
      CardView cvInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (cvInfoBar == null) {
        break missingId;
      }

      id = R.id.ivInfoIcon;
      AppCompatImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.programViewPager;
      ViewPager2 programViewPager = ViewBindings.findChildViewById(rootView, id);
      if (programViewPager == null) {
        break missingId;
      }

      id = R.id.rv_program_date_chips;
      RecyclerView rvProgramDateChips = ViewBindings.findChildViewById(rootView, id);
      if (rvProgramDateChips == null) {
        break missingId;
      }

      id = R.id.rv_sub_program_chips;
      RecyclerView rvSubProgramChips = ViewBindings.findChildViewById(rootView, id);
      if (rvSubProgramChips == null) {
        break missingId;
      }

      id = R.id.sv_program;
      SearchView svProgram = ViewBindings.findChildViewById(rootView, id);
      if (svProgram == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException here, after every child was already found.
      return new FragmentProgramBinding((ConstraintLayout) rootView, cvInfoBar, ivInfoIcon,
          loadingIndicator, programViewPager, rvProgramDateChips, rvSubProgramChips, svProgram,
          toolbar);
    }
    // The resource name is looked up only on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
