/*
 * Wraps an inflated settings bottom-sheet layout. It holds direct references to three menu rows
 * (educator profile, share link, updates), their icons and labels, the educator-profile arrow and
 * the updates toggle. The inflate methods build the view tree from the layout resource and pass
 * its root to bind. bind can also be called on its own with a view that is already inflated. It
 * looks up every required child by id and either returns a fully filled holder or throws, so
 * callers can use every field without null checks.
 */
package com.quadator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.community.R;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;

public final class FragmentCommunitySettingsBottomSheetBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final UnBottomSheetLayout rootView;

    @androidx.annotation.NonNull
    public final AppCompatImageView ivEducatorProfileIcon;

    @androidx.annotation.NonNull
    public final AppCompatImageView ivEducatorProfileRightArrow;

    @androidx.annotation.NonNull
    public final AppCompatImageView ivShareLinkIcon;

    @androidx.annotation.NonNull
    public final AppCompatImageView ivUpdatesIcon;

    /**
     * Declared as UnToggleView, so whatever view is found under toggle_updates must be that class
     * or a subclass, or the assignment in bind fails with a ClassCastException.
     */
    @androidx.annotation.NonNull
    public final UnToggleView toggleUpdates;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvEducatorProfileLabel;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvShareLinkLabel;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvUpdatesLabel;

    @androidx.annotation.NonNull
    public final ConstraintLayout viewEducatorProfileMenuItem;

    @androidx.annotation.NonNull
    public final ConstraintLayout viewShareLinkMenuItem;

    @androidx.annotation.NonNull
    public final ConstraintLayout viewUpdatesMenuItem;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found; the constructor stores them without further checks.
     */
    private FragmentCommunitySettingsBottomSheetBinding(@androidx.annotation.NonNull UnBottomSheetLayout rootView,
            @androidx.annotation.NonNull AppCompatImageView ivEducatorProfileIcon,
            @androidx.annotation.NonNull AppCompatImageView ivEducatorProfileRightArrow,
            @androidx.annotation.NonNull AppCompatImageView ivShareLinkIcon,
            @androidx.annotation.NonNull AppCompatImageView ivUpdatesIcon,
            @androidx.annotation.NonNull UnToggleView toggleUpdates,
            @androidx.annotation.NonNull AppCompatTextView tvEducatorProfileLabel,
            @androidx.annotation.NonNull AppCompatTextView tvShareLinkLabel,
            @androidx.annotation.NonNull AppCompatTextView tvUpdatesLabel,
            @androidx.annotation.NonNull ConstraintLayout viewEducatorProfileMenuItem,
            @androidx.annotation.NonNull ConstraintLayout viewShareLinkMenuItem,
            @androidx.annotation.NonNull ConstraintLayout viewUpdatesMenuItem) {
        this.rootView = rootView;
        this.ivEducatorProfileIcon = ivEducatorProfileIcon;
        this.ivEducatorProfileRightArrow = ivEducatorProfileRightArrow;
        this.ivShareLinkIcon = ivShareLinkIcon;
        this.ivUpdatesIcon = ivUpdatesIcon;
        this.toggleUpdates = toggleUpdates;
        this.tvEducatorProfileLabel = tvEducatorProfileLabel;
        this.tvShareLinkLabel = tvShareLinkLabel;
        this.tvUpdatesLabel = tvUpdatesLabel;
        this.viewEducatorProfileMenuItem = viewEducatorProfileMenuItem;
        this.viewShareLinkMenuItem = viewShareLinkMenuItem;
        this.viewUpdatesMenuItem = viewUpdatesMenuItem;
    }

    /**
     * Returns the same root on every call, typed as UnBottomSheetLayout rather than View so
     * callers need no cast.
     */
    @Override
    @androidx.annotation.NonNull
    public UnBottomSheetLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentCommunitySettingsBottomSheetBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout parameters from the
        // layout file are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentCommunitySettingsBottomSheetBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so the parent only supplies layout parameters for
        // the root and the returned view is the layout root rather than the parent; attaching is
        // done by the addView call below.
        View root = inflater.inflate(R.layout.fragment_community_settings_bottom_sheet, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException; with false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentCommunitySettingsBottomSheetBinding bind(@androidx.annotation.NonNull View rootView) {
        // Reassigned before each lookup, so when a break leaves the block it still holds the id of
        // the view that could not be found.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw; the return runs only if all eleven views were found.
        missingId:
        {
            // Lookups run in a fixed order and stop at the first miss; if both iv_share_link_icon
            // and tv_updates_label are absent, id still holds iv_share_link_icon at the break, and
            // that is the name reported.
            id = R.id.iv_educator_profile_icon;
            AppCompatImageView ivEducatorProfileIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivEducatorProfileIcon == null) {
                break missingId;
            }

            id = R.id.iv_educator_profile_right_arrow;
            AppCompatImageView ivEducatorProfileRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivEducatorProfileRightArrow == null) {
                break missingId;
            }

            id = R.id.iv_share_link_icon;
            AppCompatImageView ivShareLinkIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivShareLinkIcon == null) {
                break missingId;
            }

            id = R.id.iv_updates_icon;
            AppCompatImageView ivUpdatesIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdatesIcon == null) {
                break missingId;
            }

            id = R.id.toggle_updates;
            UnToggleView toggleUpdates = ViewBindings.findChildViewById(rootView, id);
            if (toggleUpdates == null) {
                break missingId;
            }

            id = R.id.tv_educator_profile_label;
            AppCompatTextView tvEducatorProfileLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvEducatorProfileLabel == null) {
                break missingId;
            }

            id = R.id.tv_share_link_label;
            AppCompatTextView tvShareLinkLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvShareLinkLabel == null) {
                break missingId;
            }

            id = R.id.tv_updates_label;
            AppCompatTextView tvUpdatesLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdatesLabel == null) {
                break missingId;
            }

            id = R.id.view_educator_profile_menu_item;
            ConstraintLayout viewEducatorProfileMenuItem = ViewBindings.findChildViewById(rootView, id);
            if (viewEducatorProfileMenuItem == null) {
                break missingId;
            }

            id = R.id.view_share_link_menu_item;
            ConstraintLayout viewShareLinkMenuItem = ViewBindings.findChildViewById(rootView, id);
            if (viewShareLinkMenuItem == null) {
                break missingId;
            }

            id = R.id.view_updates_menu_item;
            ConstraintLayout viewUpdatesMenuItem = ViewBindings.findChildViewById(rootView, id);
            if (viewUpdatesMenuItem == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the layout's top element is not an
            // UnBottomSheetLayout.
            return new FragmentCommunitySettingsBottomSheetBinding((UnBottomSheetLayout) rootView, ivEducatorProfileIcon,
                    ivEducatorProfileRightArrow, ivShareLinkIcon, ivUpdatesIcon, toggleUpdates, tvEducatorProfileLabel,
                    tvShareLinkLabel, tvUpdatesLabel, viewEducatorProfileMenuItem, viewShareLinkMenuItem,
                    viewUpdatesMenuItem);
        }
        // Turns the numeric id into its full resource name so the message names the view; ids
        // taken from R resolve here.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception instead of returning null means a layout that lacks a required
        // view is caught at bind time, not at the first field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
