/*
 * Wraps a layout whose root is itself a single TextView, so there are no children to look up and
 * the root is the only exposed view. inflate builds the view and can add it to a parent, then
 * hands it to bind, which only checks for null and casts.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.presubscription.R;

public final class PreSubGenericBannerHeadingBinding implements ViewBinding {

    private final TextView rootView;

    private PreSubGenericBannerHeadingBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PreSubGenericBannerHeadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pre_sub_generic_banner_heading, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true; a null parent here
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreSubGenericBannerHeadingBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PreSubGenericBannerHeadingBinding((TextView) rootView);
    }
}
