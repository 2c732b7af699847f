/*
 * Binds the subcategory chip list item layout. Both inflate overloads build the layout and pass
 * its root to bind, which finds the chip by id and pairs it with the root in an immutable holder.
 * Callers read the chip field directly and use getRoot to place the view.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

import com.google.android.material.chip.Chip;

public final class ItemSubcategoryChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Chip chip;

  private ItemSubcategoryChipBinding(@NonNull LinearLayoutCompat rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcategoryChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent,
    // and bind gets the view it expects. Attaching, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.item_subcategory_chip, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcategoryChipBinding bind(@NonNull View view) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that lookup, so
    // one throw after the block serves every child.
    missingId: {
      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(view, id);
      if (chip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type throws a
      // ClassCastException here.
      return new ItemSubcategoryChipBinding((LinearLayoutCompat) view, chip);
    }
    // id still holds the failed lookup, giving a message like "Missing required view with ID:
    // at.zaldano.android:id/chip".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
