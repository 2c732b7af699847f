/*
 * Binds a layout whose content is inflated straight into a caller-supplied parent, so that parent
 * serves as the root and the only child kept is ivAction. inflate requires the parent and always
 * attaches to it. bind can also be called on any view that already contains ivAction.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

public final class ElementToolbarMainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivAction;

  private ElementToolbarMainBinding(@NonNull View rootView, @NonNull AppCompatImageView ivAction) {
    this.rootView = rootView;
    this.ivAction = ivAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforced at runtime as well as by the annotation; a null parent throws NullPointerException
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument overload attaches the inflated content to parent, which is why bind
    // receives parent rather than a returned view.
    inflater.inflate(R.layout.element_toolbar_main, parent);
    return bind(parent);
  }

  @NonNull
  public static ElementToolbarMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set in "id".
    int id;
    missingId: {
      id = R.id.ivAction;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      return new ElementToolbarMainBinding(rootView, ivAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
