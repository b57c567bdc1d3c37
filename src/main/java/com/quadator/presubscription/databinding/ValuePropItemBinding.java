package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

/**
 * The type Value prop item binding.
 */
public final class ValuePropItemBinding implements ViewBinding {
    /**
     * The root must be a LinearLayout. bind casts to it only after both children are found.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivValuePropIcon;

    @NonNull
    public final TextView tvValuePropText;

    private ValuePropItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivValuePropIcon,
                                 @NonNull TextView tvValuePropText) {
        this.rootView = rootView;
        this.ivValuePropIcon = ivValuePropIcon;
        this.tvValuePropText = tvValuePropText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate value prop item binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent whether to add the inflated view to the parent
     * @return the value prop item binding
     */
    @NonNull
    public static ValuePropItemBinding inflate(@NonNull LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params during inflation even when the view is not attached.
        // Adding the view by hand keeps the inflated view as the binding root. parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.value_prop_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind value prop item binding.
     *
     * @param rootView the root view
     * @return the value prop item binding
     */
    @NonNull
    public static ValuePropItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The icon is looked up first, so if both children are absent only iv_value_prop_icon
            // is named in the error.
            id = R.id.iv_value_prop_icon;
            ImageView ivValuePropIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivValuePropIcon == null) {
                break missingId;
            }

            id = R.id.tv_value_prop_text;
            TextView tvValuePropText = ViewBindings.findChildViewById(rootView, id);
            if (tvValuePropText == null) {
                break missingId;
            }

            return new ValuePropItemBinding((LinearLayout) rootView, ivValuePropIcon, tvValuePropText);
        }
        // This is reached only through a break, and id still holds the ID of the lookup that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
