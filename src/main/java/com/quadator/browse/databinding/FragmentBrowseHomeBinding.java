/*
 * Binds the browse home screen, whose root is an UnCollapsableHeaderLayout holding a pager. The
 * root also serves as the headerLayout field. The single inflate method inflates the layout and
 * passes it to bind. bind needs only the pager child and throws with its resource name when the
 * pager is absent.
 */
package com.quadator.browse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.browse.R;
import com.quadator.consumption.basestylemodule.customviews.NoSwipeViewPager;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;

public final class FragmentBrowseHomeBinding implements ViewBinding {
    @NonNull
    public final UnCollapsableHeaderLayout headerLayout;
    @NonNull
    public final NoSwipeViewPager pager;
    @NonNull
    private final UnCollapsableHeaderLayout rootView;

    private FragmentBrowseHomeBinding(@NonNull UnCollapsableHeaderLayout rootView, @NonNull UnCollapsableHeaderLayout headerLayout, @NonNull NoSwipeViewPager pager) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.pager = pager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public UnCollapsableHeaderLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBrowseHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only. The view is added to the parent when
        // attachToParent is true, which requires a non-null parent.
        View view = inflater.inflate(R.layout.fragment_browse_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentBrowseHomeBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // even if the pager exists.
        UnCollapsableHeaderLayout unCollapsableHeaderLayout = (UnCollapsableHeaderLayout) rootView;
        // The pager is the only child looked up, so viewId can only ever name R.id.pager in the
        // error.
        int viewId = R.id.pager;
        NoSwipeViewPager noSwipeViewPager = (NoSwipeViewPager) ViewBindings.findChildViewById(rootView, viewId);
        if (noSwipeViewPager != null) {
            // The root is passed twice, once as rootView and once as headerLayout.
            return new FragmentBrowseHomeBinding(unCollapsableHeaderLayout, unCollapsableHeaderLayout, noSwipeViewPager);
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
