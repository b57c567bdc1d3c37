/*
 * Binds the activity_manage_subscription layout to typed fields, so callers reach its views
 * directly instead of searching the tree. Either inflate overload turns the layout into a view
 * tree and passes its root to bind. bind resolves thirty ids in a fixed order, wraps two of the
 * found views in nested bindings, and only then calls the private constructor. The first id that
 * cannot be found stops the lookups, and bind throws with that id's resource name. A built
 * instance only hands back the views it was given and keeps no other state.
 */
package com.quadator.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.consumption.basestylemodule.customviews.GradientTextView;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.designsystem.platform.databinding.RowUnListMediumBinding;
import com.quadator.profile.R;

/**
 * Each public field is final and set once from bind, so a reference stays tied to the view tree it
 * was found in. Binding a new tree means calling bind or inflate again and using the new instance.
 */
public final class ActivityManageSubscriptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout benefitsContainer;
    @NonNull
    public final AppCompatImageView creativeItem;
    @NonNull
    public final View divider;
    @NonNull
    public final View divider2;
    @NonNull
    public final ConstraintLayout iconicContainer;
    @NonNull
    public final ImageView iconicImg;
    @NonNull
    public final AppCompatTextView manageDate;
    @NonNull
    public final View manageDivider;
    @NonNull
    public final View manageDividerIconic;
    @NonNull
    public final UnButton manageExtend;
    @NonNull
    public final AppCompatImageView manageGoalImage;
    @NonNull
    public final AppCompatTextView manageIconicPoint1;
    @NonNull
    public final AppCompatImageView manageIconicPointImg;
    @NonNull
    public final AppCompatTextView manageIconicPrice;
    @NonNull
    public final GradientTextView manageIconicTitle;
    @NonNull
    public final Button manageIconicUpgrade;
    @NonNull
    public final AppCompatTextView manageSubsName;
    @NonNull
    public final AppCompatTextView manageValid;
    @NonNull
    public final LinearLayout plusSubscriptionDetail;
    @NonNull
    public final AppCompatTextView preferenceHeading;
    @NonNull
    public final UnEpoxyRecyclerView preferenceList;
    @NonNull
    public final UnHorizontalLoader progressBarContainer;
    @NonNull
    public final View registrationBottomSpace;
    /**
     * Holds the nested binding that bind builds over the view found under
     * registration_details_card, not the view itself, so callers go through that binding's
     * members.
     */
    @NonNull
    public final RowUnListMediumBinding registrationDetailsCard;
    @NonNull
    public final AppCompatTextView registrationDetailsHeading;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout subscriptionInfo;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final View toolbarDivider;
    /**
     * Like registrationDetailsCard, this holds a nested binding built by bind from the view with
     * id upgrade_card rather than the raw view.
     */
    @NonNull
    public final UpgradeSubscriptionCardBinding upgradeCard;
    /**
     * The root passed to bind, kept private and exposed only through getRoot. It is cast to
     * ConstraintLayout on construction, so bind fails on a root of any other type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityManageSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout benefitsContainer, @NonNull AppCompatImageView creativeItem, @NonNull View divider, @NonNull View divider2, @NonNull ConstraintLayout iconicContainer, @NonNull ImageView iconicImg, @NonNull AppCompatTextView manageDate, @NonNull View manageDivider, @NonNull View manageDividerIconic, @NonNull UnButton manageExtend, @NonNull AppCompatImageView manageGoalImage, @NonNull AppCompatTextView manageIconicPoint1, @NonNull AppCompatImageView manageIconicPointImg, @NonNull AppCompatTextView manageIconicPrice, @NonNull GradientTextView manageIconicTitle, @NonNull Button manageIconicUpgrade, @NonNull AppCompatTextView manageSubsName, @NonNull AppCompatTextView manageValid, @NonNull LinearLayout plusSubscriptionDetail, @NonNull AppCompatTextView preferenceHeading, @NonNull UnEpoxyRecyclerView preferenceList, @NonNull UnHorizontalLoader progressBarContainer, @NonNull View registrationBottomSpace, @NonNull RowUnListMediumBinding registrationDetailsCard, @NonNull AppCompatTextView registrationDetailsHeading, @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout subscriptionInfo, @NonNull MaterialToolbar toolbar, @NonNull View toolbarDivider, @NonNull UpgradeSubscriptionCardBinding upgradeCard) {
        this.rootView = rootView;
        this.benefitsContainer = benefitsContainer;
        this.creativeItem = creativeItem;
        this.divider = divider;
        this.divider2 = divider2;
        this.iconicContainer = iconicContainer;
        this.iconicImg = iconicImg;
        this.manageDate = manageDate;
        this.manageDivider = manageDivider;
        this.manageDividerIconic = manageDividerIconic;
        this.manageExtend = manageExtend;
        this.manageGoalImage = manageGoalImage;
        this.manageIconicPoint1 = manageIconicPoint1;
        this.manageIconicPointImg = manageIconicPointImg;
        this.manageIconicPrice = manageIconicPrice;
        this.manageIconicTitle = manageIconicTitle;
        this.manageIconicUpgrade = manageIconicUpgrade;
        this.manageSubsName = manageSubsName;
        this.manageValid = manageValid;
        this.plusSubscriptionDetail = plusSubscriptionDetail;
        this.preferenceHeading = preferenceHeading;
        this.preferenceList = preferenceList;
        this.progressBarContainer = progressBarContainer;
        this.registrationBottomSpace = registrationBottomSpace;
        this.registrationDetailsCard = registrationDetailsCard;
        this.registrationDetailsHeading = registrationDetailsHeading;
        this.scrollView = scrollView;
        this.subscriptionInfo = subscriptionInfo;
        this.toolbar = toolbar;
        this.toolbarDivider = toolbarDivider;
        this.upgradeCard = upgradeCard;
    }

    /**
     * Returns the root that bind received, the same object on every call; this is the view to
     * place on screen or add to a container.
     */
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout parameters from the layout
     * resource are ignored rather than resolved against a container.
     */
    @NonNull
    public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent, when given, only supplies layout
        // parameters for the root, and attaching is done by hand below so that bind always
        // receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_manage_subscription, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        // With the one-argument overload this branch never runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing id throws only after the root has already
        // been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityManageSubscriptionBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, when a lookup fails and control leaves the block, it
        // names the id that was missing. For example, a layout lacking manage_date leaves id equal
        // to R.id.manage_date, while the six earlier lookups have succeeded.
        int id;
        // break missingId jumps past the return to the throw below, so the first missing id in
        // this order is the one reported, even if later ids are absent too.
        missingId: {
            id = R.id.benefits_container;
            // findChildViewById searches the root's children and not the root itself. A view found
            // under this id but of another class fails the cast with a ClassCastException rather
            // than the missing-view exception.
            LinearLayout benefitsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (benefitsContainer == null) {
                break missingId;
            }

            id = R.id.creative_item;
            AppCompatImageView creativeItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (creativeItem == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.iconic_container;
            ConstraintLayout iconicContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (iconicContainer == null) {
                break missingId;
            }

            id = R.id.iconic_img;
            ImageView iconicImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconicImg == null) {
                break missingId;
            }

            id = R.id.manage_date;
            AppCompatTextView manageDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (manageDate == null) {
                break missingId;
            }

            id = R.id.manage_divider;
            View manageDivider = ViewBindings.findChildViewById(rootView, id);
            if (manageDivider == null) {
                break missingId;
            }

            id = R.id.manage_divider_iconic;
            View manageDividerIconic = ViewBindings.findChildViewById(rootView, id);
            if (manageDividerIconic == null) {
                break missingId;
            }

            id = R.id.manage_extend;
            UnButton manageExtend = (UnButton) ViewBindings.findChildViewById(rootView, id);
            if (manageExtend == null) {
                break missingId;
            }

            id = R.id.manage_goal_image;
            AppCompatImageView manageGoalImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (manageGoalImage == null) {
                break missingId;
            }

            id = R.id.manage_iconic_point1;
            AppCompatTextView manageIconicPoint1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (manageIconicPoint1 == null) {
                break missingId;
            }

            id = R.id.manage_iconic_point_img;
            AppCompatImageView manageIconicPointImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (manageIconicPointImg == null) {
                break missingId;
            }

            id = R.id.manage_iconic_price;
            AppCompatTextView manageIconicPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (manageIconicPrice == null) {
                break missingId;
            }

            id = R.id.manage_iconic_title;
            GradientTextView manageIconicTitle = (GradientTextView) ViewBindings.findChildViewById(rootView, id);
            if (manageIconicTitle == null) {
                break missingId;
            }

            id = R.id.manage_iconic_upgrade;
            Button manageIconicUpgrade = (Button) ViewBindings.findChildViewById(rootView, id);
            if (manageIconicUpgrade == null) {
                break missingId;
            }

            id = R.id.manage_subs_name;
            AppCompatTextView manageSubsName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (manageSubsName == null) {
                break missingId;
            }

            id = R.id.manage_valid;
            AppCompatTextView manageValid = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (manageValid == null) {
                break missingId;
            }

            id = R.id.plus_subscription_detail;
            LinearLayout plusSubscriptionDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (plusSubscriptionDetail == null) {
                break missingId;
            }

            id = R.id.preference_heading;
            AppCompatTextView preferenceHeading = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (preferenceHeading == null) {
                break missingId;
            }

            id = R.id.preferenceList;
            UnEpoxyRecyclerView preferenceList = (UnEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (preferenceList == null) {
                break missingId;
            }

            id = R.id.progress_bar_container;
            UnHorizontalLoader progressBarContainer = (UnHorizontalLoader) ViewBindings.findChildViewById(rootView, id);
            if (progressBarContainer == null) {
                break missingId;
            }

            id = R.id.registration_bottom_space;
            View registrationBottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (registrationBottomSpace == null) {
                break missingId;
            }

            id = R.id.registration_details_card;
            // Found as a plain View because it is handed to a nested binding instead of being
            // stored.
            View registrationDetailsCard = ViewBindings.findChildViewById(rootView, id);
            if (registrationDetailsCard == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so any exception it throws
            // propagates out of this method before registration_details_heading and later ids are
            // checked.
            RowUnListMediumBinding registrationDetailsCardBinding = RowUnListMediumBinding.bind(registrationDetailsCard);

            id = R.id.registration_details_heading;
            AppCompatTextView registrationDetailsHeading = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (registrationDetailsHeading == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.subscription_info;
            ConstraintLayout subscriptionInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (subscriptionInfo == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarDivider;
            View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
            if (toolbarDivider == null) {
                break missingId;
            }

            id = R.id.upgrade_card;
            // Looked up last, so a missing upgrade_card is reported only when all twenty-nine
            // earlier ids were found.
            View upgradeCard = ViewBindings.findChildViewById(rootView, id);
            if (upgradeCard == null) {
                break missingId;
            }
            // The last nested bind; only after it returns is every argument ready for the
            // constructor.
            UpgradeSubscriptionCardBinding upgradeCardBinding = UpgradeSubscriptionCardBinding.bind(upgradeCard);

            // The root is cast to ConstraintLayout only here, after all thirty lookups succeed. A
            // root of another type therefore gets through every check and then fails with a
            // ClassCastException.
            return new ActivityManageSubscriptionBinding((ConstraintLayout) rootView, benefitsContainer, creativeItem, divider, divider2, iconicContainer, iconicImg, manageDate, manageDivider, manageDividerIconic, manageExtend, manageGoalImage, manageIconicPoint1, manageIconicPointImg, manageIconicPrice, manageIconicTitle, manageIconicUpgrade, manageSubsName, manageValid, plusSubscriptionDetail, preferenceHeading, preferenceList, progressBarContainer, registrationBottomSpace, registrationDetailsCardBinding, registrationDetailsHeading, scrollView, subscriptionInfo, toolbar, toolbarDivider, upgradeCardBinding);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the missing id's name, so callers see which
        // view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
