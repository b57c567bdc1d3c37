/*
 * Binds a coupons-and-offers item: a ConstraintLayout root with two ImageViews, two TextViews and
 * an UnTagTextView. bind looks them up in a fixed order: coupon_image, heading, img_end, off_tag,
 * sub_heading. It builds the binding only if all five are present, and the first absent one ends
 * the search with an exception naming it. Only bind is offered, so inflation happens elsewhere.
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

public final class CouponsAndOffersItemBinding implements ViewBinding {
    @NonNull
    public final ImageView couponImage;
    @NonNull
    public final TextView heading;
    @NonNull
    public final ImageView imgEnd;
    @NonNull
    public final UnTagTextView offTag;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView subHeading;

    private CouponsAndOffersItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView couponImage, @NonNull TextView heading, @NonNull ImageView imgEnd, @NonNull UnTagTextView offTag, @NonNull TextView subHeading) {
        this.rootView = rootView;
        this.couponImage = couponImage;
        this.heading = heading;
        this.imgEnd = imgEnd;
        this.offTag = offTag;
        this.subHeading = subHeading;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CouponsAndOffersItemBinding bind(@NonNull View rootView) {
        // The running id lets the single throw at the end name whichever lookup failed. For
        // example, with coupon_image, heading and img_end present but off_tag absent, id holds
        // R.id.off_tag when control falls out of the nested ifs.
        int id = R.id.coupon_image;
        ImageView couponImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (couponImage != null) {
            id = R.id.heading;
            TextView heading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heading != null) {
                id = R.id.img_end;
                ImageView imgEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgEnd != null) {
                    id = R.id.off_tag;
                    // The cast expects an UnTagTextView; a view of another type under off_tag
                    // throws ClassCastException, not the missing-view message.
                    UnTagTextView offTag = (UnTagTextView) ViewBindings.findChildViewById(rootView, id);
                    if (offTag != null) {
                        id = R.id.sub_heading;
                        TextView subHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subHeading != null) {
                            // Reached only when all five lookups succeeded; the root cast requires
                            // a ConstraintLayout.
                            return new CouponsAndOffersItemBinding((ConstraintLayout) rootView, couponImage, heading, imgEnd, offTag, subHeading);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; none of the later views are searched for.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
