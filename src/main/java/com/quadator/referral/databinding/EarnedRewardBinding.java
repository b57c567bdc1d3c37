/*
 * Binds the earned-reward layout. bind looks up ten required child views by resource id under a
 * LinearLayout root and packs them, together with the root, into a holder of public final fields.
 * The views form three tracker groups (extension, laptop, voucher), each a ConstraintLayout with a
 * title and a subtitle TextView, plus a LinearLayout named progressBar. The constructor is
 * private, so instances come only from bind, and callers then read the fields directly.
 */
package com.quadator.referral.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.referral.R;

public final class EarnedRewardBinding implements ViewBinding {

    @NonNull
    public final TextView extensionTrackerSubtitle;

    @NonNull
    public final TextView extensionTrackerTitle;

    @NonNull
    public final ConstraintLayout extensionTrackerView;

    @NonNull
    public final TextView laptopTrackerSubtitle;

    @NonNull
    public final TextView laptopTrackerTitle;

    @NonNull
    public final ConstraintLayout laptopTrackerView;

    /**
     * Typed LinearLayout, so the view with id progress_bar must be a LinearLayout or a subclass;
     * any other type throws a ClassCastException when bind assigns the lookup result.
     */
    @NonNull
    public final LinearLayout progressBar;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView voucherTrackerSubtitle;

    @NonNull
    public final TextView voucherTrackerTitle;

    @NonNull
    public final ConstraintLayout voucherTrackerView;

    private EarnedRewardBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView extensionTrackerSubtitle,
            @NonNull TextView extensionTrackerTitle,
            @NonNull ConstraintLayout extensionTrackerView,
            @NonNull TextView laptopTrackerSubtitle,
            @NonNull TextView laptopTrackerTitle,
            @NonNull ConstraintLayout laptopTrackerView,
            @NonNull LinearLayout progressBar,
            @NonNull TextView voucherTrackerSubtitle,
            @NonNull TextView voucherTrackerTitle,
            @NonNull ConstraintLayout voucherTrackerView) {
        this.rootView = rootView;
        this.extensionTrackerSubtitle = extensionTrackerSubtitle;
        this.extensionTrackerTitle = extensionTrackerTitle;
        this.extensionTrackerView = extensionTrackerView;
        this.laptopTrackerSubtitle = laptopTrackerSubtitle;
        this.laptopTrackerTitle = laptopTrackerTitle;
        this.laptopTrackerView = laptopTrackerView;
        this.progressBar = progressBar;
        this.voucherTrackerSubtitle = voucherTrackerSubtitle;
        this.voucherTrackerTitle = voucherTrackerTitle;
        this.voucherTrackerView = voucherTrackerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EarnedRewardBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the id of
        // the lookup that failed, and the code after the block can name it.
        int id;
        // Each step stores the id before searching and breaks out on null, so checking stops at
        // the first missing view in the order below, and views later in the list are never
        // checked.
        missingId:
        {
            id = R.id.extension_tracker_subtitle;
            TextView extensionTrackerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (extensionTrackerSubtitle == null) {
                break missingId;
            }

            id = R.id.extension_tracker_title;
            TextView extensionTrackerTitle = ViewBindings.findChildViewById(rootView, id);
            if (extensionTrackerTitle == null) {
                break missingId;
            }

            id = R.id.extension_tracker_view;
            ConstraintLayout extensionTrackerView = ViewBindings.findChildViewById(rootView, id);
            if (extensionTrackerView == null) {
                break missingId;
            }

            id = R.id.laptop_tracker_subtitle;
            TextView laptopTrackerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (laptopTrackerSubtitle == null) {
                break missingId;
            }

            id = R.id.laptop_tracker_title;
            TextView laptopTrackerTitle = ViewBindings.findChildViewById(rootView, id);
            if (laptopTrackerTitle == null) {
                break missingId;
            }

            id = R.id.laptop_tracker_view;
            ConstraintLayout laptopTrackerView = ViewBindings.findChildViewById(rootView, id);
            if (laptopTrackerView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.voucher_tracker_subtitle;
            TextView voucherTrackerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (voucherTrackerSubtitle == null) {
                break missingId;
            }

            id = R.id.voucher_tracker_title;
            TextView voucherTrackerTitle = ViewBindings.findChildViewById(rootView, id);
            if (voucherTrackerTitle == null) {
                break missingId;
            }

            id = R.id.voucher_tracker_view;
            ConstraintLayout voucherTrackerView = ViewBindings.findChildViewById(rootView, id);
            if (voucherTrackerView == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The root is cast to LinearLayout here,
            // so a root of another type throws a ClassCastException even when every child exists.
            return new EarnedRewardBinding((LinearLayout) rootView, extensionTrackerSubtitle,
                    extensionTrackerTitle, extensionTrackerView, laptopTrackerSubtitle,
                    laptopTrackerTitle, laptopTrackerView, progressBar, voucherTrackerSubtitle,
                    voucherTrackerTitle, voucherTrackerView);
        }
        // Example: if the three extension views are found but laptop_tracker_subtitle is absent,
        // id still equals R.id.laptop_tracker_subtitle at the break, and getResourceName turns it
        // into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with a NullPointerException rather than returning null means callers never
        // receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
