/*
 * Wraps the element_count_textview layout, whose root is itself an AppCompatTextView, so bind
 * searches for no children: it casts the root and exposes that one view both through getRoot and
 * as tvCount.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import at.zaldano.android.R;

public final class ElementCountTextviewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvCount;

  private ElementCountTextviewBinding(@NonNull final AppCompatTextView rootView,
      @NonNull final AppCompatTextView tvCount) {
    this.rootView = rootView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementCountTextviewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementCountTextviewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.element_count_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementCountTextviewBinding bind(@NonNull final View rootView) {
    // With no lookup that could fail, a null root is caught explicitly; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvCount is the root itself; any other root type fails here with ClassCastException.
    final AppCompatTextView tvCount = (AppCompatTextView) rootView;

    return new ElementCountTextviewBinding((AppCompatTextView) rootView, tvCount);
  }
}
