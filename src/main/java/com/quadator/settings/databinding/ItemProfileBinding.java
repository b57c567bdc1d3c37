/*
 * Binds one profile row whose root is a ConstraintLayout and which holds a name label, a value
 * label, a right arrow and a verify tag. bind looks these up in that order beneath the root and
 * passes all four to the private constructor, so every field of a returned instance is set. The
 * class keeps no other state and has no inflate method, so the row must already exist when bind is
 * called.
 */
package com.quadator.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quadator.settings.R;

public final class ItemProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView itemName;

    @NonNull
    public final MaterialTextView itemValue;

    @NonNull
    public final AppCompatImageView rightArrow;

    @NonNull
    public final MaterialTextView verifyTag;

    private ItemProfileBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView itemName,
            @NonNull MaterialTextView itemValue, @NonNull AppCompatImageView rightArrow,
            @NonNull MaterialTextView verifyTag) {
        this.rootView = rootView;
        this.itemName = itemName;
        this.itemValue = itemValue;
        this.rightArrow = rightArrow;
        this.verifyTag = verifyTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileBinding bind(@NonNull View rootView) {
        int id;
        // All four lookups share one failure path. A break out of this block reaches the throw
        // below with id still set to the view just searched. For example, when the arrow is absent
        // but both labels were found, id is R.id.right_arrow.
        missingId: {
            id = R.id.item_name;
            MaterialTextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_value;
            MaterialTextView itemValue = ViewBindings.findChildViewById(rootView, id);
            if (itemValue == null) {
                break missingId;
            }

            id = R.id.right_arrow;
            AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            id = R.id.verify_tag;
            MaterialTextView verifyTag = ViewBindings.findChildViewById(rootView, id);
            if (verifyTag == null) {
                break missingId;
            }

            // The root cast is checked last, so a missing child is reported before a wrong root
            // type.
            return new ItemProfileBinding((ConstraintLayout) rootView, itemName, itemValue,
                    rightArrow, verifyTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
