/*
 * Binds a bank row layout: a ConstraintLayout root with two TextViews, two ImageViews and an
 * UnTagTextView. bind checks them in the order bank_error, bank_name, img_start, right_chev, tag.
 * It returns a binding only when all five exist, and otherwise throws with the resource name of
 * the first one absent. Callers then use the fields directly instead of searching the view tree.
 */
package com.quadator.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.payment.R;

public final class EmiBankItemBinding implements ViewBinding {
    @NonNull
    public final TextView bankError;
    @NonNull
    public final TextView bankName;
    @NonNull
    public final ImageView imgStart;
    @NonNull
    public final ImageView rightChev;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final UnTagTextView tag;

    private EmiBankItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bankError, @NonNull TextView bankName, @NonNull ImageView imgStart, @NonNull ImageView rightChev, @NonNull UnTagTextView tag) {
        this.rootView = rootView;
        this.bankError = bankError;
        this.bankName = bankName;
        this.imgStart = imgStart;
        this.rightChev = rightChev;
        this.tag = tag;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EmiBankItemBinding bind(@NonNull View rootView) {
        // Each lookup overwrites id first. If bank_error and bank_name exist but img_start does
        // not, id equals R.id.img_start at the throw, so the message names img_start even when
        // right_chev or tag are also absent.
        int id = R.id.bank_error;
        TextView bankError = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (bankError != null) {
            id = R.id.bank_name;
            TextView bankName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bankName != null) {
                id = R.id.img_start;
                ImageView imgStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgStart != null) {
                    id = R.id.right_chev;
                    ImageView rightChev = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (rightChev != null) {
                        id = R.id.tag;
                        // The last lookup, for the tag view, which must be an UnTagTextView or the
                        // cast throws.
                        UnTagTextView tag = (UnTagTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tag != null) {
                            // Every check passed; the root must be a ConstraintLayout for this
                            // cast.
                            return new EmiBankItemBinding((ConstraintLayout) rootView, bankError, bankName, imgStart, rightChev, tag);
                        }
                    }
                }
            }
        }
        // Reached only by falling through the nested checks after a null result; id still names
        // the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
