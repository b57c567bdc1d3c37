/*
 * Binds a notes card laid out in a LinearLayout root with a pill button, an image and two text
 * views. bind looks up button, creative_item, sub_title and title in order, each lookup reached
 * only if the previous one succeeded. The constructor runs only when all four are present;
 * otherwise a NullPointerException names the first absent id.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.presubscription.api.R;

public final class PhysicalNotesCardBinding implements ViewBinding {
    @NonNull
    public final UnPillButton button;
    @NonNull
    public final ImageView creativeItem;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView title;

    /**
     * textView is the subtitle and textView2 the title. Both are TextView, so the compiler cannot
     * catch a swap of these two arguments.
     */
    private PhysicalNotesCardBinding(@NonNull LinearLayout linearLayout, @NonNull UnPillButton unPillButton, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.button = unPillButton;
        this.creativeItem = imageView;
        this.subTitle = textView;
        this.title = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PhysicalNotesCardBinding bind(@NonNull View view) {
        // id tracks the lookup in progress so the exception message names the first absent view,
        // for example title when the other three exist.
        int id = R.id.button;
        UnPillButton unPillButton = (UnPillButton) ViewBindings.findChildViewById(view, id);
        if (unPillButton != null) {
            id = R.id.creative_item;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.sub_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        // The root must be a LinearLayout, or the cast throws ClassCastException.
                        return new PhysicalNotesCardBinding((LinearLayout) view, unPillButton, imageView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
