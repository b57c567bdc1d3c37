/*
 * Binds an inflated layout whose root is itself the AppBarLayout, exposing that root as both
 * getRoot and content, and looks up the title and subtitle text views by id. The constructor is
 * private, so bind is the only way to build one.
 */
package com.quadator.livementorship.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quadator.livementorship.R;

/**
 * View binding for a simple AppBarLayout with a title and a subtitle TextView inside.
 */
public final class AppBarLayoutBinding implements ViewBinding {
    private final AppBarLayout rootView;

    public final AppBarLayout content;

    public final TextView subTitleText;

    public final TextView titleText;

    private AppBarLayoutBinding(AppBarLayout rootView,
            AppBarLayout content,
            TextView subTitleText,
            TextView titleText) {
        this.rootView = rootView;
        this.content = content;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    public static AppBarLayoutBinding bind(View rootView) {
        // Throws ClassCastException if the root is not an AppBarLayout; the same object is later
        // passed as both rootView and content.
        AppBarLayout content = (AppBarLayout) rootView;
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it names the view that was not
            // found; the subtitle is checked first, so if both are missing only the subtitle is
            // reported.
            id = R.id.sub_title_text;
            TextView subTitleText = (TextView) rootView.findViewById(id);
            if (subTitleText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            return new AppBarLayoutBinding(content, content, subTitleText, titleText);
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
