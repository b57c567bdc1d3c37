/*
 * Aligns a horizontal list's items to its padded start or end edge. findSnapView picks the child
 * whose edge lies closest to that padded edge, and calculateDistanceToFinalSnap returns the scroll
 * needed to line that child up. Both share one cached OrientationHelper. Any other gravity defers
 * to LinearSnapHelper.
 */
package com.quadator.consumption.unacademyapp.utils;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the items of a horizontal list to the start (or end) edge of the list instead of its
 * centre. Gravity.START or Gravity.END; any other gravity snaps like LinearSnapHelper.
 */
public class GravitySnapHelper extends LinearSnapHelper {

    private final int gravity;
    private OrientationHelper horizontalHelper;

    public GravitySnapHelper(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
                                              @NonNull View targetView) {
        if (gravity != Gravity.START && gravity != Gravity.END) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        // Only the x offset is ever set, so a layout that cannot scroll horizontally gets {0, 0}
        // and does not move.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = getHorizontalHelper(layoutManager);
            // For START, a child whose decorated start is at 40 with 16 padding gives 24, a scroll
            // of 24 px toward the end; a negative value scrolls back.
            out[0] = gravity == Gravity.START
                    ? helper.getDecoratedStart(targetView) - helper.getStartAfterPadding()
                    : helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if ((gravity != Gravity.START && gravity != Gravity.END)
                || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        OrientationHelper helper = getHorizontalHelper(layoutManager);
        View closest = null;
        // With no children the loop never runs and null is returned. On a tie, strict < keeps the
        // earlier child in layout order.
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = gravity == Gravity.START
                    ? Math.abs(helper.getDecoratedStart(child) - helper.getStartAfterPadding())
                    : Math.abs(helper.getDecoratedEnd(child) - helper.getEndAfterPadding());
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        // The helper is rebuilt when the list gets another layout manager; a kept helper would
        // measure the old manager's padding and edges.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
