/*
 * Binds a card laid out in a ConstraintLayout and exposes its eight child views, including a Group
 * and a Guideline, as typed final fields. bind looks up each ID in turn under the given view and
 * builds the binding only when all eight are present, using the given view cast to
 * ConstraintLayout as the root. There is no inflate method here, so the caller inflates the card
 * itself and passes its root to bind.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.discover.R;

public final class DiscoveryFeatureIntroCardBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView background;
    @NonNull
    public final AppCompatTextView featureDescription;
    @NonNull
    public final AppCompatTextView featureTitle;
    @NonNull
    public final Group groupIntro;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView introIcon;
    @NonNull
    public final AppCompatTextView introText;
    /**
     * Unlike the child fields, this is the view passed to bind rather than a lookup result, and
     * its type lets getRoot return a ConstraintLayout without a cast at the call site.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final UnPillButton watchVideo;

    /**
     * Parameter order must match the constructor call at the end of bind, since every argument
     * shares a small set of types and a swap would still compile.
     */
    private DiscoveryFeatureIntroCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView background, @NonNull AppCompatTextView featureDescription, @NonNull AppCompatTextView featureTitle, @NonNull Group groupIntro, @NonNull Guideline guideline, @NonNull AppCompatImageView introIcon, @NonNull AppCompatTextView introText, @NonNull UnPillButton watchVideo) {
        this.rootView = rootView;
        this.background = background;
        this.featureDescription = featureDescription;
        this.featureTitle = featureTitle;
        this.groupIntro = groupIntro;
        this.guideline = guideline;
        this.introIcon = introIcon;
        this.introText = introText;
        this.watchVideo = watchVideo;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Guideline and Group are found by ID like the other views, and each cast throws
     * ClassCastException if the view with that ID has another type.
     */
    @NonNull
    public static DiscoveryFeatureIntroCardBinding bind(@NonNull View view) {
        // id tracks the ID currently being looked up, so the exception at the end can name the
        // first one that is missing.
        int id = R.id.background;
        AppCompatImageView background = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (background != null) {
            id = R.id.feature_description;
            AppCompatTextView featureDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (featureDescription != null) {
                id = R.id.feature_title;
                AppCompatTextView featureTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (featureTitle != null) {
                    id = R.id.group_intro;
                    Group groupIntro = (Group) ViewBindings.findChildViewById(view, id);
                    if (groupIntro != null) {
                        id = R.id.guideline;
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                        if (guideline != null) {
                            id = R.id.intro_icon;
                            AppCompatImageView introIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (introIcon != null) {
                                id = R.id.intro_text;
                                AppCompatTextView introText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (introText != null) {
                                    id = R.id.watch_video;
                                    UnPillButton watchVideo = (UnPillButton) ViewBindings.findChildViewById(view, id);
                                    if (watchVideo != null) {
                                        // The root cast happens only after every child is found,
                                        // so a view that is not a ConstraintLayout fails here with
                                        // ClassCastException rather than with the missing-view
                                        // error.
                                        return new DiscoveryFeatureIntroCardBinding((ConstraintLayout) view, background, featureDescription, featureTitle, groupIntro, guideline, introIcon, introText, watchVideo);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first missing ID. For example, if background and feature_description are found
        // but feature_title is not, the message ends with the resource name of R.id.feature_title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
