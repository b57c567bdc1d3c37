/*
 * Binds a questionnaire item with a ConstraintLayout root, a LinearLayout info container, title
 * and subtitle texts, and a toggle. bind resolves info_container, sub_title_text, title_text and
 * toggle_button in that order, each lookup reached only if the previous one succeeded. It builds
 * the binding only once all four are found, and the first missing one is named in the thrown
 * NullPointerException.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.toggle.UnToggleView;
import com.quadator.presubscription.api.R;

public final class OfflineCentreModeQuestionnaireItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final AppCompatTextView subTitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final UnToggleView toggleButton;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both text parameters are AppCompatTextView, so position alone tells them apart: the first is
     * the subtitle and the second the title, matching how bind passes them. Swapping the arguments
     * would still compile but bind the texts to the wrong fields.
     */
    private OfflineCentreModeQuestionnaireItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull UnToggleView unToggleView) {
        this.rootView = constraintLayout;
        this.infoContainer = linearLayout;
        this.subTitleText = appCompatTextView;
        this.titleText = appCompatTextView2;
        this.toggleButton = unToggleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OfflineCentreModeQuestionnaireItemBinding bind(@NonNull View view) {
        // Example: if info_container and sub_title_text resolve but title_text does not, id was
        // set to title_text just before the failed lookup, and the message reports that name.
        int id = R.id.info_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.sub_title_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                id = R.id.title_text;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView2 != null) {
                    id = R.id.toggle_button;
                    UnToggleView unToggleView = (UnToggleView) ViewBindings.findChildViewById(view, id);
                    if (unToggleView != null) {
                        // The root cast requires a ConstraintLayout and throws ClassCastException
                        // for any other root type.
                        return new OfflineCentreModeQuestionnaireItemBinding((ConstraintLayout) view, linearLayout, appCompatTextView, appCompatTextView2, unToggleView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
