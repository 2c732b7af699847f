/*
 * Holds typed references to the views of the fragment_pit_radio layout: a ConstraintLayout root, a
 * chips ConstraintLayout, two RecyclerViews and a MainToolbar. Both inflate overloads end in bind,
 * and bind can also be called on a view inflated elsewhere. bind looks up every required child and
 * throws if one is absent. The constructor is private and bind is its only caller, so any instance
 * has all five references set.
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

/**
 * A view binding for a {@link androidx.constraintlayout.widget.ConstraintLayout} layout file.
 */
public final class FragmentPitRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutCategoryChips;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvPitRadioLoading;

  @NonNull
  public final MainToolbar toolbar;

  private FragmentPitRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutCategoryChips, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvPitRadioLoading, @NonNull MainToolbar toolbar) {
    this.rootView = rootView;
    this.layoutCategoryChips = layoutCategoryChips;
    this.rvCategory = rvCategory;
    this.rvPitRadioLoading = rvPitRadioLoading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPitRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root element's
    // layout width and height are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPitRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false gives the root layout params from parent while keeping it detached,
    // so the returned view is the layout root. A true attachToParent needs a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_pit_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPitRadioBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break names the first missing view in lookup order.
    // For example, if rv_category is absent, id is still R.id.rv_category when the block is left.
    missingId: {
      id = R.id.layout_category_chips;
      ConstraintLayout layoutCategoryChips = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryChips == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvPitRadioLoading;
      RecyclerView rvPitRadioLoading = ViewBindings.findChildViewById(rootView, id);
      if (rvPitRadioLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPitRadioBinding((ConstraintLayout) rootView, layoutCategoryChips,
          rvCategory, rvPitRadioLoading, toolbar);
    }
    // Reached only by a break; the full resource name, ending in id/ plus the entry name, goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
