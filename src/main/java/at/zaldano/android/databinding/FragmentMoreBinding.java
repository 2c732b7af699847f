/*
 * Gives typed access to the root of the fragment_more layout and to its SwipeRefreshLayout, its
 * RecyclerView and its MainToolbar. Both inflate overloads lead into bind. bind finds the three
 * children by ID in turn and throws a NullPointerException naming the first one it cannot find.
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
 * A view binding class for the layout files {@link R.layout#fragment_more}.
 */
public final class FragmentMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout refreshMoreLayout;

    @NonNull
    public final RecyclerView rvMoreLinks;

    @NonNull
    public final MainToolbar toolbar;

    private FragmentMoreBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SwipeRefreshLayout refreshMoreLayout,
            @NonNull RecyclerView rvMoreLinks,
            @NonNull MainToolbar toolbar
    ) {
        this.rootView = rootView;
        this.refreshMoreLayout = refreshMoreLayout;
        this.rvMoreLinks = rvMoreLinks;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated with attach off and attached by hand through addView afterwards, so
     * parent may be null only when attachToParent is false.
     */
    @NonNull
    public static FragmentMoreBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMoreBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the view that failed. For example,
        // a layout without rv_more_links fails with a message ending in id/rv_more_links, and the
        // toolbar lookup never runs.
        missingId:
        {
            id = R.id.refresh_more_layout;
            SwipeRefreshLayout refreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshMoreLayout == null) {
                break missingId;
            }

            id = R.id.rv_more_links;
            RecyclerView rvMoreLinks = ViewBindings.findChildViewById(rootView, id);
            if (rvMoreLinks == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the top view of the layout is a ConstraintLayout; any other type
            // throws ClassCastException here, after every child was found.
            return new FragmentMoreBinding((ConstraintLayout) rootView, refreshMoreLayout,
                    rvMoreLinks, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
