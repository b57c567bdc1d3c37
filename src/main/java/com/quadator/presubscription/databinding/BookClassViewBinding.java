/*
 * Binds the book_class_view layout, holding the class info container, state and title texts, a
 * topic text, an image, an educator avatar, a guideline and a custom BookClassViewFooter. inflate
 * adds the layout's views into the given parent and binds the parent, so the caller's parent is
 * the root. bind checks the eight children in a fixed order and builds the holder only when all
 * are present; the first missing id ends the search and is reported by name in a
 * NullPointerException.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.UaEducatorAvatar;
import com.quadator.presubscription.R;
import com.quadator.presubscription.bookClass.ui.BookClassViewFooter;

public final class BookClassViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout classInfoContainer;

    @NonNull
    public final AppCompatTextView classStateTv;

    /**
     * The footer is a custom view type taken as found; this class does not bind its inner views.
     */
    @NonNull
    public final BookClassViewFooter footer;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final UaEducatorAvatar ivEducator;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView topic;

    private BookClassViewBinding(@NonNull View rootView,
                                 @NonNull ConstraintLayout classInfoContainer,
                                 @NonNull AppCompatTextView classStateTv,
                                 @NonNull BookClassViewFooter footer,
                                 @NonNull Guideline guideline,
                                 @NonNull ImageView imageView,
                                 @NonNull UaEducatorAvatar ivEducator,
                                 @NonNull AppCompatTextView title,
                                 @NonNull AppCompatTextView topic) {
        this.rootView = rootView;
        this.classInfoContainer = classInfoContainer;
        this.classStateTv = classStateTv;
        this.footer = footer;
        this.guideline = guideline;
        this.imageView = imageView;
        this.ivEducator = ivEducator;
        this.title = title;
        this.topic = topic;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BookClassViewBinding inflate(@NonNull LayoutInflater inflater,
                                               @NonNull ViewGroup parent) {
        // A null parent is rejected because the layout's views are inflated directly into it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent and returns parent, so bind is given parent as the
        // root.
        inflater.inflate(R.layout.book_class_view, parent);
        return bind(parent);
    }

    @NonNull
    public static BookClassViewBinding bind(@NonNull View rootView) {
        int id;
        // The eight checks run class_info_container, class_state_tv, footer, guideline,
        // image_view, iv_educator, title, topic; if footer and title were both missing, only
        // footer would be named, since the break leaves id at the first failure.
        missingId: {
            id = R.id.class_info_container;
            ConstraintLayout classInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (classInfoContainer == null) {
                break missingId;
            }

            id = R.id.class_state_tv;
            AppCompatTextView classStateTv = ViewBindings.findChildViewById(rootView, id);
            if (classStateTv == null) {
                break missingId;
            }

            // Each lookup's result is assigned to the declared type, so a view with a matching id
            // but a different class fails with ClassCastException rather than the missing-view
            // error.
            id = R.id.footer;
            BookClassViewFooter footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_educator;
            UaEducatorAvatar ivEducator = ViewBindings.findChildViewById(rootView, id);
            if (ivEducator == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topic;
            AppCompatTextView topic = ViewBindings.findChildViewById(rootView, id);
            if (topic == null) {
                break missingId;
            }

            // Built only after every child is found; the root is passed as given, since the holder
            // stores it as a plain View.
            return new BookClassViewBinding(rootView, classInfoContainer, classStateTv, footer,
                    guideline, imageView, ivEducator, title, topic);
        }
        // Names the first id that was not found, using the value id held when the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
