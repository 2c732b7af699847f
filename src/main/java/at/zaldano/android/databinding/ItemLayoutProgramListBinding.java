/*
 * Binds a program list item whose FrameLayout root wraps a single RecyclerView. bind checks that
 * one child directly and throws a NullPointerException with the resource name of R.id.rv_program
 * when it is missing. Nothing here sets up the RecyclerView's adapter or layout manager.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

public final class ItemLayoutProgramListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvProgram;

  private ItemLayoutProgramListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvProgram) {
    this.rootView = rootView;
    this.rvProgram = rvProgram;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout parameters. When attachToParent
    // is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_layout_program_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutProgramListBinding bind(@NonNull View rootView) {
    int id = R.id.rv_program;
    RecyclerView rvProgram = ViewBindings.findChildViewById(rootView, id);
    if (rvProgram == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a FrameLayout or the cast throws ClassCastException.
    return new ItemLayoutProgramListBinding((FrameLayout) rootView, rvProgram);
  }
}
