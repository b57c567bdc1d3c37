/*
 * Binds an openhouse session carousel item with a ConstraintLayout root into one object holding
 * typed references to its eleven views. These are a join button, a title and a description, two
 * avatar images each paired with an indicator image, a FrameLayout holding them, two educator text
 * views and a live tag. The class has no inflate method, so callers inflate the layout themselves
 * and pass its root to bind. bind checks the ids one by one and throws on the first missing view,
 * so a returned instance has every field set.
 */
package com.quadator.openhouse.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.openhouse.R;

public final class ItemOpenhouseSessionCarouselBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnButtonNew btnJoinSession;

    @NonNull
    public final AppCompatTextView description;

    /**
     * First avatar slot; educator1Live is its paired indicator image, found under its own id.
     */
    @NonNull
    public final ShapeableImageView educator1;

    @NonNull
    public final AppCompatImageView educator1Live;

    /**
     * Second avatar slot, paired with educator2Live the same way educator1 pairs with
     * educator1Live.
     */
    @NonNull
    public final ShapeableImageView educator2;

    @NonNull
    public final AppCompatImageView educator2Live;

    /**
     * Bound as a FrameLayout; the avatar views are held in their own fields rather than read from
     * this container.
     */
    @NonNull
    public final FrameLayout educatorContainer;

    @NonNull
    public final AppCompatTextView educatorCount;

    @NonNull
    public final AppCompatTextView educatorText;

    @NonNull
    public final UnTagTextView liveTag;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Private, so instances come only from bind; educator22 carries the educator_2 view into the
     * educator2 field.
     */
    private ItemOpenhouseSessionCarouselBinding(@NonNull ConstraintLayout rootView2, @NonNull UnButtonNew btnJoinSession2, @NonNull AppCompatTextView description2, @NonNull ShapeableImageView educator1, @NonNull AppCompatImageView educator1Live2, @NonNull ShapeableImageView educator22, @NonNull AppCompatImageView educator2Live2, @NonNull FrameLayout educatorContainer2, @NonNull AppCompatTextView educatorCount2, @NonNull AppCompatTextView educatorText2, @NonNull UnTagTextView liveTag2, @NonNull AppCompatTextView title2) {
        this.rootView = rootView2;
        this.btnJoinSession = btnJoinSession2;
        this.description = description2;
        this.educator1 = educator1;
        this.educator1Live = educator1Live2;
        this.educator2 = educator22;
        this.educator2Live = educator2Live2;
        this.educatorContainer = educatorContainer2;
        this.educatorCount = educatorCount2;
        this.educatorText = educatorText2;
        this.liveTag = liveTag2;
        this.title = title2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Builds the binding from an already inflated root. Each lookup assigns its id to id first, so
     * a failure can be reported by resource name.
     */
    @NonNull
    public static ItemOpenhouseSessionCarouselBinding bind(@NonNull View rootView2) {
        int id = R.id.btn_join_session;
        UnButtonNew btnJoinSession2 = (UnButtonNew) ViewBindings.findChildViewById(rootView2, id);
        if (btnJoinSession2 != null) {
            id = R.id.description;
            AppCompatTextView description2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id);
            if (description2 != null) {
                id = R.id.educator_1;
                // Looks up the educator_1 view as a ShapeableImageView; a view under that id of
                // another type would throw ClassCastException here rather than return null.
                ShapeableImageView educator1 = (ShapeableImageView) ViewBindings.findChildViewById(rootView2, id);
                if (educator1 != null) {
                    id = R.id.educator_1_live;
                    AppCompatImageView educator1Live2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, id);
                    if (educator1Live2 != null) {
                        id = R.id.educator_2;
                        ShapeableImageView educator22 = (ShapeableImageView) ViewBindings.findChildViewById(rootView2, id);
                        if (educator22 != null) {
                            id = R.id.educator_2_live;
                            AppCompatImageView educator2Live2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, id);
                            if (educator2Live2 != null) {
                                id = R.id.educator_container;
                                // educator_container is searched from the root like every other
                                // id, not from inside its parent, so the order of these lookups
                                // does not depend on nesting.
                                FrameLayout educatorContainer2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, id);
                                if (educatorContainer2 != null) {
                                    id = R.id.educator_count;
                                    AppCompatTextView educatorCount2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id);
                                    if (educatorCount2 != null) {
                                        id = R.id.educator_text;
                                        AppCompatTextView educatorText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id);
                                        if (educatorText2 != null) {
                                            id = R.id.live_tag;
                                            UnTagTextView liveTag2 = (UnTagTextView) ViewBindings.findChildViewById(rootView2, id);
                                            if (liveTag2 != null) {
                                                id = R.id.title;
                                                AppCompatTextView title2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id);
                                                if (title2 != null) {
                                                    // Reached only after all eleven lookups succeed. The
                                                    // root is cast to ConstraintLayout, and a different
                                                    // root type throws ClassCastException.
                                                    return new ItemOpenhouseSessionCarouselBinding((ConstraintLayout) rootView2, btnJoinSession2, description2, educator1, educator1Live2, educator22, educator2Live2, educatorContainer2, educatorCount2, educatorText2, liveTag2, title2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if educator_count is absent, the chain stops there, so educator_text,
        // live_tag and title are never searched and the message names educator_count.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
