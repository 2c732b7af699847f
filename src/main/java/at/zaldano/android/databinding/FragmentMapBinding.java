/*
 * Holds typed references to the views of the fragment_map layout so callers need not look each one
 * up again. Both inflate overloads end in bind, and bind can also be called directly on a root
 * that is already inflated. bind finds eight required child views by ID in a fixed order and wraps
 * the pin-info child in its own ElementPinInfoViewBinding. It then builds the immutable binding,
 * or throws a NullPointerException naming the first view it could not find.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;
import at.zaldano.android.ui.shared.MainToolbar;

/**
 * A view binding class for the layout files {@link R.layout#fragment_map}.
 */
public final class FragmentMapBinding implements ViewBinding {
    /**
     * The inflated root itself; bind casts it, so the top view of the layout must be a
     * ConstraintLayout or a ClassCastException is thrown.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnLocation;

    @NonNull
    public final AppCompatImageButton btnMapLayer;

    @NonNull
    public final ConstraintLayout clMapOption;

    /**
     * A nested binding, not a raw view: bind passes the child with ID l_pin_info to
     * ElementPinInfoViewBinding.bind and stores the result.
     */
    @NonNull
    public final ElementPinInfoViewBinding lPinInfo;

    @NonNull
    public final ConstraintLayout layoutChips;

    @NonNull
    public final RecyclerView rvPinCategory;

    @NonNull
    public final MainToolbar toolbar;

    @NonNull
    public final View vSeparator;

    /**
     * Private, so every instance comes from bind, which has already found each argument.
     */
    private FragmentMapBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnLocation,
            @NonNull AppCompatImageButton btnMapLayer,
            @NonNull ConstraintLayout clMapOption,
            @NonNull ElementPinInfoViewBinding lPinInfo,
            @NonNull ConstraintLayout layoutChips,
            @NonNull RecyclerView rvPinCategory,
            @NonNull MainToolbar toolbar,
            @NonNull View vSeparator
    ) {
        this.rootView = rootView;
        this.btnLocation = btnLocation;
        this.btnMapLayer = btnMapLayer;
        this.clMapOption = clMapOption;
        this.lPinInfo = lPinInfo;
        this.layoutChips = layoutChips;
        this.rvPinCategory = rvPinCategory;
        this.toolbar = toolbar;
        this.vSeparator = vSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater gets the parent but attach set to false, so the parent supplies layout
     * parameters while addView does any attaching; parent must not be null when attachToParent is
     * true.
     */
    @NonNull
    public static FragmentMapBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break leaves id on the failing view. For
        // example, with btn_location and btn_map_layer present but cl_map_option absent, the
        // message ends in package:id/cl_map_option. ViewBindings.findChildViewById searches below
        // the root, so an ID on the root itself does not count.
        missingId:
        {
            id = R.id.btn_location;
            AppCompatImageButton btnLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnLocation == null) {
                break missingId;
            }

            id = R.id.btn_map_layer;
            AppCompatImageButton btnMapLayer = ViewBindings.findChildViewById(rootView, id);
            if (btnMapLayer == null) {
                break missingId;
            }

            id = R.id.cl_map_option;
            ConstraintLayout clMapOption = ViewBindings.findChildViewById(rootView, id);
            if (clMapOption == null) {
                break missingId;
            }

            id = R.id.l_pin_info;
            View lPinInfo = ViewBindings.findChildViewById(rootView, id);
            if (lPinInfo == null) {
                break missingId;
            }
            // Runs before layout_chips is looked up, so the nested bind, and any exception it
            // raises, happens even when a later view is missing.
            ElementPinInfoViewBinding binding_lPinInfo = ElementPinInfoViewBinding.bind(lPinInfo);

            id = R.id.layout_chips;
            ConstraintLayout layoutChips = ViewBindings.findChildViewById(rootView, id);
            if (layoutChips == null) {
                break missingId;
            }

            id = R.id.rv_pin_category;
            RecyclerView rvPinCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvPinCategory == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.v_separator;
            View vSeparator = ViewBindings.findChildViewById(rootView, id);
            if (vSeparator == null) {
                break missingId;
            }

            return new FragmentMapBinding((ConstraintLayout) rootView, btnLocation, btnMapLayer,
                    clMapOption, binding_lPinInfo, layoutChips, rvPinCategory, toolbar, vSeparator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
