/*
 * Holds typed references to the views of the fragment_social_hub layout: a SwipeRefreshLayout, two
 * RecyclerViews and a MainToolbar under a ConstraintLayout root. Both inflate overloads end in
 * bind, which can also be applied to an already inflated view. bind resolves each child in a fixed
 * order and throws on the first absent one. The private constructor is reached only after every
 * lookup succeeds.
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

/**
 * A view binding for a {@link androidx.constraintlayout.widget.ConstraintLayout} layout file.
 */
public final class FragmentSocialHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshSocialLayout;

  @NonNull
  public final RecyclerView rvSocialMediaTypes;

  @NonNull
  public final RecyclerView rvSocialPosts;

  @NonNull
  public final MainToolbar toolbar;

  private FragmentSocialHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshSocialLayout, @NonNull RecyclerView rvSocialMediaTypes,
      @NonNull RecyclerView rvSocialPosts, @NonNull MainToolbar toolbar) {
    this.rootView = rootView;
    this.refreshSocialLayout = refreshSocialLayout;
    this.rvSocialMediaTypes = rvSocialMediaTypes;
    this.rvSocialPosts = rvSocialPosts;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialHubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching yields the layout root with parent-built layout
    // params. When attachToParent is true, addView is called on parent, so parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.fragment_social_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialHubBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id equal to the failed ID. For example, a
    // missing rv_social_posts breaks with id holding R.id.rv_social_posts, after the first two
    // views were found.
    missingId: {
      id = R.id.refresh_social_layout;
      SwipeRefreshLayout refreshSocialLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshSocialLayout == null) {
        break missingId;
      }

      id = R.id.rv_social_media_types;
      RecyclerView rvSocialMediaTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialMediaTypes == null) {
        break missingId;
      }

      id = R.id.rv_social_posts;
      RecyclerView rvSocialPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialPosts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind was given a root of another
      // type.
      return new FragmentSocialHubBinding((ConstraintLayout) rootView, refreshSocialLayout,
          rvSocialMediaTypes, rvSocialPosts, toolbar);
    }
    // Runs only after a break, turning the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
