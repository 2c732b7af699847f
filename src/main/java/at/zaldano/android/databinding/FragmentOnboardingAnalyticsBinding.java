/*
 * Gives typed access to the fragment_onboarding_analytics layout: an image view and two text views
 * under a ConstraintLayout root. Callers inflate through either overload or pass an existing root
 * to bind. bind finds the three children by ID and returns an immutable binding, or throws a
 * NullPointerException naming the first missing ID. The same three IDs are used by
 * FragmentOnboardingBinding and FragmentOnboardingEventBinding.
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
 * A view binding class for the layout files {@link R.layout#fragment_onboarding_analytics}.
 */
public final class FragmentOnboardingAnalyticsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivOnBoardingImage;

    @NonNull
    public final AppCompatTextView tvOnBoardingMessage;

    @NonNull
    public final AppCompatTextView tvOnBoardingTitle;

    /**
     * Private, so instances exist only after bind has found every view.
     */
    private FragmentOnboardingAnalyticsBinding(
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
    public static FragmentOnboardingAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView rather than by LayoutInflater, which only receives the parent
     * for layout parameters; parent must therefore be non-null if attachToParent is true.
     */
    @NonNull
    public static FragmentOnboardingAnalyticsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_onboarding_analytics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingAnalyticsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID in id before searching, so a break leaves the failing ID
        // there. For example, when iv_onBoarding_image is found but tv_onBoarding_message is not,
        // the message ends in id/tv_onBoarding_message.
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

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
            return new FragmentOnboardingAnalyticsBinding((ConstraintLayout) rootView,
                    ivOnBoardingImage, tvOnBoardingMessage, tvOnBoardingTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
