/*
 * Gives typed access to the eight views of the item_popup layout. They include two WebViews, a
 * Button, an ImageButton, a nested ConstraintLayout, a CountdownView, an image and a
 * TextInputLayout. The inflate overloads create the tree and pass its root to bind, which finds
 * the views by id in alphabetical order of their names. The binding is constructed only once all
 * are present. Any absent id stops the process with a NullPointerException naming the first one
 * missing.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;
import at.zaldano.android.ui.shared.CountdownView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView additionalTextWebView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageButton closeButton;

  /**
   * A nested ConstraintLayout found by id below the root, separate from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CountdownView countdown;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * Refers to the TextInputLayout wrapper; the text field inside it is reached through
   * getEditText.
   */
  @NonNull
  public final TextInputLayout input;

  @NonNull
  public final WebView textWebView;

  /**
   * Parameters are positional, and those of the same type, such as the two WebViews, can be
   * swapped without a compile error. The argument order in bind must therefore match this list.
   */
  private ItemPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView additionalTextWebView, @NonNull Button button,
      @NonNull ImageButton closeButton, @NonNull ConstraintLayout container,
      @NonNull CountdownView countdown, @NonNull ShapeableImageView imageView,
      @NonNull TextInputLayout input, @NonNull WebView textWebView) {
    this.rootView = rootView;
    this.additionalTextWebView = additionalTextWebView;
    this.button = button;
    this.closeButton = closeButton;
    this.container = container;
    this.countdown = countdown;
    this.imageView = imageView;
    this.input = input;
    this.textWebView = textWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup, parent, false);
    // A true attachToParent needs a non-null parent; the inflate call above only borrows parent
    // for layout params, so the add happens here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.additionalTextWebView;
      WebView additionalTextWebView = ViewBindings.findChildViewById(rootView, id);
      if (additionalTextWebView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.countdown;
      // The lookup result is assigned to CountdownView, so a view with this id of another class
      // fails with ClassCastException here rather than with the missing-view message.
      CountdownView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.textWebView;
      WebView textWebView = ViewBindings.findChildViewById(rootView, id);
      if (textWebView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new ItemPopupBinding((ConstraintLayout) rootView, additionalTextWebView, button,
          closeButton, container, countdown, imageView, input, textWebView);
    }
    // The message uses the id of the lookup that broke out. For example, it names closeButton when
    // additionalTextWebView and button were found but closeButton was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
