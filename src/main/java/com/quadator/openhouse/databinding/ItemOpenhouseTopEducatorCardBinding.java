/*
 * Binds the views of an openhouse top educator card, rooted at a MaterialCardView, into one object
 * with a field per view. The card holds a follow button, an avatar, a badge image, three text
 * views and two plain background views. bind is the only factory, so the layout must be inflated
 * elsewhere and its root passed in. bind looks up each child by id in a fixed order, builds the
 * instance only when all eight are found, and otherwise throws naming the first missing id.
 */
package com.quadator.openhouse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.openhouse.R;

public final class ItemOpenhouseTopEducatorCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Typed as a plain View, so only View methods apply without a cast; the layout may give it any
     * View subclass.
     */
    @NonNull
    public final View bgEducatorLevel;

    @NonNull
    public final UnPillButton btnFollow;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final TextView tvFollowersCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUpcomingSession;

    /**
     * Also a plain View, found by its own id independently of ivBadge.
     */
    @NonNull
    public final View viewBadgeBg;

    /**
     * Private, so every instance comes from bind with all eight views already checked for null.
     */
    private ItemOpenhouseTopEducatorCardBinding(@NonNull MaterialCardView rootView2, @NonNull View bgEducatorLevel2, @NonNull UnPillButton btnFollow2, @NonNull ShapeableImageView ivAvatar2, @NonNull ImageView ivBadge2, @NonNull TextView tvFollowersCount2, @NonNull TextView tvName2, @NonNull TextView tvUpcomingSession2, @NonNull View viewBadgeBg2) {
        this.rootView = rootView2;
        this.bgEducatorLevel = bgEducatorLevel2;
        this.btnFollow = btnFollow2;
        this.ivAvatar = ivAvatar2;
        this.ivBadge = ivBadge2;
        this.tvFollowersCount = tvFollowersCount2;
        this.tvName = tvName2;
        this.tvUpcomingSession = tvUpcomingSession2;
        this.viewBadgeBg = viewBadgeBg2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    /**
     * The root must be the MaterialCardView itself, since it is cast to that type after the
     * lookups succeed.
     */
    @NonNull
    public static ItemOpenhouseTopEducatorCardBinding bind(@NonNull View rootView2) {
        int id = R.id.bg_educator_level;
        // No cast here because the field type is View. Any view under bg_educator_level satisfies
        // this step, and it fails only when the id is absent.
        View bgEducatorLevel2 = ViewBindings.findChildViewById(rootView2, id);
        if (bgEducatorLevel2 != null) {
            id = R.id.btn_follow;
            UnPillButton btnFollow2 = (UnPillButton) ViewBindings.findChildViewById(rootView2, id);
            if (btnFollow2 != null) {
                id = R.id.iv_avatar;
                ShapeableImageView ivAvatar2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView2, id);
                if (ivAvatar2 != null) {
                    id = R.id.iv_badge;
                    ImageView ivBadge2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                    if (ivBadge2 != null) {
                        id = R.id.tv_followers_count;
                        TextView tvFollowersCount2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                        if (tvFollowersCount2 != null) {
                            id = R.id.tv_name;
                            TextView tvName2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                            if (tvName2 != null) {
                                id = R.id.tv_upcoming_session;
                                TextView tvUpcomingSession2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                if (tvUpcomingSession2 != null) {
                                    id = R.id.view_badge_bg;
                                    View viewBadgeBg2 = ViewBindings.findChildViewById(rootView2, id);
                                    if (viewBadgeBg2 != null) {
                                        // Built only when every one of the eight lookups returned
                                        // a view; a root that is not a MaterialCardView throws
                                        // ClassCastException here.
                                        return new ItemOpenhouseTopEducatorCardBinding((MaterialCardView) rootView2, bgEducatorLevel2, btnFollow2, ivAvatar2, ivBadge2, tvFollowersCount2, tvName2, tvUpcomingSession2, viewBadgeBg2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried. For example, if tv_name is missing,
        // tv_upcoming_session and view_badge_bg are never searched and tv_name's full resource
        // name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
