/*
 * Binds a browse card whose ConstraintLayout root holds a pill button, an inner container, an
 * image, a title, three SelfStudyButton views, and a nested sub-layout that gets its own binding.
 * bind finds the children in a fixed order and hands the view found for browse_card_pre_sub to
 * BrowseCardPreSubBinding.bind, storing that nested binding instead of the raw view. An instance
 * is returned only when every direct lookup succeeds and the nested bind returns; otherwise bind
 * throws, naming the first view it cannot find.
 */
package com.quadator.selfstudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.selfstudy.R;
import com.quadator.selfstudy.customview.SelfStudyButton;

public final class SelfStudyBrowseCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnPillButton browseButton;

    /**
     * Nested binding built from the browse_card_pre_sub child, so that part's views are reached
     * through this object rather than through fields here.
     */
    @NonNull
    public final BrowseCardPreSubBinding browseCardPreSub;

    /**
     * A ConstraintLayout child that is separate from the root returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout browseContainer;

    @NonNull
    public final AppCompatImageView imgBrowse;

    @NonNull
    public final SelfStudyButton practiseButton;

    @NonNull
    public final SelfStudyButton syllabusButton;

    @NonNull
    public final SelfStudyButton testButton;

    @NonNull
    public final AppCompatTextView title;

    private SelfStudyBrowseCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull UnPillButton browseButton, @NonNull BrowseCardPreSubBinding browseCardPreSub,
            @NonNull ConstraintLayout browseContainer, @NonNull AppCompatImageView imgBrowse,
            @NonNull SelfStudyButton practiseButton, @NonNull SelfStudyButton syllabusButton,
            @NonNull SelfStudyButton testButton, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.browseButton = browseButton;
        this.browseCardPreSub = browseCardPreSub;
        this.browseContainer = browseContainer;
        this.imgBrowse = imgBrowse;
        this.practiseButton = practiseButton;
        this.syllabusButton = syllabusButton;
        this.testButton = testButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Eight lookups run in field order, and the first null breaks out with id holding that ID. For
     * example, if practise_button is missing, browse_button, browse_card_pre_sub, browse_container
     * and img_browse are found and the nested binding is built first, then the exception names
     * practise_button, and syllabus_button, test_button and title are never looked up.
     */
    @NonNull
    public static SelfStudyBrowseCardBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so the first missing one can be reported.
        int id;
        missingId: {
            id = R.id.browse_button;
            UnPillButton browseButton = ViewBindings.findChildViewById(rootView, id);
            if (browseButton == null) {
                break missingId;
            }

            id = R.id.browse_card_pre_sub;
            // Fetched as a plain View, because only the nested binding needs its concrete child
            // types.
            View browseCardPreSub = ViewBindings.findChildViewById(rootView, id);
            if (browseCardPreSub == null) {
                break missingId;
            }
            // The nested binding is made as soon as its view is found and before browse_container
            // is looked up, so anything BrowseCardPreSubBinding.bind throws comes out ahead of a
            // later missing view.
            BrowseCardPreSubBinding binding_browseCardPreSub = BrowseCardPreSubBinding.bind(browseCardPreSub);

            id = R.id.browse_container;
            ConstraintLayout browseContainer = ViewBindings.findChildViewById(rootView, id);
            if (browseContainer == null) {
                break missingId;
            }

            id = R.id.img_browse;
            AppCompatImageView imgBrowse = ViewBindings.findChildViewById(rootView, id);
            if (imgBrowse == null) {
                break missingId;
            }

            id = R.id.practise_button;
            SelfStudyButton practiseButton = ViewBindings.findChildViewById(rootView, id);
            if (practiseButton == null) {
                break missingId;
            }

            id = R.id.syllabus_button;
            SelfStudyButton syllabusButton = ViewBindings.findChildViewById(rootView, id);
            if (syllabusButton == null) {
                break missingId;
            }

            id = R.id.test_button;
            SelfStudyButton testButton = ViewBindings.findChildViewById(rootView, id);
            if (testButton == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new SelfStudyBrowseCardBinding((ConstraintLayout) rootView, browseButton,
                    binding_browseCardPreSub, browseContainer, imgBrowse, practiseButton,
                    syllabusButton, testButton, title);
        }
        // Turns the ID of the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
