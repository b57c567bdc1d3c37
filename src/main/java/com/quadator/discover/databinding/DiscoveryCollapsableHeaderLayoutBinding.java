/*
 * Wraps a collapsing header view tree so callers reach each of its 21 named child views through a
 * typed final field instead of repeated ID lookups. inflate adds the header layout's views
 * straight into a caller's parent and then hands that parent to bind, so the parent itself becomes
 * the root. bind resolves every child ID in a fixed order and builds the binding only once all of
 * them are found, failing on the first missing one. The constructor is private and only stores
 * references, so an instance can only come from bind, called directly or through inflate.
 */
package com.quadator.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quadator.consumption.basestylemodule.customviews.CircularFlippingTextView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.UnLottieAnimationView;
import com.quadator.discover.R;

/**
 * Each public field is assigned once in the constructor and never reassigned, so a binding keeps
 * pointing at the views found by the bind call that created it.
 */
public final class DiscoveryCollapsableHeaderLayoutBinding implements ViewBinding {
    /**
     * Marked non-null because bind refuses to construct the binding unless this lookup succeeded,
     * and the same holds for every child field below.
     */
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final UnDivider divider;
    @NonNull
    public final AppCompatImageView ivDropdown;
    @NonNull
    public final AppCompatImageView ivMenu;
    @NonNull
    public final AppCompatImageView ivStreak;
    @NonNull
    public final AppCompatImageView ivTtu;
    @NonNull
    public final UnHorizontalLoader loader;
    /**
     * Not a child lookup: this is the view passed to bind, which after inflate is the caller's
     * parent ViewGroup rather than a view taken from the header layout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final UnLottieAnimationView referAndEarn;
    /**
     * A ConstraintLayout Group is looked up by ID like any other view, and its cast in bind throws
     * ClassCastException if the view with this ID has another type.
     */
    @NonNull
    public final Group searchBarItems;
    @NonNull
    public final AppCompatTextView searchHint;
    @NonNull
    public final CircularFlippingTextView searchHintCircular;
    @NonNull
    public final AppCompatTextView searchText;
    @NonNull
    public final Group streakGroup;
    /**
     * Typed as plain View, so bind applies no cast and accepts any view type with this ID;
     * touchContainer and ttuTouchContainer below work the same way.
     */
    @NonNull
    public final View streakTouchContainer;
    @NonNull
    public final AppCompatTextView titleGoal;
    @NonNull
    public final View touchContainer;
    @NonNull
    public final Group ttuGroup;
    @NonNull
    public final AppCompatTextView ttuHelpTitles;
    @NonNull
    public final View ttuTouchContainer;
    @NonNull
    public final AppCompatTextView tvStreakDays;

