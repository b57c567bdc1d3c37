/*
 * Binds the onboarding_bs_view layout, with a LinearLayout root, to an image, a combo button bar
 * and heading and description text views. inflate creates the tree and passes it to bind, which
 * resolves each id in turn and fails on the first one absent. The returned object gives null-free
 * access to these views for as long as the tree is used.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.unacademyhome.R;

/**
 * Only bind creates instances, since the constructor is private. All four view fields are
 * therefore non-null.
 */
public final class OnboardingBsViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView bsImage;

    @NonNull
    public final UnComboButton buttonBar;

    @NonNull
    public final AppCompatTextView descriptionTv;

    @NonNull
    public final AppCompatTextView headingTv;

    private OnboardingBsViewBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView bsImage, @NonNull UnComboButton buttonBar,
            @NonNull AppCompatTextView descriptionTv, @NonNull AppCompatTextView headingTv) {
        this.rootView = rootView;
        this.bsImage = bsImage;
        this.buttonBar = buttonBar;
        this.descriptionTv = descriptionTv;
        this.headingTv = headingTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingBsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent while attachToRoot is false makes the root carry layout params that match
        // parent without being added to it yet.
        View root = inflater.inflate(R.layout.onboarding_bs_view, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingBsViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bs_image;
            AppCompatImageView bsImage = ViewBindings.findChildViewById(rootView, id);
            if (bsImage == null) {
                break missingId;
            }

            // A view with this id that is not an UnComboButton throws ClassCastException at this
            // assignment rather than the missing-view error.
            id = R.id.button_bar;
            UnComboButton buttonBar = ViewBindings.findChildViewById(rootView, id);
            if (buttonBar == null) {
                break missingId;
            }

            id = R.id.description_tv;
            AppCompatTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = R.id.heading_tv;
            AppCompatTextView headingTv = ViewBindings.findChildViewById(rootView, id);
            if (headingTv == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. Otherwise it throws, even
            // though all children were found.
            return new OnboardingBsViewBinding((LinearLayout) rootView, bsImage, buttonBar,
                    descriptionTv, headingTv);
        }
        // The reported id is the first lookup that came back null. With description_tv and
        // heading_tv both missing, the message names description_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
