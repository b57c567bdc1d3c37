/*
 * Wraps a FrameLayout root that must contain a single button, found once by bind so callers can
 * use btnConnect directly.
 */
package com.quadator.discover.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.discover.R;

public final class LayoutInstantConnectDiscoveryBinding implements ViewBinding {
    @NonNull
    public final UnButtonNew btnConnect;
    @NonNull
    private final FrameLayout rootView;

    private LayoutInstantConnectDiscoveryBinding(@NonNull FrameLayout rootView, @NonNull UnButtonNew btnConnect) {
        this.rootView = rootView;
        this.btnConnect = btnConnect;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutInstantConnectDiscoveryBinding bind(@NonNull View view) {
        // With only one lookup there is no id variable to track, so the same constant is repeated
        // in the exception message.
        UnButtonNew btnConnect = (UnButtonNew) ViewBindings.findChildViewById(view, R.id.btn_connect);
        if (btnConnect != null) {
            // Casting the root assumes the layout's top view is a FrameLayout; any other root type
            // fails with ClassCastException.
            return new LayoutInstantConnectDiscoveryBinding((FrameLayout) view, btnConnect);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_connect)));
    }
}
