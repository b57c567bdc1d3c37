/*
 * Wraps the fragment_course_toolbar layout, whose LinearLayoutCompat root holds three
 * AppCompatImageView children. inflate produces the view tree and passes it to bind. bind resolves
 * the images in the order back, share_icon, title_image_toolbar and throws on the first one it
 * cannot find. The root is exposed twice, through getRoot and through toolbarBg.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class FragmentCourseToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final AppCompatImageView titleImageToolbar;

    @NonNull
    public final LinearLayoutCompat toolbarBg;

    private FragmentCourseToolbarBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView back, @NonNull AppCompatImageView shareIcon,
            @NonNull AppCompatImageView titleImageToolbar,
            @NonNull LinearLayoutCompat toolbarBg) {
        this.rootView = rootView;
        this.back = back;
        this.shareIcon = shareIcon;
        this.titleImageToolbar = titleImageToolbar;
        this.toolbarBg = toolbarBg;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same inflate-then-attach pattern: the inflater only uses parent for layout parameters,
        // and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_course_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseToolbarBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.share_icon;
            AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            id = R.id.title_image_toolbar;
            AppCompatImageView titleImageToolbar = ViewBindings.findChildViewById(rootView, id);
            if (titleImageToolbar == null) {
                break missingId;
            }

            // toolbarBg is the root view itself. findChildViewById only looks among descendants,
            // so it would never find the root's own id, and the root is cast instead.
            LinearLayoutCompat toolbarBg = (LinearLayoutCompat) rootView;

            // bind must get the LinearLayoutCompat root of this layout; any other view type throws
            // ClassCastException at these casts.
            return new FragmentCourseToolbarBinding((LinearLayoutCompat) rootView, back, shareIcon,
                    titleImageToolbar, toolbarBg);
        }
        // Lookup order decides the message. If both share_icon and title_image_toolbar are
        // missing, only share_icon is named, because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
