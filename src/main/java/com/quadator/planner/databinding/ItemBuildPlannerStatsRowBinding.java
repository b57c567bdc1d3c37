/*
 * Gives typed access to a stats row layout: an icon, a title, a divider, and two pairs of label
 * and count texts. bind is the single entry point. It checks each of the seven children under the
 * given root in order, casts the root to ConstraintLayout, and packs everything into a holder
 * whose fields never change. A missing child ends binding with a NullPointerException naming that
 * child's id.
 */
package com.quadator.planner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.planner.R;

public final class ItemBuildPlannerStatsRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnDivider divider;

    @NonNull
    public final AppCompatImageView imgStart;

    @NonNull
    public final AppCompatTextView last30DaysCount;

    @NonNull
    public final AppCompatTextView lastDays;

    /**
     * Declared as plain TextView, unlike the other texts, so the layout may use any TextView
     * subclass for this id and the lookup still assigns.
     */
    @NonNull
    public final TextView statsTitle;

    @NonNull
    public final AppCompatTextView watchMinCount;

    @NonNull
    public final AppCompatTextView watchMins;

    private ItemBuildPlannerStatsRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull UnDivider divider, @NonNull AppCompatImageView imgStart,
            @NonNull AppCompatTextView last30DaysCount, @NonNull AppCompatTextView lastDays,
            @NonNull TextView statsTitle, @NonNull AppCompatTextView watchMinCount,
            @NonNull AppCompatTextView watchMins) {
        this.rootView = rootView;
        this.divider = divider;
        this.imgStart = imgStart;
        this.last30DaysCount = last30DaysCount;
        this.lastDays = lastDays;
        this.statsTitle = statsTitle;
        this.watchMinCount = watchMinCount;
        this.watchMins = watchMins;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the row's own root: its children are searched, and the same object is cast
     * and stored as the binding's root.
     */
    @NonNull
    public static ItemBuildPlannerStatsRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.divider;
            UnDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.img_start;
            AppCompatImageView imgStart = ViewBindings.findChildViewById(rootView, id);
            if (imgStart == null) {
                break missingId;
            }

            // The id is set before each lookup so the error path can report it; with divider and
            // img_start found but last_30_days_count absent, the message names last_30_days_count
            // and the remaining four lookups never run.
            id = R.id.last_30_days_count;
            AppCompatTextView last30DaysCount = ViewBindings.findChildViewById(rootView, id);
            if (last30DaysCount == null) {
                break missingId;
            }

            id = R.id.last_days;
            AppCompatTextView lastDays = ViewBindings.findChildViewById(rootView, id);
            if (lastDays == null) {
                break missingId;
            }

            id = R.id.stats_title;
            TextView statsTitle = ViewBindings.findChildViewById(rootView, id);
            if (statsTitle == null) {
                break missingId;
            }

            id = R.id.watch_min_count;
            AppCompatTextView watchMinCount = ViewBindings.findChildViewById(rootView, id);
            if (watchMinCount == null) {
                break missingId;
            }

            id = R.id.watch_mins;
            AppCompatTextView watchMins = ViewBindings.findChildViewById(rootView, id);
            if (watchMins == null) {
                break missingId;
            }

            return new ItemBuildPlannerStatsRowBinding((ConstraintLayout) rootView, divider,
                    imgStart, last30DaysCount, lastDays, statsTitle, watchMinCount, watchMins);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