    /**
     * Stores the root and all 21 children in parameter order, and bind passes them in exactly this
     * order, so adding a view means changing the field list, this signature and the call in bind
     * together.
     */
    private DiscoveryCollapsableHeaderLayoutBinding(@NonNull View rootView, @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull UnDivider divider, @NonNull AppCompatImageView ivDropdown, @NonNull AppCompatImageView ivMenu, @NonNull AppCompatImageView ivStreak, @NonNull AppCompatImageView ivTtu, @NonNull UnHorizontalLoader loader, @NonNull UnLottieAnimationView referAndEarn, @NonNull Group searchBarItems, @NonNull AppCompatTextView searchHint, @NonNull CircularFlippingTextView searchHintCircular, @NonNull AppCompatTextView searchText, @NonNull Group streakGroup, @NonNull View streakTouchContainer, @NonNull AppCompatTextView titleGoal, @NonNull View touchContainer, @NonNull Group ttuGroup, @NonNull AppCompatTextView ttuHelpTitles, @NonNull View ttuTouchContainer, @NonNull AppCompatTextView tvStreakDays) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.divider = divider;
        this.ivDropdown = ivDropdown;
        this.ivMenu = ivMenu;
        this.ivStreak = ivStreak;
        this.ivTtu = ivTtu;
        this.loader = loader;
        this.referAndEarn = referAndEarn;
        this.searchBarItems = searchBarItems;
        this.searchHint = searchHint;
        this.searchHintCircular = searchHintCircular;
        this.searchText = searchText;
        this.streakGroup = streakGroup;
        this.streakTouchContainer = streakTouchContainer;
        this.titleGoal = titleGoal;
        this.touchContainer = touchContainer;
        this.ttuGroup = ttuGroup;
        this.ttuHelpTitles = ttuHelpTitles;
        this.ttuTouchContainer = ttuTouchContainer;
        this.tvStreakDays = tvStreakDays;
    }

    /**
     * Returns the view given to bind, which for a binding made by inflate is the parent that was
     * passed in, not a view from the header layout.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * With a non-null parent, the two-argument LayoutInflater.inflate attaches the inflated views
     * to that parent, so bind then searches the parent's children; if the parent already held a
     * child with one of these IDs earlier in its child order, that child is bound instead.
     */
    @NonNull
    public static DiscoveryCollapsableHeaderLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parameter is annotated non-null, yet it is still checked at runtime, so a null
        // parent fails with a NullPointerException whose message is parent before anything is
        // inflated.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.discovery_collapsable_header_layout, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    /**
     * ViewBindings.findChildViewById searches only within the children of view, so the root itself
     * is never matched, and a view that is not a ViewGroup yields null on the very first lookup.
     */
    @NonNull
    public static DiscoveryCollapsableHeaderLayoutBinding bind(@NonNull View view) {
        // id is reassigned before every lookup so that, when a lookup fails, it still holds the ID
        // that was missing; the throw after the nested checks relies on this.
        int id = R.id.appbar;
        // Each cast throws ClassCastException if a view with this ID exists but has another type;
        // only the three plain View fields skip the cast.
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appbar != null) {
            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, id);
            if (collapsingToolbar != null) {
                id = R.id.divider;
                UnDivider divider = (UnDivider) ViewBindings.findChildViewById(view, id);
                if (divider != null) {
                    id = R.id.iv_dropdown;
                    AppCompatImageView ivDropdown = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (ivDropdown != null) {
                        id = R.id.iv_menu;
                        AppCompatImageView ivMenu = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (ivMenu != null) {
                            id = R.id.iv_streak;
                            AppCompatImageView ivStreak = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (ivStreak != null) {
                                id = R.id.iv_ttu;
                                AppCompatImageView ivTtu = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                if (ivTtu != null) {
                                    id = R.id.loader;
                                    UnHorizontalLoader loader = (UnHorizontalLoader) ViewBindings.findChildViewById(view, id);
                                    if (loader != null) {
                                        id = R.id.refer_and_earn;
                                        UnLottieAnimationView referAndEarn = (UnLottieAnimationView) ViewBindings.findChildViewById(view, id);
                                        if (referAndEarn != null) {
                                            id = R.id.search_bar_items;
                                            Group searchBarItems = (Group) ViewBindings.findChildViewById(view, id);
                                            if (searchBarItems != null) {
                                                id = R.id.search_hint;
                                                AppCompatTextView searchHint = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (searchHint != null) {
                                                    id = R.id.search_hint_circular;
                                                    CircularFlippingTextView searchHintCircular = (CircularFlippingTextView) ViewBindings.findChildViewById(view, id);
                                                    if (searchHintCircular != null) {
                                                        id = R.id.search_text;
                                                        AppCompatTextView searchText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                        if (searchText != null) {
                                                            id = R.id.streak_group;
                                                            Group streakGroup = (Group) ViewBindings.findChildViewById(view, id);
                                                            if (streakGroup != null) {
                                                                id = R.id.streak_touch_container;
                                                                View streakTouchContainer = ViewBindings.findChildViewById(view, id);
                                                                if (streakTouchContainer != null) {
                                                                    id = R.id.title_goal;
                                                                    AppCompatTextView titleGoal = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (titleGoal != null) {
                                                                        id = R.id.touch_container;
                                                                        View touchContainer = ViewBindings.findChildViewById(view, id);
                                                                        if (touchContainer != null) {
                                                                            id = R.id.ttu_group;
                                                                            Group ttuGroup = (Group) ViewBindings.findChildViewById(view, id);
                                                                            if (ttuGroup != null) {
                                                                                id = R.id.ttu_help_titles;
                                                                                AppCompatTextView ttuHelpTitles = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                if (ttuHelpTitles != null) {
                                                                                    id = R.id.ttu_touch_container;
                                                                                    View ttuTouchContainer = ViewBindings.findChildViewById(view, id);
                                                                                    if (ttuTouchContainer != null) {
                                                                                        id = R.id.tv_streak_days;
                                                                                        AppCompatTextView tvStreakDays = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (tvStreakDays != null) {
                                                                                            // Reached only when all 21 lookups returned
                                                                                            // non-null; view itself is stored uncast as the
                                                                                            // root, which is why getRoot returns a plain View.
                                                                                            return new DiscoveryCollapsableHeaderLayoutBinding(view, appbar, collapsingToolbar, divider, ivDropdown, ivMenu, ivStreak, ivTtu, loader, referAndEarn, searchBarItems, searchHint, searchHintCircular, searchText, streakGroup, streakTouchContainer, titleGoal, touchContainer, ttuGroup, ttuHelpTitles, ttuTouchContainer, tvStreakDays);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed first. For example, if appbar and collapsing_toolbar
        // are found but divider is not, id still equals R.id.divider and the message ends with
        // that ID's full resource name in package:type/entry form; lookups after the failed one
        // never run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
