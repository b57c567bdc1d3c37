/*
 * Holds typed references to the views of the doubt image review layout, so a screen can reach them
 * without doing its own lookups. A caller either passes a layout inflater to inflate, which builds
 * the view tree and then hands it to bind, or passes an already inflated root straight to bind.
 * bind fetches each required child by resource id in a fixed order and wraps the included prompt
 * card view in its own nested binding. Only then does it build the instance, and because the
 * fields are final, one binding stays tied to one view tree.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class FragmentAadDoubtImageReviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView doubtImage;

    /**
     * Not a plain view but a nested binding made from the included card view, so that layout's own
     * children are reached through this object.
     */
    @NonNull
    public final ViewItemAadCardPromptErrorBinding doubtIssueCardPromptGroup;

    @NonNull
    public final UnButtonNew retakeDoubtImageButton;

    @NonNull
    public final UnButtonNew submitAnywayDoubtImageButton;

    @NonNull
    public final LinearLayout submitDoubtImageButtonGroup;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private FragmentAadDoubtImageReviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView doubtImage,
            @NonNull ViewItemAadCardPromptErrorBinding doubtIssueCardPromptGroup,
            @NonNull UnButtonNew retakeDoubtImageButton,
            @NonNull UnButtonNew submitAnywayDoubtImageButton,
            @NonNull LinearLayout submitDoubtImageButtonGroup) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.doubtImage = doubtImage;
        this.doubtIssueCardPromptGroup = doubtIssueCardPromptGroup;
        this.retakeDoubtImageButton = retakeDoubtImageButton;
        this.submitAnywayDoubtImageButton = submitAnywayDoubtImageButton;
        this.submitDoubtImageButtonGroup = submitDoubtImageButtonGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The view is inflated with attachToParent false and added by hand afterwards, so the value
     * returned by inflate is the layout's own root rather than the parent. parent may be null only
     * when attachToParent is false, because addView is called on it otherwise.
     */
    @NonNull
    public static FragmentAadDoubtImageReviewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_aad_doubt_image_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAadDoubtImageReviewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below.
        int id;
        // The labeled block lets each failed lookup jump straight past the constructor call, and
        // id keeps the last id tried so the message names the exact view that was absent. For
        // example, if back_button is found but doubt_image is not, id still holds R.id.doubt_image
        // when the break lands below.
        missingId: {
            id = R.id.back_button;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.doubt_image;
            AppCompatImageView doubtImage = ViewBindings.findChildViewById(rootView, id);
            if (doubtImage == null) {
                break missingId;
            }

            id = R.id.doubt_issue_card_prompt_group;
            View doubtIssueCardPromptGroup = ViewBindings.findChildViewById(rootView, id);
            if (doubtIssueCardPromptGroup == null) {
                break missingId;
            }
            // The included layout's root view is handed to its own binding's bind, and only that
            // binding is kept, not the raw view.
            ViewItemAadCardPromptErrorBinding binding_doubtIssueCardPromptGroup = ViewItemAadCardPromptErrorBinding.bind(doubtIssueCardPromptGroup);

            id = R.id.retake_doubt_image_button;
            UnButtonNew retakeDoubtImageButton = ViewBindings.findChildViewById(rootView, id);
            if (retakeDoubtImageButton == null) {
                break missingId;
            }

            id = R.id.submit_anyway_doubt_image_button;
            UnButtonNew submitAnywayDoubtImageButton = ViewBindings.findChildViewById(rootView, id);
            if (submitAnywayDoubtImageButton == null) {
                break missingId;
            }

            id = R.id.submit_doubt_image_button_group;
            LinearLayout submitDoubtImageButtonGroup = ViewBindings.findChildViewById(rootView, id);
            if (submitDoubtImageButtonGroup == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has passed, so a root that is not a
            // ConstraintLayout fails with ClassCastException rather than with the missing-view
            // message.
            return new FragmentAadDoubtImageReviewBinding((ConstraintLayout) rootView, backButton,
                    doubtImage, binding_doubtIssueCardPromptGroup, retakeDoubtImageButton,
                    submitAnywayDoubtImageButton, submitDoubtImageButtonGroup);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the error is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
