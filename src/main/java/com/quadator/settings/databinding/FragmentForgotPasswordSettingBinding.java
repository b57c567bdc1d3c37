/*
 * Holds typed references to the views of the forgot-password settings layout, so callers do not
 * look them up one by one. inflate builds the view tree from
 * R.layout.fragment_forgot_password_setting and hands it to bind. bind finds nine child views by
 * ID, checks that each one exists, and passes them with the root to the private constructor. The
 * root must be a ConstraintLayout and all nine IDs must be present, or bind throws and no binding
 * is created. After construction the instance only stores final references.
 */
package com.quadator.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.settings.R;

public final class FragmentForgotPasswordSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnButtonNew btnOpenEmail;

    @NonNull
    public final UnButtonNew btnResendLink;

    @NonNull
    public final ImageView imgEmail;

    @NonNull
    public final ScrollView scrollContent;

    @NonNull
    public final TextView tvHelpEmail;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final UnHeaderLayout viewContent;

    @NonNull
    public final ConstraintLayout viewContentContainer;

    /**
     * Refers to the root view itself rather than a child, because bind sets it from the cast
     * rootView.
     */
    @NonNull
    public final ConstraintLayout viewForgotPassword;

    /**
     * Private, so instances come only from bind, which has already checked that no argument is
     * null.
     */
    private FragmentForgotPasswordSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull UnButtonNew btnOpenEmail, @NonNull UnButtonNew btnResendLink,
            @NonNull ImageView imgEmail, @NonNull ScrollView scrollContent,
            @NonNull TextView tvHelpEmail, @NonNull TextView tvInfo, @NonNull TextView tvTitle,
            @NonNull UnHeaderLayout viewContent, @NonNull ConstraintLayout viewContentContainer,
            @NonNull ConstraintLayout viewForgotPassword) {
        this.rootView = rootView;
        this.btnOpenEmail = btnOpenEmail;
        this.btnResendLink = btnResendLink;
        this.imgEmail = imgEmail;
        this.scrollContent = scrollContent;
        this.tvHelpEmail = tvHelpEmail;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
        this.viewContent = viewContent;
        this.viewContentContainer = viewContentContainer;
        this.viewForgotPassword = viewForgotPassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForgotPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view by hand keeps the returned view
        // as the inflated root, while a non-null parent still supplies its layout parameters.
        // parent must not be null when attachToParent is true, or the addView call below throws.
        View root = inflater.inflate(R.layout.fragment_forgot_password_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForgotPasswordSettingBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one shared error path. id is assigned
        // before each search so that, after a break, it still holds the ID that was not found.
        missingId: {
            id = R.id.btn_open_email;
            // findChildViewById searches the views beneath rootView, not rootView itself, and
            // returns null when no view with that ID is there.
            UnButtonNew btnOpenEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenEmail == null) {
                break missingId;
            }

            id = R.id.btn_resend_link;
            UnButtonNew btnResendLink = ViewBindings.findChildViewById(rootView, id);
            if (btnResendLink == null) {
                break missingId;
            }

            id = R.id.img_email;
            ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
            if (imgEmail == null) {
                break missingId;
            }

            id = R.id.scroll_content;
            ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
            if (scrollContent == null) {
                break missingId;
            }

            id = R.id.tv_help_email;
            TextView tvHelpEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvHelpEmail == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_content;
            UnHeaderLayout viewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }

            id = R.id.view_content_container;
            ConstraintLayout viewContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewContentContainer == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a ConstraintLayout. This
            // field and rootView end up as the same object.
            ConstraintLayout viewForgotPassword = (ConstraintLayout) rootView;

            return new FragmentForgotPasswordSettingBinding((ConstraintLayout) rootView, btnOpenEmail,
                    btnResendLink, imgEmail, scrollContent, tvHelpEmail, tvInfo, tvTitle,
                    viewContent, viewContentContainer, viewForgotPassword);
        }
        // Checks run in field order, so only the first absent view is reported. For example, if
        // tv_info is missing, id holds R.id.tv_info and its resource name appears in the message,
        // even if later views are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
