/*
 * Binds a news item: a ConstraintLayout root containing an impression image, a date label and a
 * title label. Both inflate overloads delegate to bind. bind looks up the three ids in order and
 * builds the binding only when all are present, otherwise it throws with the name of the first
 * missing id.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivNewsImpression;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivNewsImpression, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivNewsImpression = ivNewsImpression;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved into container parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only provides layout parameters. addView below does
    // the attaching and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // Lookup order is image, date, title, and the first null stops the search. With the image
    // present and tv_date missing, id is R.id.tv_date and tv_title is not searched.
    missingId: {
      id = R.id.iv_news_impression;
      ShapeableImageView ivNewsImpression = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImpression == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // Declared as TextView, so an AppCompatTextView or any other TextView subclass under tv_date
      // is accepted.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Unlike the date, the title must be an AppCompatTextView. A plain TextView under this id
      // throws ClassCastException at this assignment.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemNewsBinding((ConstraintLayout) rootView, ivNewsImpression, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
