/*
 * Gives typed, non-null access to fourteen child views of a layout whose root is a LinearLayout.
 * These are three groups of title, subtitle and ConstraintLayout view, plus a header, a
 * progressBar LinearLayout, a button, and a detail button with its text. bind searches the given
 * root for each id in a fixed order and builds the binding only when every search succeeds;
 * otherwise it throws a NullPointerException naming the first missing id. The private constructor
 * just stores what bind found, and getRoot returns the root passed to bind.
 */
package com.quadator.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.section.UnSectionView;
import com.quadator.profile.R;

public final class ReferralRewardDetailBinding implements ViewBinding {
    /**
     * Holds the view passed to bind after its cast to LinearLayout; getRoot returns it with that
     * narrower type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView extensionTrackerSubtitle;

    @NonNull
    public final TextView extensionTrackerTitle;

    @NonNull
    public final ConstraintLayout extensionTrackerView;

    @NonNull
    public final UnSectionView header;

    @NonNull
    public final TextView laptopTrackerSubtitle;

    @NonNull
    public final TextView laptopTrackerTitle;

    @NonNull
    public final ConstraintLayout laptopTrackerView;

    /**
     * Typed as a LinearLayout, so a view with id progress_bar whose class is not assignable to
     * LinearLayout makes bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout progressBar;

    @NonNull
    public final UnButtonNew referFriendBtn;

    @NonNull
    public final ConstraintLayout viewDetailButton;

    @NonNull
    public final TextView viewDetailText;

    @NonNull
    public final TextView voucherTrackerSubtitle;

    @NonNull
    public final TextView voucherTrackerTitle;

    @NonNull
    public final ConstraintLayout voucherTrackerView;

    /**
     * Private and check-free; every argument comes from bind, which has already ruled out null for
     * each one.
     */
    private ReferralRewardDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView extensionTrackerSubtitle, @NonNull TextView extensionTrackerTitle,
            @NonNull ConstraintLayout extensionTrackerView, @NonNull UnSectionView header,
            @NonNull TextView laptopTrackerSubtitle, @NonNull TextView laptopTrackerTitle,
            @NonNull ConstraintLayout laptopTrackerView, @NonNull LinearLayout progressBar,
            @NonNull UnButtonNew referFriendBtn, @NonNull ConstraintLayout viewDetailButton,
            @NonNull TextView viewDetailText, @NonNull TextView voucherTrackerSubtitle,
            @NonNull TextView voucherTrackerTitle, @NonNull ConstraintLayout voucherTrackerView) {
        this.rootView = rootView;
        this.extensionTrackerSubtitle = extensionTrackerSubtitle;
        this.extensionTrackerTitle = extensionTrackerTitle;
        this.extensionTrackerView = extensionTrackerView;
        this.header = header;
        this.laptopTrackerSubtitle = laptopTrackerSubtitle;
        this.laptopTrackerTitle = laptopTrackerTitle;
        this.laptopTrackerView = laptopTrackerView;
        this.progressBar = progressBar;
        this.referFriendBtn = referFriendBtn;
        this.viewDetailButton = viewDetailButton;
        this.viewDetailText = viewDetailText;
        this.voucherTrackerSubtitle = voucherTrackerSubtitle;
        this.voucherTrackerTitle = voucherTrackerTitle;
        this.voucherTrackerView = voucherTrackerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Expects the root of a layout that is already inflated, is itself a LinearLayout and contains
     * all fourteen ids; the caller inflates the layout first and passes its root.
     */
    @NonNull
    public static ReferralRewardDetailBinding bind(@NonNull View rootView) {
        // The first child view that is not found leaves the block with its id in "id".
        int id;
        // Any break jumps past the return to the code after the block, so all fourteen failure
        // paths share one throw.
        missingId: {
            id = R.id.extension_tracker_subtitle;
            // Returns null when no view under the root has this id; the generic result is cast to
            // TextView at this assignment, so a view of the wrong class fails with
            // ClassCastException rather than the missing-view message.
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

            // R.id.header is the same constant that RewardsInviteFriendsBinding looks up as a
            // TextView; here the view found under this root must be assignable to UnSectionView.
            id = R.id.header;
            UnSectionView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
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

            // Lookups continue in declaration order; if progress_bar and refer_friend_btn were
            // both absent, only progress_bar would appear in the message.
            id = R.id.progress_bar;
            LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.refer_friend_btn;
            UnButtonNew referFriendBtn = ViewBindings.findChildViewById(rootView, id);
            if (referFriendBtn == null) {
                break missingId;
            }

            id = R.id.view_detail_button;
            ConstraintLayout viewDetailButton = ViewBindings.findChildViewById(rootView, id);
            if (viewDetailButton == null) {
                break missingId;
            }

            id = R.id.view_detail_text;
            TextView viewDetailText = ViewBindings.findChildViewById(rootView, id);
            if (viewDetailText == null) {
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

            // Last of the fourteen lookups; reaching the line after it means every local is
            // non-null.
            id = R.id.voucher_tracker_view;
            ConstraintLayout voucherTrackerView = ViewBindings.findChildViewById(rootView, id);
            if (voucherTrackerView == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only here, after all searches succeed, so a root of
            // another class fails with ClassCastException even when every child exists.
            return new ReferralRewardDetailBinding((LinearLayout) rootView,
                    extensionTrackerSubtitle, extensionTrackerTitle, extensionTrackerView, header,
                    laptopTrackerSubtitle, laptopTrackerTitle, laptopTrackerView, progressBar,
                    referFriendBtn, viewDetailButton, viewDetailText, voucherTrackerSubtitle,
                    voucherTrackerTitle, voucherTrackerView);
        }
        // The id is turned into its full resource name, e.g. "com.quadator.profile:id/header",
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // bind catches nothing, so a layout that drops or renames one of these ids fails on its
        // first bind with this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
