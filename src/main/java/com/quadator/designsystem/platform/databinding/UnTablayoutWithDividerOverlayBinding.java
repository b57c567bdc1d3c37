/*
 * Binds the un_tablayout_with_divider_overlay views, a tab layout and a loader overlay, to typed
 * fields. inflate attaches the layout to the given parent and binds that parent as root. bind
 * requires both ids, in order, and throws naming the first one missing.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.header.UnTabLayout;

public final class UnTablayoutWithDividerOverlayBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final UnTabLayout tabLayout;

    /**
     * Typed as plain View, so any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View viewLoaderOverlay;

    private UnTablayoutWithDividerOverlayBinding(@NonNull View rootView,
            @NonNull UnTabLayout tabLayout, @NonNull View viewLoaderOverlay) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewLoaderOverlay = viewLoaderOverlay;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Attaches the inflated views to parent, so getRoot later returns parent itself.
     */
    @NonNull
    public static UnTablayoutWithDividerOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails with the message "parent" before inflating, since @NonNull is not enforced at run
        // time.
        if (parent == null) throw new NullPointerException("parent");
        inflater.inflate(R.layout.un_tablayout_with_divider_overlay, parent);
        return bind(parent);
    }

    @NonNull
    public static UnTablayoutWithDividerOverlayBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the id that failed.
        int id;
        missingId: {
            id = R.id.tab_layout;
            // The result is cast to UnTabLayout here. A different view class under tab_layout
            // fails with ClassCastException.
            UnTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_loader_overlay;
            View viewLoaderOverlay = ViewBindings.findChildViewById(rootView, id);
            if (viewLoaderOverlay == null) {
                break missingId;
            }

            return new UnTablayoutWithDividerOverlayBinding(rootView, tabLayout, viewLoaderOverlay);
        }
        // Turns the missing id into its resource name, for example one ending in ":id/tab_layout",
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
