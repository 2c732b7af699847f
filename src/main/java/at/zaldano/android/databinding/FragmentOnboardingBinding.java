/*
 * Gives typed access to the fragment_onboarding layout: an image view plus title and message text
 * views. Both inflate overloads lead into bind. bind searches the children for the three IDs in
 * turn and keeps the results in final fields. If one is absent it throws a NullPointerException
 * carrying that view's resource name.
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
 * A view binding class for the layout files {@link R.layout#fragment_onboarding}.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivOnBoardingImage;

    @NonNull
    public final AppCompatTextView tvOnBoardingMessage;

    @NonNull
    public final AppCompatTextView tvOnBoardingTitle;

    /**
     * Private; bind is the only caller and passes only views it actually found.
     */
    private FragmentOnboardingBinding(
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
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater never attaches here; the parent just shapes the layout parameters. The
     * optional addView then attaches, which fails on a null parent.
     */
    @NonNull
    public static FragmentOnboardingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup one shared exit, with id still on the view
        // being searched. For example, if only tv_onBoarding_title is absent, the message ends in
        // id/tv_onBoarding_title.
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

            // Runs only when all three lookups succeed; a root of any type other than
            // ConstraintLayout makes this cast throw ClassCastException.
            return new FragmentOnboardingBinding((ConstraintLayout) rootView, ivOnBoardingImage,
                    tvOnBoardingMessage, tvOnBoardingTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
