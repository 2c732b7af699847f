/*
 * Inflates or binds the fragment_generic_web_view layout, holding a ProgressBar, a MainToolbar, a
 * WebView and a nested ItemEmptyStateBinding for the layout_empty_state subtree. bind locates each
 * id in order and wraps the layout_empty_state view in its own binding before moving on. It then
 * returns a populated instance or throws with the name of the first missing id.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;
import at.zaldano.android.ui.shared.MainToolbar;

public final class FragmentGenericWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the binding for the layout_empty_state subtree, not the view itself, so that
   * subtree's views are reached through this object.
   */
  @NonNull
  public final ItemEmptyStateBinding layoutEmptyState;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final MainToolbar toolbar;

  @NonNull
  public final WebView webview;

  private FragmentGenericWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemEmptyStateBinding layoutEmptyState, @NonNull ProgressBar pbLoading,
      @NonNull MainToolbar toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.layoutEmptyState = layoutEmptyState;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_generic_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericWebViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_empty_state;
      // This is looked up as a plain View because only its presence is checked here. Its inner
      // views are resolved by ItemEmptyStateBinding.bind.
      View layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here. It leaves this method before
      // pb_loading and the later ids are checked, and it skips the message built below.
      ItemEmptyStateBinding binding_layoutEmptyState = ItemEmptyStateBinding.bind(layoutEmptyState);

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentGenericWebViewBinding((ConstraintLayout) rootView,
          binding_layoutEmptyState, pbLoading, toolbar, webview);
    }
    // For example, with webview absent, the first three lookups and the nested bind pass, id ends
    // as R.id.webview, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
