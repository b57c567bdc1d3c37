/*
 * Binds the seven child views of the empty special class card: four guidelines, an info icon and
 * two texts. inflate attaches the layout to a parent the caller must supply and passes that parent
 * to bind. bind fetches each child by id and either builds the binding or throws, naming the first
 * id it could not find.
 */
package com.quadator.specialclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.specialclass.R;

public final class ScSpecialClassEmptyCardV2Binding implements ViewBinding {
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final ShapeableImageView infoIcon;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the view given to bind; when the binding came from inflate, this is the caller's
     * parent ViewGroup.
     */
    @NonNull
    private final View rootView;

    /**
     * The two TextView parameters are subtitle then title, matching the lookup order in bind.
     * Swapping them would compile but would mix up the fields.
     */
    private ScSpecialClassEmptyCardV2Binding(@NonNull View view, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull ShapeableImageView shapeableImageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = view;
        this.guidelineBottom = guideline;
        this.guidelineEnd = guideline2;
        this.guidelineStart = guideline3;
        this.guidelineTop = guideline4;
        this.infoIcon = shapeableImageView;
        this.tvSubtitle = textView;
        this.tvTitle = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static ScSpecialClassEmptyCardV2Binding inflate(@NonNull final LayoutInflater layoutInflater, @NonNull final ViewGroup viewGroup) {
        // A null parent fails here with the message parent, before anything is inflated.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the layout's views to the parent as a side effect; bind then finds them among
        // the parent's children.
        layoutInflater.inflate(R.layout.sc_special_class_empty_card_v2, viewGroup);
        return bind(viewGroup);
    }
    
    /**
     * Each guideline, the icon and both texts are required. If a lookup returns a view of another
     * class, it fails with ClassCastException rather than the missing view message.
     */
    @NonNull
    public static ScSpecialClassEmptyCardV2Binding bind(@NonNull final View view) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.guideline_bottom;
        final Guideline guideline = ViewBindings.findChildViewById(view, id);
        if (guideline != null) {
            id = R.id.guideline_end;
            final Guideline guideline2 = ViewBindings.findChildViewById(view, id);
            if (guideline2 != null) {
                id = R.id.guideline_start;
                final Guideline guideline3 = ViewBindings.findChildViewById(view, id);
                if (guideline3 != null) {
                    id = R.id.guideline_top;
                    final Guideline guideline4 = ViewBindings.findChildViewById(view, id);
                    if (guideline4 != null) {
                        id = R.id.info_icon;
                        final ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(view, id);
                        if (shapeableImageView != null) {
                            id = R.id.tv_subtitle;
                            final TextView textView = ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.tv_title;
                                final TextView textView2 = ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    // Reached only when all seven lookups succeeded.
                                    return new ScSpecialClassEmptyCardV2Binding(view, guideline, guideline2, guideline3, guideline4, shapeableImageView, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with all four guidelines present but info_icon absent, id is R.id.info_icon
        // here, so the message names info_icon and the two text views are never looked up.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
