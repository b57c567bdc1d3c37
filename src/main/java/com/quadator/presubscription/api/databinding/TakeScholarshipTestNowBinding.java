/*
 * Wraps a scholarship-test prompt layout: an image, a heading, a footer text, an item container
 * and a test button under a ConstraintLayout root. bind fetches the five children one by one and
 * returns a binding only when every lookup succeeds. The first missing id ends the chain with an
 * exception naming that id, so a layout edit that renames or drops a view surfaces when the
 * binding is created.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.api.R;

/**
 * Exposes the child views as public final fields so callers read them directly. The root stays
 * private and is reached through getRoot.
 */
public final class TakeScholarshipTestNowBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView creativeItem;
    @NonNull
    public final TextView footer;
    @NonNull
    public final AppCompatTextView heading;
    @NonNull
    public final LinearLayoutCompat itemContainer;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final UnButtonNew testBtn;

    private TakeScholarshipTestNowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView creativeItem, @NonNull TextView footer, @NonNull AppCompatTextView heading, @NonNull LinearLayoutCompat itemContainer, @NonNull UnButtonNew testBtn) {
        this.rootView = rootView;
        this.creativeItem = creativeItem;
        this.footer = footer;
        this.heading = heading;
        this.itemContainer = itemContainer;
        this.testBtn = testBtn;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TakeScholarshipTestNowBinding bind(@NonNull View rootView) {
        // The lookups run in a fixed order: creative_item, footer, heading, item_container,
        // test_btn. i is reassigned before each one, so after a failure it still holds the id that
        // was not found; for example, a missing heading leaves i at R.id.heading.
        int i = R.id.creative_item;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
        if (appCompatImageView != null) {
            i = R.id.footer;
            // The footer is typed as a plain TextView, while the heading must be an
            // AppCompatTextView; the casts fail if the layout declares other view classes.
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                i = R.id.heading;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                if (appCompatTextView != null) {
                    i = R.id.item_container;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, i);
                    if (linearLayoutCompat != null) {
                        i = R.id.test_btn;
                        UnButtonNew unButtonNew = (UnButtonNew) ViewBindings.findChildViewById(rootView, i);
                        if (unButtonNew != null) {
                            // This point is reached only when all five lookups returned non-null
                            // views, so every constructor argument satisfies its @NonNull
                            // contract.
                            return new TakeScholarshipTestNowBinding((ConstraintLayout) rootView, appCompatImageView, textView, appCompatTextView, linearLayoutCompat, unButtonNew);
                        }
                    }
                }
            }
        }
        // Any null lookup falls through the nested ifs to this line, so one throw covers all five
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
