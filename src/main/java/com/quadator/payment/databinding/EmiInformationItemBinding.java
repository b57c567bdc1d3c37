/*
 * Binds a layout whose LinearLayout root holds one TextView with the id text_item. bind requires
 * that view and throws naming text_item if it is absent.
 */
package com.quadator.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.payment.R;

public final class EmiInformationItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textItem;

    private EmiInformationItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textItem) {
        this.rootView = rootView;
        this.textItem = textItem;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EmiInformationItemBinding bind(@NonNull View rootView) {
        int id = R.id.text_item;
        TextView textItem = (TextView) ViewBindings.findChildViewById(rootView, id);
        // The success case returns early, so the throw below runs only when the lookup returned
        // null; the root must also be a LinearLayout for the cast.
        if (textItem != null) {
            return new EmiInformationItemBinding((LinearLayout) rootView, textItem);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
