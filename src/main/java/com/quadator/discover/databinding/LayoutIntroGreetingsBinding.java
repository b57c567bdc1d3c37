/*
 * Binds eighteen child views of a ConstraintLayout root to typed fields: image, text, card,
 * guideline and nested ConstraintLayout widgets. bind resolves the ids one after another and
 * builds the binding only when every one is present. The first missing id ends the search and is
 * named in the thrown exception. Callers then read the public fields, and getRoot returns the view
 * given to bind.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.discover.R;

public final class LayoutIntroGreetingsBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView bgImage;
    @NonNull
    public final MaterialCardView btnCallUs;
    @NonNull
    public final ShapeableImageView cardOffline;
    @NonNull
    public final ShapeableImageView cardOnline;
    /**
     * A Guideline positions other views in a ConstraintLayout but draws nothing; it is still
     * required, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineGradiant;
    @NonNull
    public final AppCompatImageView iconEnd;
    @NonNull
    public final AppCompatImageView iconEndOffline;
    @NonNull
    public final AppCompatImageView imgCall;
    /**
     * Held as a ConstraintLayout; the text views bound after it are searched for from the root, so
     * they bind the same whether or not they sit inside it.
     */
    @NonNull
    public final ConstraintLayout offlineCard;
    @NonNull
    public final AppCompatTextView offlineCardSubtitle;
    @NonNull
    public final AppCompatTextView offlineCardTitle;
    @NonNull
    public final ConstraintLayout onlineCard;
    @NonNull
    public final AppCompatTextView onlineCardSubtitle;
    @NonNull
    public final AppCompatTextView onlineCardTitle;
    @NonNull
    public final AppCompatTextView tvBtnText;
    @NonNull
    public final AppCompatTextView tvGreetings;
    @NonNull
    public final AppCompatTextView tvGreetingsSubtitle;
    @NonNull
    public final AppCompatImageView viewGradiant;
    /**
     * The exact view passed to bind, cast to ConstraintLayout; it is private and exposed only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, with one parameter per field; only bind calls it, after all eighteen lookups
     * succeed, so no field is ever null. The argument order must match the call in bind, because
     * many parameters share a type and a swap would still compile.
     */
    private LayoutIntroGreetingsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bgImage, @NonNull MaterialCardView btnCallUs, @NonNull ShapeableImageView cardOffline, @NonNull ShapeableImageView cardOnline, @NonNull Guideline guidelineGradiant, @NonNull AppCompatImageView iconEnd, @NonNull AppCompatImageView iconEndOffline, @NonNull AppCompatImageView imgCall, @NonNull ConstraintLayout offlineCard, @NonNull AppCompatTextView offlineCardSubtitle, @NonNull AppCompatTextView offlineCardTitle, @NonNull ConstraintLayout onlineCard, @NonNull AppCompatTextView onlineCardSubtitle, @NonNull AppCompatTextView onlineCardTitle, @NonNull AppCompatTextView tvBtnText, @NonNull AppCompatTextView tvGreetings, @NonNull AppCompatTextView tvGreetingsSubtitle, @NonNull AppCompatImageView viewGradiant) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.btnCallUs = btnCallUs;
        this.cardOffline = cardOffline;
        this.cardOnline = cardOnline;
        this.guidelineGradiant = guidelineGradiant;
        this.iconEnd = iconEnd;
        this.iconEndOffline = iconEndOffline;
        this.imgCall = imgCall;
        this.offlineCard = offlineCard;
        this.offlineCardSubtitle = offlineCardSubtitle;
        this.offlineCardTitle = offlineCardTitle;
        this.onlineCard = onlineCard;
        this.onlineCardSubtitle = onlineCardSubtitle;
        this.onlineCardTitle = onlineCardTitle;
        this.tvBtnText = tvBtnText;
        this.tvGreetings = tvGreetings;
        this.tvGreetingsSubtitle = tvGreetingsSubtitle;
        this.viewGradiant = viewGradiant;
    }

    /**
     * Returns the same root on every call; no lookup happens here.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutIntroGreetingsBinding bind(@NonNull View view) {
        // Lookups run in a fixed order, each nested in the previous null check, so a later view is
        // searched for only when every earlier one was found; id always holds the last id tried.
        int id = R.id.bgImage;
        // findChildViewById searches the descendants of view, not view itself, so an id placed on
        // the root would not be found.
        AppCompatImageView bgImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (bgImage != null) {
            id = R.id.btn_call_us;
            MaterialCardView btnCallUs = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (btnCallUs != null) {
                id = R.id.card_offline;
                ShapeableImageView cardOffline = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                if (cardOffline != null) {
                    id = R.id.card_online;
                    ShapeableImageView cardOnline = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                    if (cardOnline != null) {
                        id = R.id.guideline_gradiant;
                        // A missing guideline aborts the whole bind just as a missing text view
                        // would; every view in this layout is required.
                        Guideline guidelineGradiant = (Guideline) ViewBindings.findChildViewById(view, id);
                        if (guidelineGradiant != null) {
                            id = R.id.iconEnd;
                            AppCompatImageView iconEnd = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (iconEnd != null) {
                                id = R.id.iconEndOffline;
                                AppCompatImageView iconEndOffline = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                if (iconEndOffline != null) {
                                    id = R.id.imgCall;
                                    AppCompatImageView imgCall = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                    if (imgCall != null) {
                                        id = R.id.offlineCard;
                                        // offlineCard is itself a layout, but it is looked up like
                                        // any leaf view; its own children are found from the root
                                        // in later steps.
                                        ConstraintLayout offlineCard = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (offlineCard != null) {
                                            id = R.id.offlineCard_subtitle;
                                            AppCompatTextView offlineCardSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (offlineCardSubtitle != null) {
                                                id = R.id.offlineCard_title;
                                                AppCompatTextView offlineCardTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (offlineCardTitle != null) {
                                                    id = R.id.onlineCard;
                                                    ConstraintLayout onlineCard = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (onlineCard != null) {
                                                        id = R.id.onlineCard_subtitle;
                                                        AppCompatTextView onlineCardSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                        if (onlineCardSubtitle != null) {
                                                            id = R.id.onlineCard_title;
                                                            AppCompatTextView onlineCardTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                            if (onlineCardTitle != null) {
                                                                // Failure path example: if the layout lacks
                                                                // R.id.tvBtnText, the fourteen earlier lookups
                                                                // succeed, this one returns null, the remaining
                                                                // three are skipped, and the exception reports the
                                                                // full resource name of R.id.tvBtnText.
                                                                id = R.id.tvBtnText;
                                                                AppCompatTextView tvBtnText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvBtnText != null) {
                                                                    id = R.id.tv_greetings;
                                                                    AppCompatTextView tvGreetings = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvGreetings != null) {
                                                                        id = R.id.tv_greetings_subtitle;
                                                                        AppCompatTextView tvGreetingsSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (tvGreetingsSubtitle != null) {
                                                                            // This is the last lookup; if it succeeds, every
                                                                            // local above is non-null and the binding can be
                                                                            // built.
                                                                            id = R.id.view_gradiant;
                                                                            AppCompatImageView viewGradiant = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                            if (viewGradiant != null) {
                                                                                // Arguments follow the constructor's order, root
                                                                                // first. The cast of view to ConstraintLayout
                                                                                // happens only here, after all lookups, so a wrong
                                                                                // root type shows up as ClassCastException even when
                                                                                // every child exists.
                                                                                return new LayoutIntroGreetingsBinding((ConstraintLayout) view, bgImage, btnCallUs, cardOffline, cardOnline, guidelineGradiant, iconEnd, iconEndOffline, imgCall, offlineCard, offlineCardSubtitle, offlineCardTitle, onlineCard, onlineCardSubtitle, onlineCardTitle, tvBtnText, tvGreetings, tvGreetingsSubtitle, viewGradiant);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown as a NullPointerException to signal a layout mismatch; bind never returns null,
        // so callers that must survive a missing view have to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
