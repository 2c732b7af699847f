/*
 * Inflates or binds the fragment_gallery_detail layout and keeps its MainToolbar and a ViewPager2
 * as non-null fields. Every inflate call ends in bind. bind looks up the two ids in order and then
 * either builds the binding or throws, naming the absent one.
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

public final class FragmentGalleryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainToolbar toolbar;

  /**
   * The lookup in bind is typed to ViewPager2, so a view with this id but of another class would
   * fail with ClassCastException at the assignment, not with the missing-view error.
   */
  @NonNull
  public final ViewPager2 vpGallery;

  private FragmentGalleryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainToolbar toolbar, @NonNull ViewPager2 vpGallery) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vpGallery = vpGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // There are only two checks, toolbar first and then vpGallery, so when both are missing the
    // error names toolbar.
    missingId: {
      id = R.id.toolbar;
      MainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpGallery;
      ViewPager2 vpGallery = ViewBindings.findChildViewById(rootView, id);
      if (vpGallery == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed, and the root cast to ConstraintLayout
      // comes last.
      return new FragmentGalleryDetailBinding((ConstraintLayout) rootView, toolbar, vpGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
