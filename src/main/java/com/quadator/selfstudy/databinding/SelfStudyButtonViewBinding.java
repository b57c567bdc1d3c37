/*
 * Binds the icon, notification tag and title of a self-study button view. Its root is typed as a
 * plain View. inflate puts the layout's content straight into a given parent and then binds
 * against that parent, so the parent itself becomes the root that getRoot returns.
 */
package com.quadator.selfstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.tag.UnNotificationTagView;
import com.quadator.selfstudy.R;

public final class SelfStudyButtonViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final UnNotificationTagView notificationTag;

    @NonNull
    public final AppCompatTextView title;

    /**
     * No cast is applied to the root, so a View of any type that contains the three children can
     * be stored here.
     */
    private SelfStudyButtonViewBinding(@NonNull View rootView, @NonNull AppCompatImageView icon,
            @NonNull UnNotificationTagView notificationTag, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.notificationTag = notificationTag;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is required because the two-argument inflate attaches the new views to it, and bind
     * then searches parent for the three children. The explicit check turns a null parent into a
     * NullPointerException with the message parent before any inflation happens.
     */
    @NonNull
    public static SelfStudyButtonViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.self_study_button_view, parent);
        // Binds against parent, not against the inflate result, so the returned binding's root is
        // the caller's own view group.
        return bind(parent);
    }

    /**
     * Looks up icon, notification_tag and title in that order; if notification_tag is absent, icon
     * is found, the break leaves id at the notification_tag ID, title is not looked up, and the
     * error names notification_tag.
     */
    @NonNull
    public static SelfStudyButtonViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so the first missing one can be reported.
        int id;
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.notification_tag;
            UnNotificationTagView notificationTag = ViewBindings.findChildViewById(rootView, id);
            if (notificationTag == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new SelfStudyButtonViewBinding(rootView, icon, notificationTag, title);
        }
        // Gives the first missing view by its resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
