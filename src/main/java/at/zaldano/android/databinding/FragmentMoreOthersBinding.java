/*
 * Gives typed access to the views of the fragment_more_others layout: a SwipeRefreshLayout, a
 * RecyclerView, a MainToolbar and a text view. Callers inflate through either overload or bind an
 * existing root. bind resolves the four children in a fixed order and returns an immutable
 * binding. If any child is absent it throws a NullPointerException whose message names that view's
 * resource ID.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;
import at.zaldano.android.ui.shared.MainToolbar;

/**
 * A view binding class for the layout files {@link R.layout#fragment_more_others}.
 */
public final class FragmentMoreOthersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout refreshMoreOthersLayout;

    @NonNull
    public final RecyclerView rvOthers;

    @NonNull
    public final MainToolbar toolbar;

    /**
     * Looked up under R.id.tvVersionName, which is written in camel case unlike the other IDs
     * here; the lookup in bind has to use that exact name.
     */
    @NonNull
    public final AppCompatTextView tvVersionName;

    private FragmentMoreOthersBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SwipeRefreshLayout refreshMoreOthersLayout,
            @NonNull RecyclerView rvOthers,
            @NonNull MainToolbar toolbar,
            @NonNull AppCompatTextView tvVersionName
    ) {
        this.rootView = rootView;
        this.refreshMoreOthersLayout = refreshMoreOthersLayout;
        this.rvOthers = rvOthers;
        this.toolbar = toolbar;
        this.tvVersionName = tvVersionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMoreOthersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater is told not to attach, so the parent only provides layout parameters;
     * attaching happens through addView, which needs a non-null parent whenever attachToParent is
     * true.
     */
    @NonNull
    public static FragmentMoreOthersBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_more_others, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMoreOthersBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single failure exit. Each break leaves id holding the ID just
        // searched for. For example, if refresh_more_others_layout and rv_others exist but toolbar
        // does not, the message ends in id/toolbar and tvVersionName is never searched.
        missingId:
        {
            id = R.id.refresh_more_others_layout;
            SwipeRefreshLayout refreshMoreOthersLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshMoreOthersLayout == null) {
                break missingId;
            }

            id = R.id.rv_others;
            RecyclerView rvOthers = ViewBindings.findChildViewById(rootView, id);
            if (rvOthers == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvVersionName;
            AppCompatTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionName == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the root must be a ConstraintLayout, or
            // this cast throws ClassCastException.
            return new FragmentMoreOthersBinding((ConstraintLayout) rootView,
                    refreshMoreOthersLayout, rvOthers, toolbar, tvVersionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
