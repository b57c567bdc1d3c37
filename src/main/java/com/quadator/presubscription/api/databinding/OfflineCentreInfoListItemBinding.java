/*
 * Holds typed references to the image and title inside an info list item whose root is a
 * ConstraintLayout. inflate builds the view from R.layout.offline_centre_info_list_item and then
 * hands it to bind. bind resolves img before title and constructs the binding only when both are
 * present; otherwise it throws, naming the missing id.
 */
package com.quadator.presubscription.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.api.R;

public final class OfflineCentreInfoListItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView img;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView title;

    private OfflineCentreInfoListItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.img = appCompatImageView;
        this.title = appCompatTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OfflineCentreInfoListItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the item root rather than
        // the parent, so bind receives the item's own ConstraintLayout. When attachToParent is
        // true, viewGroup must be non-null or addView fails.
        View inflate = layoutInflater.inflate(R.layout.offline_centre_info_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static OfflineCentreInfoListItemBinding bind(@NonNull View view) {
        // Lookups run in the order img, then title, and id is advanced before each one. A missing
        // title therefore yields a message ending in title even though img was found.
        int id = R.id.img;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                return new OfflineCentreInfoListItemBinding((ConstraintLayout) view, appCompatImageView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
