/*
 * Looks up four child views by id under a root that must be a ConstraintLayout, and returns a
 * binding holding them only if all four are found. Otherwise it throws a NullPointerException
 * naming the first missing id in lookup order. The private constructor stores the results, and
 * getRoot returns the root passed to bind.
 */
package com.quadator.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.profile.R;

public final class RewardsInviteFriendsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnPillButton btnInvite;

    @NonNull
    public final TextView header;

    @NonNull
    public final AppCompatImageView imgEnd;

    @NonNull
    public final TextView subHeader;

    private RewardsInviteFriendsBinding(@NonNull ConstraintLayout rootView,
            @NonNull UnPillButton btnInvite, @NonNull TextView header,
            @NonNull AppCompatImageView imgEnd, @NonNull TextView subHeader) {
        this.rootView = rootView;
        this.btnInvite = btnInvite;
        this.header = header;
        this.imgEnd = imgEnd;
        this.subHeader = subHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardsInviteFriendsBinding bind(@NonNull View rootView) {
        // The first child view that is not found leaves the block with its id in "id".
        int id;
        // A break leaves this block for the lines after it, so each of the four failed lookups
        // reaches the same throw, with id set to the id just searched.
        missingId: {
            id = R.id.btn_invite;
            UnPillButton btnInvite = ViewBindings.findChildViewById(rootView, id);
            if (btnInvite == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.img_end;
            AppCompatImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
            if (imgEnd == null) {
                break missingId;
            }

            id = R.id.sub_header;
            TextView subHeader = ViewBindings.findChildViewById(rootView, id);
            if (subHeader == null) {
                break missingId;
            }

            // The cast happens after every lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException instead of the missing-view message.
            return new RewardsInviteFriendsBinding((ConstraintLayout) rootView, btnInvite, header,
                    imgEnd, subHeader);
        }
        // getResourceName turns the numeric id into its full resource name, such as
        // "com.quadator.profile:id/btn_invite", so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
