/*
 * Binds the book_class_home_card_header layout: a guideline, heading and sub-heading texts and an
 * image. inflate places the layout into the given parent and binds that parent, and bind then
 * finds the four children in order. The first missing id stops the lookup and is named in a
 * NullPointerException.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class BookClassHomeCardHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatTextView heading;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatTextView subHeading;

    private BookClassHomeCardHeaderBinding(@NonNull View rootView,
                                           @NonNull Guideline guideline,
                                           @NonNull AppCompatTextView heading,
                                           @NonNull ImageView imageView,
                                           @NonNull AppCompatTextView subHeading) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.heading = heading;
        this.imageView = imageView;
        this.subHeading = subHeading;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BookClassHomeCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        // Null is rejected up front because the layout's views can only be added into an existing
        // parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this inflate call attaches the views to parent and returns parent,
        // which is why bind receives parent below.
        inflater.inflate(R.layout.book_class_home_card_header, parent);
        return bind(parent);
    }

    @NonNull
    public static BookClassHomeCardHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The Guideline is looked up and required like any other child, so a layout without it
            // fails here although it only guides layout.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.heading;
            AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.sub_heading;
            AppCompatTextView subHeading = ViewBindings.findChildViewById(rootView, id);
            if (subHeading == null) {
                break missingId;
            }

            // Only reached after all four lookups succeed; the root needs no cast because it is
            // stored as a plain View.
            return new BookClassHomeCardHeaderBinding(rootView, guideline, heading, imageView,
                    subHeading);
        }
        // id is left at the failed lookup, so for a missing image_view the message names
        // image_view and sub_heading is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
