/*
 * Gives typed access to the fragment_onboarding_event layout: one image view and two text views
 * inside a ConstraintLayout. Callers can inflate through either overload or bind an existing root
 * directly. bind resolves the image, then the message, then the title by ID. It returns an
 * immutable binding, or throws a NullPointerException at the first absent view, naming its ID.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

/**
 * A view binding class for the layout files {@link R.layout#fragment_onboarding_event}.
 */
public final class FragmentOnboardingEventBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivOnBoardingImage;

    @NonNull
    public final AppCompatTextView tvOnBoardingMessage;

    @NonNull
    public final AppCompatTextView tvOnBoardingTitle;

    /**
     * Private, so construction goes only through bind, which has already checked each view.
     */
    private FragmentOnboardingEventBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivOnBoardingImage,
            @NonNull AppCompatTextView tvOnBoardingMessage,
            @NonNull AppCompatTextView tvOnBoardingTitle
    ) {
        this.rootView = rootView;
        this.ivOnBoardingImage = ivOnBoardingImage;
        this.tvOnBoardingMessage = tvOnBoardingMessage;
        this.tvOnBoardingTitle = tvOnBoardingTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attach set to false, LayoutInflater uses the parent for layout parameters alone;
     * addView attaches afterwards when asked, so the parent cannot be null in that case.
     */
    @NonNull
    public static FragmentOnboardingEventBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_onboarding_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingEventBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so breaking out carries the missing ID to the error.
        // For example, without iv_onBoarding_image the very first lookup fails, the message ends
        // in id/iv_onBoarding_image, and neither text view is searched.
        missingId:
        {
            id = R.id.iv_onBoarding_image;
            AppCompatImageView ivOnBoardingImage = ViewBindings.findChildViewById(rootView, id);
            if (ivOnBoardingImage == null) {
                break missingId;
            }

            id = R.id.tv_onBoarding_message;
            AppCompatTextView tvOnBoardingMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvOnBoardingMessage == null) {
                break missingId;
            }

            id = R.id.tv_onBoarding_title;
            AppCompatTextView tvOnBoardingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOnBoardingTitle == null) {
                break missingId;
            }

            // Assumes the top view of the layout is a ConstraintLayout; any other type throws
            // ClassCastException here.
            return new FragmentOnboardingEventBinding((ConstraintLayout) rootView,
                    ivOnBoardingImage, tvOnBoardingMessage, tvOnBoardingTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
