/*
 * Binds the book_class_view_footer layout, which has one text view. inflate places the layout into
 * the given parent and binds the parent, and bind either finds text_view or throws a
 * NullPointerException naming it.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class BookClassViewFooterBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatTextView textView;

    private BookClassViewFooterBinding(@NonNull View rootView,
                                       @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BookClassViewFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing parent as the root attaches the views to it and returns parent, which bind then
        // searches for text_view.
        inflater.inflate(R.layout.book_class_view_footer, parent);
        return bind(parent);
    }

    @NonNull
    public static BookClassViewFooterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only required child; without it the labeled block exits and the message
            // names text_view.
            id = R.id.text_view;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new BookClassViewFooterBinding(rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
