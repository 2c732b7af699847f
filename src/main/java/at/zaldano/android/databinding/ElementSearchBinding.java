/*
 * Binds the search-bar layout to an object that exposes its root and six children: an edit text,
 * two image views, two text views and a nested ConstraintLayout. The inflate overloads create the
 * view and hand it to bind. bind resolves every child by id before constructing anything, so a
 * binding exists only when all six were found.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

public final class ElementSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView searchResults;

  private ElementSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelSearch,
      @NonNull ImageView clearSearch, @NonNull AppCompatEditText etSearch,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout searchLayout,
      @NonNull TextView searchResults) {
    this.rootView = rootView;
    this.cancelSearch = cancelSearch;
    this.clearSearch = clearSearch;
    this.etSearch = etSearch;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchResults = searchResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root are not applied and the
   * returned view is detached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ElementSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it derive layout params without
    // attaching. Attaching is done separately, and asking for it with a null parent fails in
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.element_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, cancelSearch first and searchResults last, so when several children
   * are absent only the earliest in that order is reported.
   */
  @NonNull
  public static ElementSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set in "id".
    int id;
    missingId: {
      id = R.id.cancelSearch;
      TextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.clearSearch;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchResults;
      TextView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a root that is not a ConstraintLayout
      // but has every child present throws ClassCastException here.
      return new ElementSearchBinding((ConstraintLayout) rootView, cancelSearch, clearSearch,
          etSearch, searchIcon, searchLayout, searchResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
