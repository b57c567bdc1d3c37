/*
 * Runs RecyclerView item animations in batches. The animate* callbacks only prepare views and
 * queue work in four pending lists. runPendingAnimations drains those lists and moves each holder
 * into a running list as its animation starts. Finish callbacks take holders out of the running
 * lists and call dispatchFinishedWhenDone, which reports the end of all animations once every list
 * is empty. endAnimation and endAnimations cut work short by cancelling view animations, resetting
 * views and dispatching the finish events that RecyclerView waits for.
 */
package com.quadator.consumption.basestylemodule.animations

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * An item animator whose subclasses choose how items appear (preAnimateAddImpl, animateAddImpl)
 * and disappear (animateRemoveImpl). Moves slide the item to its new place; changes cross-fade.
 * Removals run first, then moves and changes, then additions, each delayed a little per position
 * so the items follow one another.
 */
abstract class BaseItemAnimator : SimpleItemAnimator() {

    /** Given to the subclasses' item animations through setInterpolator. */
    protected var itemInterpolator: Interpolator = DecelerateInterpolator()
        private set

    /**
     * The animate* callbacks fill these lists and runPendingAnimations drains them, so a holder
     * sits here only between those two calls.
     */
    private val pendingRemovals = ArrayList<RecyclerView.ViewHolder>()
    private val pendingAdditions = ArrayList<RecyclerView.ViewHolder>()
    private val pendingMoves = ArrayList<MoveInfo>()
    private val pendingChanges = ArrayList<ChangeInfo>()

    /**
     * These hold holders whose animation has started but not yet finished. isRunning stays true
     * while any of these lists has an entry.
     */
    private val addAnimations = ArrayList<RecyclerView.ViewHolder>()
    private val moveAnimations = ArrayList<RecyclerView.ViewHolder>()
    private val removeAnimations = ArrayList<RecyclerView.ViewHolder>()
    private val changeAnimations = ArrayList<RecyclerView.ViewHolder>()

    /**
     * Positions are in pixels. fromX and fromY already include any translation the view had when
     * the move was queued.
     */
    private class MoveInfo(val holder: RecyclerView.ViewHolder, val fromX: Int, val fromY: Int, val toX: Int, val toY: Int)

    /**
     * endAnimation sets a side to null when that side ends early. The entry is dropped once both
     * sides are null.
     */
    private class ChangeInfo(
        var oldHolder: RecyclerView.ViewHolder?,
        var newHolder: RecyclerView.ViewHolder?,
        val fromX: Int, val fromY: Int, val toX: Int, val toY: Int
    )

    fun setInterpolator(interpolator: Interpolator) {
        this.itemInterpolator = interpolator
    }

    protected abstract fun animateRemoveImpl(holder: RecyclerView.ViewHolder)

    protected abstract fun animateAddImpl(holder: RecyclerView.ViewHolder)

    /** Puts an item into its starting state before animateAddImpl runs. */
    protected open fun preAnimateAddImpl(holder: RecyclerView.ViewHolder) {}

    /** Puts an item into its starting state before animateRemoveImpl runs. */
    protected open fun preAnimateRemoveImpl(holder: RecyclerView.ViewHolder) {}

    /**
     * The delay grows with position: if addDuration is 120 ms, the item at position 3 waits 3 *
     * 120 / 4 = 90 ms. abs turns NO_POSITION (-1) into a small positive delay instead of a
     * negative one.
     */
    protected fun getAddDelay(holder: RecyclerView.ViewHolder): Long =
        Math.abs(holder.adapterPosition * addDuration / 4)

