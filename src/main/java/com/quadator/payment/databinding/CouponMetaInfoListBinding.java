/*
 * Binds the coupon_meta_info_list row: a LinearLayout root holding a title TextView and an
 * ImageView. The only inflate method takes a parent and an attach flag, so callers always choose
 * both. It inflates without attaching, adds the view to the parent if asked, then calls bind. bind
 * requires both children and reports the first one it cannot find.
 */
package com.quadator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.payment.R;

public final class CouponMetaInfoListBinding implements ViewBinding {
    @NonNull
    public final TextView metaInfoTitle;
    @NonNull
    public final ImageView rvImage;
    @NonNull
    private final LinearLayout rootView;

    private CouponMetaInfoListBinding(@NonNull LinearLayout rootView, @NonNull TextView metaInfoTitle, @NonNull ImageView rvImage) {
        this.rootView = rootView;
        this.metaInfoTitle = metaInfoTitle;
        this.rvImage = rvImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CouponMetaInfoListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching; when attachToParent is true,
        // parent must be non-null for addView to work.
        View root = inflater.inflate(R.layout.coupon_meta_info_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponMetaInfoListBinding bind(@NonNull View rootView) {
        // id holds the id currently being looked up. If meta_info_title is found but rv_image is
        // not, id equals R.id.rv_image when control reaches the throw, and the message names
        // rv_image.
        int id = R.id.meta_info_title;
        TextView metaInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (metaInfoTitle != null) {
            id = R.id.rv_image;
            ImageView rvImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rvImage != null) {
                // Built only after both lookups succeed; the root must be a LinearLayout for the
                // cast.
                return new CouponMetaInfoListBinding((LinearLayout) rootView, metaInfoTitle, rvImage);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
