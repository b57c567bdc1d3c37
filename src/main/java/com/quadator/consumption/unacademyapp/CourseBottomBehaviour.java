/*
 * Hides its RelativeLayout child when nested content scrolls down and shows it again when
 * scrolling up. The child's height is recorded at layout time and used as the slide-down distance.
 * isAnimatingOut keeps a second slide-down from starting mid-animation, and setBehaviourEnabled
 * can turn all reactions off.
 */
package com.quadator.consumption.unacademyapp;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public class CourseBottomBehaviour extends CoordinatorLayout.Behavior<RelativeLayout> {

    private boolean isAnimatingOut = false;
    private boolean isBehaviourEnabled = true;
    /**
     * Updated on every layout pass; a slide-down before the first layout would move the child by
     * 0.
     */
    private int height;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, RelativeLayout child, int layoutDirection) {
        height = child.getHeight();
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        // Makes the child depend on any RecyclerView sibling.
        return dependency instanceof RecyclerView;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, RelativeLayout child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        // Accepts every nested scroll on either axis, so onNestedScroll receives all of them.
        return true;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull RelativeLayout child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (isBehaviourEnabled) {
            // While sliding down the child is still VISIBLE (it turns INVISIBLE only at the end),
            // so the isAnimatingOut check is what blocks a restart and an upward scroll in the
            // meantime does not bring it back.
            if (dyConsumed > 0 && !this.isAnimatingOut && child.getVisibility() == View.VISIBLE) {
                slideDown(child);
            } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
                slideUp(child);
            }
        }
    }

    public final void slideUp(RelativeLayout child) {
        child.setVisibility(View.VISIBLE);
        // Animates translationY back to 0 from wherever it is; visibility is restored first so the
        // motion can be seen.
        ObjectAnimator animator = ObjectAnimator.ofFloat(child, "translationY", 0);
        animator.setDuration(200);
        animator.start();
    }

    public final void slideDown(RelativeLayout child) {
        // Moves the child down by its own height, just out of its laid-out area, over 200 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(child, "translationY", height);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isAnimatingOut = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isAnimatingOut = false;
                // INVISIBLE keeps the child's layout space and makes later upward scrolls pass the
                // visibility check in onNestedScroll.
                child.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.setDuration(200);
        animator.start();
    }

    /**
     * When disabled, scrolls are ignored and the child stays in whatever position it last had.
     */
    public void setBehaviourEnabled(boolean behaviourEnabled) {
        isBehaviourEnabled = behaviourEnabled;
    }

}
