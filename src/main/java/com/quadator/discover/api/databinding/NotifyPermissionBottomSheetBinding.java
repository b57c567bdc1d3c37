/*
 * Binds the layout inflated from notify_permission_bottom_sheet to typed references for a button,
 * an image and two text views. inflate builds the view tree and always passes it through bind.
 * bind looks up the four children in order and either returns a fully populated instance or throws
 * a NullPointerException naming the first id it could not find. Every field is final and set once
 * in the private constructor.
 */
package com.quadator.discover.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.discover.api.R;

public final class NotifyPermissionBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnButtonNew btnAllowNotification;

    @NonNull
    public final AppCompatImageView ivTopImage;

    @NonNull
    public final AppCompatTextView titlePermission;

    @NonNull
    public final AppCompatTextView tvSubTitlePermissionCard;

    private NotifyPermissionBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull UnButtonNew btnAllowNotification, @NonNull AppCompatImageView ivTopImage,
            @NonNull AppCompatTextView titlePermission,
            @NonNull AppCompatTextView tvSubTitlePermissionCard) {
        this.rootView = rootView;
        this.btnAllowNotification = btnAllowNotification;
        this.ivTopImage = ivTopImage;
        this.titlePermission = titlePermission;
        this.tvSubTitlePermissionCard = tvSubTitlePermissionCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifyPermissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with false still lets a non-null parent supply layout parameters, and
        // attaching is then done by hand. This way bind always receives the inflated layout's own
        // root rather than the parent.
        View root = inflater.inflate(R.layout.notify_permission_bottom_sheet, parent, false);
        // parent may be null only when attachToParent is false; a null parent with true fails at
        // addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyPermissionBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks out of this block with id still set to the view just searched,
        // so the throw below names the first missing child.
        missingId: {
            id = R.id.btn_allow_notification;
            UnButtonNew btnAllowNotification = ViewBindings.findChildViewById(rootView, id);
            if (btnAllowNotification == null) {
                break missingId;
            }

            id = R.id.iv_top_image;
            AppCompatImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTopImage == null) {
                break missingId;
            }

            id = R.id.title_permission;
            AppCompatTextView titlePermission = ViewBindings.findChildViewById(rootView, id);
            if (titlePermission == null) {
                break missingId;
            }

            id = R.id.tv_sub_title_permission_card;
            AppCompatTextView tvSubTitlePermissionCard = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitlePermissionCard == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type fails this cast with
            // ClassCastException.
            return new NotifyPermissionBottomSheetBinding((ConstraintLayout) rootView,
                    btnAllowNotification, ivTopImage, titlePermission, tvSubTitlePermissionCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
