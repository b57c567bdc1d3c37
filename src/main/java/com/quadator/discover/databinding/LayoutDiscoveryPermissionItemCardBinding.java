/*
 * Holds typed references to the four views of a permission card so callers need no repeated
 * lookups. The static bind method is the only way to build an instance. It finds each child by
 * resource id in a fixed order. It either returns a binding whose fields are all non-null or
 * throws, naming the first id it could not find. getRoot then returns the view that was passed to
 * bind.
 */
package com.quadator.discover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.discover.R;

public final class LayoutDiscoveryPermissionItemCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final UnButtonNew btnNotifyMe;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView titlePermission;
    @NonNull
    public final TextView tvSubTitlePermissionCard;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private LayoutDiscoveryPermissionItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull UnButtonNew btnNotifyMe, @NonNull ImageView ivIcon, @NonNull TextView titlePermission, @NonNull TextView tvSubTitlePermissionCard) {
        this.rootView = rootView;
        this.btnNotifyMe = btnNotifyMe;
        this.ivIcon = ivIcon;
        this.titlePermission = titlePermission;
        this.tvSubTitlePermissionCard = tvSubTitlePermissionCard;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutDiscoveryPermissionItemCardBinding bind(@NonNull View view) {
        // id is reused for each lookup so that, when one fails, it still holds the failing id for
        // the exception below; if the icon is missing, id equals R.id.iv_icon when control reaches
        // the throw.
        int id = R.id.btn_notify_me;
        UnButtonNew btnNotifyMe = (UnButtonNew) ViewBindings.findChildViewById(view, id);
        if (btnNotifyMe != null) {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivIcon != null) {
                id = R.id.title_permission;
                TextView titlePermission = (TextView) ViewBindings.findChildViewById(view, id);
                if (titlePermission != null) {
                    id = R.id.tv_sub_title_permission_card;
                    TextView tvSubTitlePermissionCard = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvSubTitlePermissionCard != null) {
                        // The root itself is cast, not searched; a view that is not a
                        // ConstraintLayout fails here with a ClassCastException rather than the
                        // missing-view error.
                        return new LayoutDiscoveryPermissionItemCardBinding((ConstraintLayout) view, btnNotifyMe, ivIcon, titlePermission, tvSubTitlePermissionCard);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
