/*
 * Binds a featured educator card whose views are added directly into a parent supplied by the
 * caller, and exposes 15 child views as typed final fields. inflate attaches the card layout to
 * that parent and then calls bind on the parent, so the parent becomes the binding's root. bind
 * resolves each child ID in a fixed order and constructs the binding only when all of them are
 * found; otherwise it throws, naming the first missing ID. The constructor is private, so
 * instances come only from bind.
 */
package com.quadator.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.discover.R;

public final class FeaturedEducatorCardItemBinding implements ViewBinding {
    /**
     * bind requires the view with this ID to be a LinearLayout, and its cast throws
     * ClassCastException otherwise.
     */
    @NonNull
    public final LinearLayout educatorInfo;
    @NonNull
    public final AppCompatImageView gradientBackground;
    @NonNull
    public final AppCompatImageView levelIcon;
    /**
     * Holds the view passed to bind, which after inflate is the parent ViewGroup rather than a
     * view taken from the card layout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final AppCompatImageView solidBottomBlackBackground;
    @NonNull
    public final AppCompatTextView tvDescription;
    /**
     * tvDivider1 and tvDivider2 have separate IDs, so bind needs both to be present even though
     * they share a type.
     */
    @NonNull
    public final AppCompatTextView tvDivider1;
    @NonNull
    public final AppCompatTextView tvDivider2;
    @NonNull
    public final AppCompatTextView tvEducatorName;
    @NonNull
    public final AppCompatTextView tvLevelTitle;
    @NonNull
    public final AppCompatTextView tvTopicName;
    @NonNull
    public final AppCompatImageView unetAvatar;
    @NonNull
    public final AppCompatTextView watchMinsNumber;
    @NonNull
    public final AppCompatTextView watchMinsText;
    @NonNull
    public final AppCompatTextView yearsOfExperienceNumber;
    @NonNull
    public final AppCompatTextView yearsOfExperienceText;

    /**
     * Parameters arrive in the order bind passes them, so adding a view means updating the field,
     * this signature and the call in bind together.
     */
    private FeaturedEducatorCardItemBinding(@NonNull View rootView, @NonNull LinearLayout educatorInfo, @NonNull AppCompatImageView gradientBackground, @NonNull AppCompatImageView levelIcon, @NonNull AppCompatImageView solidBottomBlackBackground, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvDivider1, @NonNull AppCompatTextView tvDivider2, @NonNull AppCompatTextView tvEducatorName, @NonNull AppCompatTextView tvLevelTitle, @NonNull AppCompatTextView tvTopicName, @NonNull AppCompatImageView unetAvatar, @NonNull AppCompatTextView watchMinsNumber, @NonNull AppCompatTextView watchMinsText, @NonNull AppCompatTextView yearsOfExperienceNumber, @NonNull AppCompatTextView yearsOfExperienceText) {
        this.rootView = rootView;
        this.educatorInfo = educatorInfo;
        this.gradientBackground = gradientBackground;
        this.levelIcon = levelIcon;
        this.solidBottomBlackBackground = solidBottomBlackBackground;
        this.tvDescription = tvDescription;
        this.tvDivider1 = tvDivider1;
        this.tvDivider2 = tvDivider2;
        this.tvEducatorName = tvEducatorName;
        this.tvLevelTitle = tvLevelTitle;
        this.tvTopicName = tvTopicName;
        this.unetAvatar = unetAvatar;
        this.watchMinsNumber = watchMinsNumber;
        this.watchMinsText = watchMinsText;
        this.yearsOfExperienceNumber = yearsOfExperienceNumber;
        this.yearsOfExperienceText = yearsOfExperienceText;
    }

    /**
     * The return type is plain View because the root is never cast; it is whatever view bind
     * received.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * With a non-null parent, the two-argument LayoutInflater.inflate attaches the card's views to
     * that parent, so bind then searches all of the parent's children, including any it already
     * held; an earlier child with a matching ID would be bound in place of the card's own view.
     */
    @NonNull
    public static FeaturedEducatorCardItemBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Checked at runtime despite the annotation, so a null parent throws a
        // NullPointerException with the message parent before any inflation.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.featured_educator_card_item, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches within the children of view
     * and never matches view itself; if view is not a ViewGroup, the first lookup returns null and
     * educator_info is reported as missing.
     */
    @NonNull
    public static FeaturedEducatorCardItemBinding bind(@NonNull View view) {
        // id is updated before each lookup so that, on failure, it still holds the ID that was not
        // found.
        int id = R.id.educator_info;
        LinearLayout educatorInfo = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (educatorInfo != null) {
            id = R.id.gradient_background;
            AppCompatImageView gradientBackground = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (gradientBackground != null) {
                id = R.id.level_icon;
                AppCompatImageView levelIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (levelIcon != null) {
                    id = R.id.solid_bottom_black_background;
                    AppCompatImageView solidBottomBlackBackground = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (solidBottomBlackBackground != null) {
                        id = R.id.tv_description;
                        AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (tvDescription != null) {
                            id = R.id.tv_divider_1;
                            AppCompatTextView tvDivider1 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (tvDivider1 != null) {
                                id = R.id.tv_divider_2;
                                AppCompatTextView tvDivider2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (tvDivider2 != null) {
                                    id = R.id.tv_educator_name;
                                    AppCompatTextView tvEducatorName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (tvEducatorName != null) {
                                        id = R.id.tv_level_title;
                                        AppCompatTextView tvLevelTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (tvLevelTitle != null) {
                                            id = R.id.tv_topic_name;
                                            AppCompatTextView tvTopicName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (tvTopicName != null) {
                                                id = R.id.unet_avatar;
                                                AppCompatImageView unetAvatar = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                if (unetAvatar != null) {
                                                    id = R.id.watch_mins_number;
                                                    AppCompatTextView watchMinsNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                    if (watchMinsNumber != null) {
                                                        id = R.id.watch_mins_text;
                                                        AppCompatTextView watchMinsText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                        if (watchMinsText != null) {
                                                            id = R.id.years_of_experience_number;
                                                            AppCompatTextView yearsOfExperienceNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                            if (yearsOfExperienceNumber != null) {
                                                                id = R.id.years_of_experience_text;
                                                                AppCompatTextView yearsOfExperienceText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                if (yearsOfExperienceText != null) {
                                                                    // Reached only after all 15 lookups succeed; view is
                                                                    // stored uncast as the root.
                                                                    return new FeaturedEducatorCardItemBinding(view, educatorInfo, gradientBackground, levelIcon, solidBottomBlackBackground, tvDescription, tvDivider1, tvDivider2, tvEducatorName, tvLevelTitle, tvTopicName, unetAvatar, watchMinsNumber, watchMinsText, yearsOfExperienceNumber, yearsOfExperienceText);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first missing ID. For example, if educator_info through tv_description are
        // found but tv_divider_1 is not, id equals R.id.tv_divider_1 and its full resource name
        // ends the message; lookups after the failed one never run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
