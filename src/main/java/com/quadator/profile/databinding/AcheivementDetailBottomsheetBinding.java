/*
 * Binds the views of the achievement detail bottom sheet layout to typed final fields, so callers
 * can reach each child without looking it up. The layout's root is a ScrollView. inflate builds
 * the view tree from R.layout.acheivement_detail_bottomsheet, adds it to a parent if asked, and
 * hands it to bind. bind looks up thirteen children by resource id in a fixed order. It either
 * returns a fully populated instance or throws at the first child it cannot find.
 */
package com.quadator.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.profile.R;

/**
 * The constructor is private and only bind calls it, after every lookup has succeeded, so each
 * public field of an existing instance is non-null.
 */
public final class AcheivementDetailBottomsheetBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, typed as the ScrollView that the layout has
     * as its root.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout acheivementsBsDedicateContainer;

    @NonNull
    public final AppCompatTextView acheivementsBsDedicateContent;

    @NonNull
    public final UnButton achievementBsDedicate;

    @NonNull
    public final AppCompatTextView achievementBsDesc;

    @NonNull
    public final AppCompatImageView achievementBsIcon;

    @NonNull
    public final AppCompatTextView achievementBsName;

    @NonNull
    public final ShapeableImageView achievementBsProfileAvatar;

    @NonNull
    public final UnButton achievementBsShare;

    @NonNull
    public final UnButton achievementBsShareSmall;

    @NonNull
    public final AppCompatTextView achievementBsSubtitle;

    @NonNull
    public final AppCompatTextView achievementBsTitle;

    /**
     * A ConstraintLayout Group is a helper that does not draw itself; it only sets the visibility
     * of the views it references, yet bind requires it like any other child.
     */
    @NonNull
    public final Group groupBtnSmall;

    @NonNull
    public final View profileGoalListBsTopDiv;

    /**
     * Only stores the references; it does no checking, because bind has already confirmed every
     * view exists.
     */
    private AcheivementDetailBottomsheetBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayout acheivementsBsDedicateContainer,
            @NonNull AppCompatTextView acheivementsBsDedicateContent,
            @NonNull UnButton achievementBsDedicate, @NonNull AppCompatTextView achievementBsDesc,
            @NonNull AppCompatImageView achievementBsIcon,
            @NonNull AppCompatTextView achievementBsName,
            @NonNull ShapeableImageView achievementBsProfileAvatar,
            @NonNull UnButton achievementBsShare, @NonNull UnButton achievementBsShareSmall,
            @NonNull AppCompatTextView achievementBsSubtitle,
            @NonNull AppCompatTextView achievementBsTitle, @NonNull Group groupBtnSmall,
            @NonNull View profileGoalListBsTopDiv) {
        this.rootView = rootView;
        this.acheivementsBsDedicateContainer = acheivementsBsDedicateContainer;
        this.acheivementsBsDedicateContent = acheivementsBsDedicateContent;
        this.achievementBsDedicate = achievementBsDedicate;
        this.achievementBsDesc = achievementBsDesc;
        this.achievementBsIcon = achievementBsIcon;
        this.achievementBsName = achievementBsName;
        this.achievementBsProfileAvatar = achievementBsProfileAvatar;
        this.achievementBsShare = achievementBsShare;
        this.achievementBsShareSmall = achievementBsShareSmall;
        this.achievementBsSubtitle = achievementBsSubtitle;
        this.achievementBsTitle = achievementBsTitle;
        this.groupBtnSmall = groupBtnSmall;
        this.profileGoalListBsTopDiv = profileGoalListBsTopDiv;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same ScrollView that was given to bind, whether or not inflate attached it
        // to a parent.
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static AcheivementDetailBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, so it returns the layout root
        // itself rather than parent; parent still supplies the layout parameters.
        View root = inflater.inflate(R.layout.acheivement_detail_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and lookup are separate steps, so a tree inflated elsewhere can be bound
        // through bind alone.
        return bind(root);
    }

    @NonNull
    public static AcheivementDetailBottomsheetBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        // Each failed lookup breaks out of this block and skips the return, so control reaches the
        // throw with id still naming the absent view. Only the first missing view is reported.
        missingId: {
            id = R.id.acheivements_bs_dedicate_container;
            // The result is cast to the variable's type, so a view of another type under this id
            // fails on assignment with a ClassCastException rather than returning null.
            LinearLayout achieveDedicateContainer = ViewBindings.findChildViewById(rootView, id);
            if (achieveDedicateContainer == null) {
                break missingId;
            }

            id = R.id.acheivements_bs_dedicate_content;
            AppCompatTextView acheivementsBsDedicateContent = ViewBindings.findChildViewById(rootView, id);
            if (acheivementsBsDedicateContent == null) {
                break missingId;
            }

            id = R.id.achievement_bs_dedicate;
            UnButton achievementBsDedicate = ViewBindings.findChildViewById(rootView, id);
            if (achievementBsDedicate == null) {
                break missingId;
            }

            id = R.id.achievement_bs_desc;
            AppCompatTextView achievementBsDesc = ViewBindings.findChildViewById(rootView, id);
            if (achievementBsDesc == null) {
                break missingId;
            }

            id = R.id.achievement_bs_icon;
            AppCompatImageView achievementBsIcon = ViewBindings.findChildViewById(rootView, id);
            if (achievementBsIcon == null) {
                break missingId;
            }

            id = R.id.achievement_bs_name;
            AppCompatTextView achievementBsName = ViewBindings.findChildViewById(rootView, id);
            if (achievementBsName == null) {
                break missingId;
            }

            id = R.id.achievement_bs_profile_avatar;
            ShapeableImageView achievementBsProfileAvatar = ViewBindings.findChildViewById(rootView, id);
            if (achievementBsProfileAvatar == null) {
                break missingId;
            }

            id = R.id.achievement_bs_share;
            UnButton achievementBsShare = ViewBindings.findChildViewById(rootView, id);
            if (achievementBsShare == null) {
                break missingId;
            }

            id = R.id.achievement_bs_share_small;
            UnButton achievementBsShareSmall = ViewBindings.findChildViewById(rootView, id);
            if (achievementBsShareSmall == null) {
                break missingId;
            }

            id = R.id.achievement_bs_subtitle;
            AppCompatTextView achievementBsSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (achievementBsSubtitle == null) {
                break missingId;
            }

            id = R.id.achievement_bs_title;
            AppCompatTextView achievementBsTitle = ViewBindings.findChildViewById(rootView, id);
            if (achievementBsTitle == null) {
                break missingId;
            }

            id = R.id.group_btn_small;
            Group groupBtnSmall = ViewBindings.findChildViewById(rootView, id);
            if (groupBtnSmall == null) {
                break missingId;
            }

            id = R.id.profile_goal_list_bs_top_div;
            // A plain View, because this child is used only as itself, with no subclass behaviour.
            View profileGoalListBsTopDiv = ViewBindings.findChildViewById(rootView, id);
            if (profileGoalListBsTopDiv == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ScrollView. The arguments follow the
            // constructor's parameter order exactly, and every field's type here is distinct from
            // its neighbours, so a swap would mostly fail to compile.
            return new AcheivementDetailBottomsheetBinding((ScrollView) rootView,
                    achieveDedicateContainer, acheivementsBsDedicateContent,
                    achievementBsDedicate, achievementBsDesc, achievementBsIcon, achievementBsName,
                    achievementBsProfileAvatar, achievementBsShare, achievementBsShareSmall,
                    achievementBsSubtitle, achievementBsTitle, groupBtnSmall, profileGoalListBsTopDiv);
        }
        // For example, if achievement_bs_icon is absent, four lookups succeed and the fifth breaks
        // out. The message then carries the full resource name of achievement_bs_icon, in the
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise on the return value.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
