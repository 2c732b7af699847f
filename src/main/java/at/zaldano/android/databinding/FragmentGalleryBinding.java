/*
 * Inflates or binds the fragment_gallery layout and exposes three descendant views: a
 * SwipeRefreshLayout, a RecyclerView and a MainToolbar. inflate and bind share one path. bind
 * checks each id in turn and then either returns a fully populated binding or throws, naming the
 * first missing view.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;
import at.zaldano.android.ui.shared.MainToolbar;

public final class FragmentGalleryBinding implements ViewBinding {
  /**
   * This field holds the view given to bind after its cast, so getRoot returns exactly that
   * object, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshGalleryLayout;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final MainToolbar toolbar;

  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshGalleryLayout, @NonNull RecyclerView rvGallery,
      @NonNull MainToolbar toolbar) {
    this.rootView = rootView;
    this.refreshGalleryLayout = refreshGalleryLayout;
    this.rvGallery = rvGallery;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so it returns the layout's own root, which is
    // what bind expects. parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // For example, if rv_gallery is absent, the refresh_gallery_layout lookup passes and id
    // becomes R.id.rv_gallery. The null result then breaks out here, and the throw below reports
    // the resource name of that id. toolbar is never looked up.
    missingId: {
      id = R.id.refresh_gallery_layout;
      SwipeRefreshLayout refreshGalleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshGalleryLayout == null) {
        break missingId;
      }

      id = R.id.rv_gallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentGalleryBinding((ConstraintLayout) rootView, refreshGalleryLayout,
          rvGallery, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
