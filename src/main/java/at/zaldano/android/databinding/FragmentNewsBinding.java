/*
 * Gives typed access to the views of the fragment_news layout: a SwipeRefreshLayout, three
 * RecyclerViews and a MainToolbar. Both inflate overloads finish in bind. bind looks up the five
 * children by ID one after another and keeps them in final fields. On the first absent child it
 * throws a NullPointerException whose message contains that child's resource name.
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
 * A view binding class for the layout files {@link R.layout#fragment_news}.
 */
public final class FragmentNewsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout refreshNewsLayout;

    /**
     * One of three RecyclerViews here; since they share a type, only the ID used in bind tells
     * them apart, and swapping two IDs would wire lists to the wrong views without any error.
     */
    @NonNull
    public final RecyclerView rvCategoryNews;

    @NonNull
    public final RecyclerView rvNews;

    @NonNull
    public final RecyclerView rvSubcategoryNews;

    @NonNull
    public final MainToolbar toolbar;

    private FragmentNewsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SwipeRefreshLayout refreshNewsLayout,
            @NonNull RecyclerView rvCategoryNews,
            @NonNull RecyclerView rvNews,
            @NonNull RecyclerView rvSubcategoryNews,
            @NonNull MainToolbar toolbar
    ) {
        this.rootView = rootView;
        this.refreshNewsLayout = refreshNewsLayout;
        this.rvCategoryNews = rvCategoryNews;
        this.rvNews = rvNews;
        this.rvSubcategoryNews = rvSubcategoryNews;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed for layout parameters only, because attach is false; addView attaches
     * afterwards, so a null parent is allowed only when attachToParent is false.
     */
    @NonNull
    public static FragmentNewsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so breaking out names the exact missing view. For example,
        // with refresh_news_layout, rv_category_news and rv_news found but rv_subcategory_news
        // absent, the message ends in id/rv_subcategory_news.
        missingId:
        {
            id = R.id.refresh_news_layout;
            SwipeRefreshLayout refreshNewsLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshNewsLayout == null) {
                break missingId;
            }

            id = R.id.rv_category_news;
            RecyclerView rvCategoryNews = ViewBindings.findChildViewById(rootView, id);
            if (rvCategoryNews == null) {
                break missingId;
            }

            id = R.id.rv_news;
            RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
            if (rvNews == null) {
                break missingId;
            }

            id = R.id.rv_subcategory_news;
            RecyclerView rvSubcategoryNews = ViewBindings.findChildViewById(rootView, id);
            if (rvSubcategoryNews == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order, and the root must be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new FragmentNewsBinding((ConstraintLayout) rootView, refreshNewsLayout,
                    rvCategoryNews, rvNews, rvSubcategoryNews, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
