/*
 * Binds the bottom section of a batch card to typed fields. The section is a LinearLayout holding
 * a batch-details button, a btnTtu pill button, a divider and a nested ttuSection layout. bind()
 * looks up each child by resource ID in a fixed order and returns a binding only when all four
 * exist. Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.quadator.discover.api.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.discover.api.R;

public final class LayoutBatchCardBottomBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton btnBatchDetails;
    @NonNull
    public final UnPillButton btnTtu;
    @NonNull
    public final UnDivider divider;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout ttuSection;

    private LayoutBatchCardBottomBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatButton appCompatButton, @NonNull UnPillButton unPillButton, @NonNull UnDivider unDivider, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.btnBatchDetails = appCompatButton;
        this.btnTtu = unPillButton;
        this.divider = unDivider;
        this.ttuSection = linearLayout2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBatchCardBottomBinding bind(@NonNull View view) {
        // id is reassigned before each lookup and read only in the final throw, so it holds the ID
        // of the lookup that failed. For example, if btn_batch_details is present but btn_ttu is
        // not, the message names btn_ttu, and divider and ttu_section are never searched.
        int id = R.id.btn_batch_details;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (appCompatButton != null) {
            id = R.id.btn_ttu;
            UnPillButton unPillButton = (UnPillButton) ViewBindings.findChildViewById(view, id);
            if (unPillButton != null) {
                id = R.id.divider;
                UnDivider unDivider = (UnDivider) ViewBindings.findChildViewById(view, id);
                if (unDivider != null) {
                    id = R.id.ttu_section;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        // The root is cast only after all four children are found. A root that is
                        // not a LinearLayout therefore passes every lookup and then fails here
                        // with a ClassCastException.
                        return new LayoutBatchCardBottomBinding((LinearLayout) view, appCompatButton, unPillButton, unDivider, linearLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
