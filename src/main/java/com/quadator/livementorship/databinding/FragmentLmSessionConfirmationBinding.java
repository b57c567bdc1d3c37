/*
 * Binds the views of the fragment_lm_session_confirmation layout to typed fields: a toolbar, a
 * scroll view, session title texts, a note editor with its label, image controls with an error
 * text and an upload list, three dividers and a confirm button inside its container. inflate
 * builds the tree from the layout and passes it to bind. bind can also be called directly on an
 * existing tree. bind checks the nineteen children in a fixed order and throws on the first one
 * that is missing, so a returned binding always has every field set.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.livementorship.R;

/**
 * Instances are created only by bind through the private constructor, and each field is assigned
 * once there.
 */
public final class FragmentLmSessionConfirmationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView addMoreDetails;

    @NonNull
    public final MaterialCardView cameraImageButton;

    @NonNull
    public final UnButton confirmButton;

    @NonNull
    public final LinearLayout confirmButtonContainer;

    /**
     * divider, divider1 and divider2 are typed as plain View, so any view class under those IDs is
     * accepted by bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final LinearLayout galleryImageButton;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView imageErrorText;

    @NonNull
    public final LinearLayout imageOptionsContainer;

    @NonNull
    public final UnEpoxyRecyclerView imageUploadRecyclerView;

    @NonNull
    public final AppCompatEditText noteEditText;

    @NonNull
    public final AppCompatTextView noteLabelText;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppCompatTextView sessionSubTitleText;

    @NonNull
    public final AppCompatTextView sessionTitleText;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Argument order must match the call in bind exactly. Several parameters share a type (three
     * Views, three LinearLayouts, four AppCompatTextViews), so a swapped argument would still
     * compile.
     */
    private FragmentLmSessionConfirmationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView addMoreDetails,
            @NonNull MaterialCardView cameraImageButton, @NonNull UnButton confirmButton,
            @NonNull LinearLayout confirmButtonContainer, @NonNull View divider,
            @NonNull View divider1, @NonNull View divider2,
            @NonNull LinearLayout galleryImageButton, @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatTextView imageErrorText,
            @NonNull LinearLayout imageOptionsContainer,
            @NonNull UnEpoxyRecyclerView imageUploadRecyclerView,
            @NonNull AppCompatEditText noteEditText, @NonNull AppCompatTextView noteLabelText,
            @NonNull ScrollView scrollView, @NonNull AppCompatTextView sessionSubTitleText,
            @NonNull AppCompatTextView sessionTitleText, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.addMoreDetails = addMoreDetails;
        this.cameraImageButton = cameraImageButton;
        this.confirmButton = confirmButton;
        this.confirmButtonContainer = confirmButtonContainer;
        this.divider = divider;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.galleryImageButton = galleryImageButton;
        this.iconImage = iconImage;
        this.imageErrorText = imageErrorText;
        this.imageOptionsContainer = imageOptionsContainer;
        this.imageUploadRecyclerView = imageUploadRecyclerView;
        this.noteEditText = noteEditText;
        this.noteLabelText = noteLabelText;
        this.scrollView = scrollView;
        this.sessionSubTitleText = sessionSubTitleText;
        this.sessionTitleText = sessionTitleText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLmSessionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters with attachToParent false. Attaching is done
        // separately below, so the method always returns the inflated layout root.
        View root = inflater.inflate(R.layout.fragment_lm_session_confirmation, parent, false);
        // A true attachToParent needs a non-null parent; with a null parent, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLmSessionConfirmationBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first. A break therefore leaves id naming the child that failed,
        // which the code after this block reports.
        missingId: {
            id = R.id.add_more_details;
            // findChildViewById looks below rootView, not at rootView itself. Its generic result
            // is cast to the declared type at this assignment, so a view of a different class
            // under this ID would throw ClassCastException here rather than returning null.
            AppCompatTextView addMoreDetails = ViewBindings.findChildViewById(rootView, id);
            if (addMoreDetails == null) {
                break missingId;
            }

            id = R.id.camera_image_button;
            MaterialCardView cameraImageButton = ViewBindings.findChildViewById(rootView, id);
            if (cameraImageButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            UnButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.confirm_button_container;
            LinearLayout confirmButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (confirmButtonContainer == null) {
                break missingId;
            }

            // R.id.divider is one shared ID; the booking success binding also looks it up as an
            // UnDivider. Each binding searches only its own tree, so the two do not clash.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.gallery_image_button;
            LinearLayout galleryImageButton = ViewBindings.findChildViewById(rootView, id);
            if (galleryImageButton == null) {
                break missingId;
            }

            id = R.id.icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.image_error_text;
            AppCompatTextView imageErrorText = ViewBindings.findChildViewById(rootView, id);
            if (imageErrorText == null) {
                break missingId;
            }

            id = R.id.image_options_container;
            LinearLayout imageOptionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageOptionsContainer == null) {
                break missingId;
            }

            id = R.id.image_upload_recycler_view;
            // Typed as UnEpoxyRecyclerView, so the layout must place that exact class (or a
            // subclass) under image_upload_recycler_view, or the assignment cast fails.
            UnEpoxyRecyclerView imageUploadRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (imageUploadRecyclerView == null) {
                break missingId;
            }

            id = R.id.note_edit_text;
            AppCompatEditText noteEditText = ViewBindings.findChildViewById(rootView, id);
            if (noteEditText == null) {
                break missingId;
            }

            id = R.id.note_label_text;
            AppCompatTextView noteLabelText = ViewBindings.findChildViewById(rootView, id);
            if (noteLabelText == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.session_sub_title_text;
            AppCompatTextView sessionSubTitleText = ViewBindings.findChildViewById(rootView, id);
            if (sessionSubTitleText == null) {
                break missingId;
            }

            id = R.id.session_title_text;
            AppCompatTextView sessionTitleText = ViewBindings.findChildViewById(rootView, id);
            if (sessionTitleText == null) {
                break missingId;
            }

            // Last check. If every earlier view was found but the toolbar is absent, the error
            // names R.id.toolbar.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The ConstraintLayout cast throws ClassCastException if the given root has a
            // different type, after all nineteen lookups have already succeeded.
            return new FragmentLmSessionConfirmationBinding((ConstraintLayout) rootView, addMoreDetails, cameraImageButton, confirmButton, confirmButtonContainer, divider, divider1, divider2, galleryImageButton, iconImage, imageErrorText, imageOptionsContainer, imageUploadRecyclerView, noteEditText, noteLabelText, scrollView, sessionSubTitleText, sessionTitleText, toolbar);
        }
        // Only a break from the labeled block reaches here. The resource name makes the
        // NullPointerException message readable instead of showing a raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