    /**
     * Uses oldPosition, the position before the layout change. With removeDuration at 120 ms,
     * oldPosition 2 gives 2 * 120 / 4 = 60 ms.
     */
    protected fun getRemoveDelay(holder: RecyclerView.ViewHolder): Long =
        Math.abs(holder.oldPosition * removeDuration / 4)

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        // Any earlier animation on this holder is settled first, so the view starts from a known
        // state before the subclass sets its starting look.
        endAnimation(holder)
        preAnimateRemoveImpl(holder)
        pendingRemovals.add(holder)
        // Returning true asks RecyclerView to call runPendingAnimations later.
        return true
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        endAnimation(holder)
        preAnimateAddImpl(holder)
        pendingAdditions.add(holder)
        return true
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        val view = holder.itemView
        // The view may still be mid-animation. Adding its current translation makes the move start
        // from where the view appears right now.
        val startX = fromX + view.translationX.toInt()
        val startY = fromY + view.translationY.toInt()
        // endAnimation can reset the translation to 0, which is why the start point is captured
        // before this call.
        endAnimation(holder)
        val deltaX = toX - startX
        val deltaY = toY - startY
        // There is nothing to animate, so the move is reported finished at once and false tells
        // RecyclerView that no pass is needed.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder)
            return false
        }
        // Jumps the view back to its old place so that animateMoveImpl can animate the translation
        // to 0. For example, moving from y 300 to y 100 gives deltaY -200, so translationY becomes
        // 200 and the view still looks to be at 300.
        if (deltaX != 0) view.translationX = -deltaX.toFloat()
        if (deltaY != 0) view.translationY = -deltaY.toFloat()
        pendingMoves.add(MoveInfo(holder, startX, startY, toX, toY))
        return true
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder?,
        fromX: Int, fromY: Int, toX: Int, toY: Int
    ): Boolean {
        // When both sides are the same holder, only its position changed, so it is handled as a
        // plain move.
        if (oldHolder === newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY)
        }
        // endAnimation below may reset these values, so they are saved and restored to let the old
        // view fade out from where it currently shows.
        val prevTranslationX = oldHolder.itemView.translationX
        val prevTranslationY = oldHolder.itemView.translationY
        val prevAlpha = oldHolder.itemView.alpha
        endAnimation(oldHolder)
        oldHolder.itemView.translationX = prevTranslationX
        oldHolder.itemView.translationY = prevTranslationY
        oldHolder.itemView.alpha = prevAlpha
        if (newHolder != null) {
            endAnimation(newHolder)
            // Places the new view where the old one appeared. With fromX 0, toX 50 and no old
            // translation, translationX becomes -50, and animateChangeImpl slides it to 0 while it
            // fades in from alpha 0.
            newHolder.itemView.translationX = -(toX - fromX - prevTranslationX)
            newHolder.itemView.translationY = -(toY - fromY - prevTranslationY)
            newHolder.itemView.alpha = 0f
        }
        pendingChanges.add(ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY))
        return true
    }

    override fun runPendingAnimations() {
        // Copies are taken and the pending lists are cleared before any animation starts.
        // Callbacks that reach endAnimation while these loops run therefore cannot change the
        // lists being iterated.
        val removals = ArrayList(pendingRemovals)
        val moves = ArrayList(pendingMoves)
        val changes = ArrayList(pendingChanges)
        val additions = ArrayList(pendingAdditions)
        pendingRemovals.clear()
        pendingMoves.clear()
        pendingChanges.clear()
        pendingAdditions.clear()

        // Each holder enters a running list before its animation starts, so isRunning is already
        // true even if that animation finishes immediately.
        removals.forEach { holder ->
            removeAnimations.add(holder)
            animateRemoveImpl(holder)
        }
        moves.forEach { animateMoveImpl(it) }
        changes.forEach { animateChangeImpl(it) }
        additions.forEach { holder ->
            addAnimations.add(holder)
            animateAddImpl(holder)
        }
    }

    private fun animateMoveImpl(move: MoveInfo) {
        val holder = move.holder
        val view = holder.itemView
        moveAnimations.add(holder)
        // animateMove offset the view, so animating the translation back to 0 carries it to its
        // new place.
        view.animate().translationX(0f).translationY(0f).setDuration(moveDuration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    dispatchMoveStarting(holder)
                }

                // When a running animation is cancelled, onAnimationEnd still follows and
                // dispatches the finish. This handler only snaps the view to its final place.
                override fun onAnimationCancel(animation: Animator) {
                    view.translationX = 0f
                    view.translationY = 0f
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Clears the listener on the view's reused ViewPropertyAnimator, so a later
                    // animate() call on this view does not trigger this listener again.
                    view.animate().setListener(null)
                    dispatchMoveFinished(holder)
                    moveAnimations.remove(holder)
                    dispatchFinishedWhenDone()
                }
            }).start()
    }

    private fun animateChangeImpl(change: ChangeInfo) {
        // The old view drifts toward the new position while it fades out. onAnimationEnd then
        // restores it to rest so it can be reused.
        change.oldHolder?.let { holder ->
            val view = holder.itemView
            changeAnimations.add(holder)
            view.animate().setDuration(changeDuration)
                .translationX((change.toX - change.fromX).toFloat())
                .translationY((change.toY - change.fromY).toFloat())
                .alpha(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        dispatchChangeStarting(holder, true)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        view.animate().setListener(null)
                        view.alpha = 1f
                        view.translationX = 0f
                        view.translationY = 0f
                        dispatchChangeFinished(holder, true)
                        changeAnimations.remove(holder)
                        dispatchFinishedWhenDone()
                    }
                }).start()
        }
        // The new view, which animateChange left offset and transparent, slides back to 0 and
        // fades in.
        change.newHolder?.let { holder ->
            val view = holder.itemView
            changeAnimations.add(holder)
            view.animate().translationX(0f).translationY(0f).setDuration(changeDuration).alpha(1f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        dispatchChangeStarting(holder, false)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        view.animate().setListener(null)
                        view.alpha = 1f
                        view.translationX = 0f
                        view.translationY = 0f
                        dispatchChangeFinished(holder, false)
                        changeAnimations.remove(holder)
                        dispatchFinishedWhenDone()
                    }
                }).start()
        }
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        val view = item.itemView
        // Cancelling first lets the listeners of any running animation finish this holder before
        // the pending lists are searched.
        view.animate().cancel()
        // A queued move has its offset undone and is reported finished, so RecyclerView is not
        // left waiting for it.
        pendingMoves.removeAll { move ->
            (move.holder === item).also {
                if (it) {
                    view.translationX = 0f
                    view.translationY = 0f
                    dispatchMoveFinished(item)
                }
            }
        }
        // Ends only the matching side of a change. The entry stays queued while its other holder
        // is still set and is removed once both sides are null.
        pendingChanges.removeAll { change ->
            val isOld = change.oldHolder === item
            if (isOld || change.newHolder === item) {
                resetView(view)
                dispatchChangeFinished(item, isOld)
                if (isOld) change.oldHolder = null else change.newHolder = null
            }
            change.oldHolder == null && change.newHolder == null
        }
        if (pendingRemovals.remove(item)) {
            resetView(view)
            dispatchRemoveFinished(item)
        }
        if (pendingAdditions.remove(item)) {
            resetView(view)
            dispatchAddFinished(item)
        }
        // Reports the end of all animations if this call cleared the last pending or running work.
        dispatchFinishedWhenDone()
    }

    override fun isRunning(): Boolean {
        return pendingAdditions.isNotEmpty() || pendingChanges.isNotEmpty() || pendingMoves.isNotEmpty() ||
            pendingRemovals.isNotEmpty() || moveAnimations.isNotEmpty() || removeAnimations.isNotEmpty() ||
            addAnimations.isNotEmpty() || changeAnimations.isNotEmpty()
    }

    override fun endAnimations() {
        // Iterates over copies, because endAnimation removes entries from the lists being walked.
        pendingMoves.toList().forEach { endAnimation(it.holder) }
        pendingRemovals.toList().forEach { endAnimation(it) }
        pendingAdditions.toList().forEach { endAnimation(it) }
        pendingChanges.toList().forEach { change ->
            change.oldHolder?.let { endAnimation(it) }
            change.newHolder?.let { endAnimation(it) }
        }
        (addAnimations + removeAnimations + moveAnimations + changeAnimations).forEach {
            // Running animations are only cancelled here; their listeners then reset the views and
            // dispatch the finish events.
            it.itemView.animate().cancel()
        }
        dispatchAnimationsFinished()
    }

    /**
     * Returns the view to rest so that a recycled holder does not keep a half-finished look. It
     * also resets scale and rotation, which the moves and changes in this class never touch.
     */
    private fun resetView(view: View) {
        view.alpha = 1f
        view.scaleX = 1f
        view.scaleY = 1f
        view.translationX = 0f
        view.translationY = 0f
        view.rotation = 0f
        view.rotationX = 0f
        view.rotationY = 0f
    }

    private fun dispatchFinishedWhenDone() {
        // isRunning checks all eight lists, so this fires only when nothing is pending or running.
        if (!isRunning) dispatchAnimationsFinished()
    }

    /**
     * This is the listener for a subclass's add animation. Only it removes the holder from
     * addAnimations, so an add animation that ends without this listener keeps isRunning true.
     */
    protected inner class DefaultAddAnimatorListener(private val holder: RecyclerView.ViewHolder) :
        AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            dispatchAddStarting(holder)
        }

        /**
         * A cancel resets the view at once, and onAnimationEnd then dispatches the finish.
         */
        override fun onAnimationCancel(animation: Animator) {
            resetView(holder.itemView)
        }

        override fun onAnimationEnd(animation: Animator) {
            resetView(holder.itemView)
            dispatchAddFinished(holder)
            addAnimations.remove(holder)
            dispatchFinishedWhenDone()
        }
    }

    /**
     * Only this listener removes a holder from removeAnimations, so remove animations in
     * subclasses need it for isRunning to become false.
     */
    protected inner class DefaultRemoveAnimatorListener(private val holder: RecyclerView.ViewHolder) :
        AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            dispatchRemoveStarting(holder)
        }

        override fun onAnimationCancel(animation: Animator) {
            resetView(holder.itemView)
        }

        override fun onAnimationEnd(animation: Animator) {
            resetView(holder.itemView)
            dispatchRemoveFinished(holder)
            removeAnimations.remove(holder)
            dispatchFinishedWhenDone()
        }
    }
}
