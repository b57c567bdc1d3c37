/*
 * Binds a small row with a LinearLayout root holding an image and a text view. inflate creates the
 * row from its layout resource and can add it to a parent. bind then checks both children by id
 * and fails on the first one that is absent.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class PreSubGenericBannerInfoItemBinding implements ViewBinding {

    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView text;

    private PreSubGenericBannerInfoItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView img,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.img = img;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreSubGenericBannerInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params for the
        // root from that parent without adding it. Attachment is done by hand just below, so bind
        // receives the row root rather than the parent.
        View root = inflater.inflate(R.layout.pre_sub_generic_banner_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreSubGenericBannerInfoItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Casts to LinearLayout after both lookups, so a root of another class fails with
            // ClassCastException.
            return new PreSubGenericBannerInfoItemBinding((LinearLayout) rootView, img, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
