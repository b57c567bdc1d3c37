/*
 * Binds a LinearLayout whose root also serves as combatInfoContainer, along with a RecyclerView
 * under combat_info_content and a title text view. bind casts the root first, then looks up the
 * two children, throwing with the missing id if either one is absent.
 */
package com.quadator.planner.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.planner.R;

public final class CombatInfoLayoutBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the single cast root for both; changes made
     * through either reference affect the same view.
     */
    @NonNull
    public final LinearLayout combatInfoContainer;
    @NonNull
    public final RecyclerView combatInfoContent;
    @NonNull
    public final AppCompatTextView combatInfoTitle;
    @NonNull
    private final LinearLayout rootView;

    private CombatInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout combatInfoContainer, @NonNull RecyclerView combatInfoContent, @NonNull AppCompatTextView combatInfoTitle) {
        this.rootView = rootView;
        this.combatInfoContainer = combatInfoContainer;
        this.combatInfoContent = combatInfoContent;
        this.combatInfoTitle = combatInfoTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CombatInfoLayoutBinding bind(@NonNull View rootView) {
        // Unlike the other bind methods here, this cast runs before any lookup, so a root that is
        // not a LinearLayout throws ClassCastException even when both children exist.
        LinearLayout linearLayout = (LinearLayout) rootView;
        int viewId = R.id.combat_info_content;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
        if (recyclerView != null) {
            viewId = R.id.combat_info_title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (appCompatTextView != null) {
                return new CombatInfoLayoutBinding(linearLayout, linearLayout, recyclerView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
