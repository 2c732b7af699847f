/*
 * Inflates or binds the fragment_faq layout and holds seven of its descendant views as typed final
 * fields, including the app's own SearchView and MainToolbar. inflate builds the hierarchy and
 * hands it to bind. bind is the only caller of the private constructor, so a returned binding
 * never has a null field.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;
import at.zaldano.android.ui.shared.MainToolbar;
import at.zaldano.android.ui.shared.SearchView;

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutChips;

  @NonNull
  public final NestedScrollView nsvScrollView;

  @NonNull
  public final SwipeRefreshLayout refrehFaqLayout;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final RecyclerView rvFaqCategoryChips;

  @NonNull
  public final SearchView svFaq;

  @NonNull
  public final MainToolbar toolbar;

  private FragmentFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutChips, @NonNull NestedScrollView nsvScrollView,
      @NonNull SwipeRefreshLayout refrehFaqLayout, @NonNull RecyclerView rvFaq,
      @NonNull RecyclerView rvFaqCategoryChips, @NonNull SearchView svFaq,
      @NonNull MainToolbar toolbar) {
    this.rootView = rootView;
    this.layoutChips = layoutChips;
    this.nsvScrollView = nsvScrollView;
    this.refrehFaqLayout = refrehFaqLayout;
    this.rvFaq = rvFaq;
    this.rvFaqCategoryChips = rvFaqCategoryChips;
    this.svFaq = svFaq;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the inflated layout itself. parent must
      // be non-null whenever attachToParent is true, or this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The checks run layout_chips, nsv_scrollView, refreh_faq_layout, rv_faq,
    // rv_faq_category_chips, sv_faq, then toolbar. The first null stops the sequence, so the views
    // after it are never looked up.
    missingId: {
      id = R.id.layout_chips;
      // findChildViewById searches below rootView, so an id placed on the root element itself
      // would not be found here.
      ConstraintLayout layoutChips = ViewBindings.findChildViewById(rootView, id);
      if (layoutChips == null) {
        break missingId;
      }

      id = R.id.nsv_scrollView;
      NestedScrollView nsvScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nsvScrollView == null) {
        break missingId;
      }

      id = R.id.refreh_faq_layout;
      SwipeRefreshLayout refrehFaqLayout = ViewBindings.findChildViewById(rootView, id);
      if (refrehFaqLayout == null) {
        break missingId;
      }

      id = R.id.rv_faq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.rv_faq_category_chips;
      RecyclerView rvFaqCategoryChips = ViewBindings.findChildViewById(rootView, id);
      if (rvFaqCategoryChips == null) {
        break missingId;
      }

      id = R.id.sv_faq;
      // This SearchView is the app's ui.shared class, not the platform or AppCompat widget, so the
      // lookup is typed to that class.
      SearchView svFaq = ViewBindings.findChildViewById(rootView, id);
      if (svFaq == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast only after all seven views are found. A root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new FragmentFaqBinding((ConstraintLayout) rootView, layoutChips, nsvScrollView,
          refrehFaqLayout, rvFaq, rvFaqCategoryChips, svFaq, toolbar);
    }
    // This is reached only through a break. For example, with sv_faq absent, five lookups succeed,
    // id ends as R.id.sv_faq, and getResourceName turns it into the readable name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
