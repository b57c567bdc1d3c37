/*
 * Binds the notification-permission layout to typed fields, so callers reach its seventeen child
 * views without doing their own lookups. inflate creates the view tree from
 * activity_ask_notify_permission and hands it to bind, which finds each child by ID; the private
 * constructor only stores what bind found. A binding exists only when all seventeen views were
 * found, otherwise bind throws and names the first absent ID, so every public field is non-null
 * once construction succeeds. getRoot returns the ConstraintLayout that bind cast from the view it
 * was given.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.consumption.setup.R;
import com.quadator.designsystem.platform.widget.UnLottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class ActivityAskNotifyPermissionBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
     * than plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView allowBtn;

    @NonNull
    public final UnLottieAnimationView arrowMovingIcon;

    @NonNull
    public final AppCompatImageView bellIcon;

    @NonNull
    public final UnButtonNew btnNotifyMe;

    @NonNull
    public final UnButtonNew btnSkip;

    @NonNull
    public final AppCompatTextView dontAllowBtn;

    @NonNull
    public final AppCompatImageView fallbackImg;

    @NonNull
    public final ShapeableImageView firstCircle;

    @NonNull
    public final AppCompatImageView flareDownIv;

    @NonNull
    public final AppCompatImageView flareUpIv;

    @NonNull
    public final ConstraintLayout imagesCl;

    @NonNull
    public final ShapeableImageView middleCircle;

    @NonNull
    public final ConstraintLayout notificationLayout;

    @NonNull
    public final AppCompatTextView subHeading;

    @NonNull
    public final ShapeableImageView thirdCircle;

    @NonNull
    public final AppCompatTextView tvHeadingText;

    @NonNull
    public final AppCompatTextView tvTitleText;

    /**
     * Takes the views in the same order that bind finds them. Only bind calls it, and only after
     * every lookup has succeeded, so no argument is null here.
     */
    private ActivityAskNotifyPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView allowBtn, @NonNull UnLottieAnimationView arrowMovingIcon,
            @NonNull AppCompatImageView bellIcon, @NonNull UnButtonNew btnNotifyMe,
            @NonNull UnButtonNew btnSkip, @NonNull AppCompatTextView dontAllowBtn,
            @NonNull AppCompatImageView fallbackImg, @NonNull ShapeableImageView firstCircle,
            @NonNull AppCompatImageView flareDownIv, @NonNull AppCompatImageView flareUpIv,
            @NonNull ConstraintLayout imagesCl, @NonNull ShapeableImageView middleCircle,
            @NonNull ConstraintLayout notificationLayout, @NonNull AppCompatTextView subHeading,
            @NonNull ShapeableImageView thirdCircle, @NonNull AppCompatTextView tvHeadingText,
            @NonNull AppCompatTextView tvTitleText) {
        this.rootView = rootView;
        this.allowBtn = allowBtn;
        this.arrowMovingIcon = arrowMovingIcon;
        this.bellIcon = bellIcon;
        this.btnNotifyMe = btnNotifyMe;
        this.btnSkip = btnSkip;
        this.dontAllowBtn = dontAllowBtn;
        this.fallbackImg = fallbackImg;
        this.firstCircle = firstCircle;
        this.flareDownIv = flareDownIv;
        this.flareUpIv = flareUpIv;
        this.imagesCl = imagesCl;
        this.middleCircle = middleCircle;
        this.notificationLayout = notificationLayout;
        this.subHeading = subHeading;
        this.thirdCircle = thirdCircle;
        this.tvHeadingText = tvHeadingText;
        this.tvTitleText = tvTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAskNotifyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a root with no parent, so the caller must add getRoot to a view hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAskNotifyPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent, when given, serves only to build
        // the correct layout parameters from the XML, and the attach step is done explicitly
        // below.
        View root = inflater.inflate(R.layout.activity_ask_notify_permission, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, but bind receives the same root either way, so the
            // lookups do not depend on whether the view was added.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAskNotifyPermissionBinding bind(@NonNull View rootView) {
        // Looks up each view in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block works as a forward jump: each failed lookup breaks out while id still
        // holds the ID it searched for, and only the path on which every lookup succeeded reaches
        // the return.
        missingId: {
            id = R.id.allow_btn;
            // findChildViewById returns null when no descendant of the root carries the ID. Its
            // generic result is cast at this assignment, so a view of another class under this ID
            // throws ClassCastException instead of reaching the null check.
            AppCompatTextView allowBtn = ViewBindings.findChildViewById(rootView, id);
            if (allowBtn == null) {
                break missingId;
            }

            id = R.id.arrow_moving_icon;
            UnLottieAnimationView arrowMovingIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowMovingIcon == null) {
                break missingId;
            }

            id = R.id.bell_icon;
            AppCompatImageView bellIcon = ViewBindings.findChildViewById(rootView, id);
            if (bellIcon == null) {
                break missingId;
            }

            id = R.id.btn_notify_me;
            UnButtonNew btnNotifyMe = ViewBindings.findChildViewById(rootView, id);
            if (btnNotifyMe == null) {
                break missingId;
            }

            id = R.id.btn_skip;
            UnButtonNew btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.dont_allow_btn;
            AppCompatTextView dontAllowBtn = ViewBindings.findChildViewById(rootView, id);
            if (dontAllowBtn == null) {
                break missingId;
            }

            id = R.id.fallback_img;
            AppCompatImageView fallbackImg = ViewBindings.findChildViewById(rootView, id);
            if (fallbackImg == null) {
                break missingId;
            }

            id = R.id.firstCircle;
            ShapeableImageView firstCircle = ViewBindings.findChildViewById(rootView, id);
            if (firstCircle == null) {
                break missingId;
            }

            id = R.id.flare_down_iv;
            AppCompatImageView flareDownIv = ViewBindings.findChildViewById(rootView, id);
            if (flareDownIv == null) {
                break missingId;
            }

            id = R.id.flare_up_iv;
            AppCompatImageView flareUpIv = ViewBindings.findChildViewById(rootView, id);
            if (flareUpIv == null) {
                break missingId;
            }

            id = R.id.images_cl;
            ConstraintLayout imagesCl = ViewBindings.findChildViewById(rootView, id);
            if (imagesCl == null) {
                break missingId;
            }

            id = R.id.middleCircle;
            ShapeableImageView middleCircle = ViewBindings.findChildViewById(rootView, id);
            if (middleCircle == null) {
                break missingId;
            }

            id = R.id.notification_layout;
            ConstraintLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
            if (notificationLayout == null) {
                break missingId;
            }

            id = R.id.sub_heading;
            AppCompatTextView subHeading = ViewBindings.findChildViewById(rootView, id);
            if (subHeading == null) {
                break missingId;
            }

            id = R.id.thirdCircle;
            ShapeableImageView thirdCircle = ViewBindings.findChildViewById(rootView, id);
            if (thirdCircle == null) {
                break missingId;
            }

            id = R.id.tv_heading_text;
            AppCompatTextView tvHeadingText = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadingText == null) {
                break missingId;
            }

            id = R.id.tv_title_text;
            AppCompatTextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleText == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. The cast throws
            // ClassCastException if the root passed to bind is not a ConstraintLayout.
            return new ActivityAskNotifyPermissionBinding((ConstraintLayout) rootView, allowBtn,
                    arrowMovingIcon, bellIcon, btnNotifyMe, btnSkip, dontAllowBtn, fallbackImg,
                    firstCircle, flareDownIv, flareUpIv, imagesCl, middleCircle, notificationLayout,
                    subHeading, thirdCircle, tvHeadingText, tvTitleText);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        // For example, if allow_btn is found but arrow_moving_icon is not, id still equals
        // R.id.arrow_moving_icon and that name appears here, while the fifteen later views are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a layout that drops or renames one of these IDs fails at bind time,
        // not later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
