/*
 * Singleton that plays a paired slide animation on an update view and an image stack, and can stop
 * it. animate inflates the two XML animators, runs them together and keeps the combined set in
 * flipAnimatorSet; cancel and cancelAndHideAll end that set and return the views to a fixed
 * resting state. Because the field holds only the latest set, stopping affects only the most
 * recently started animation.
 */
package com.quadator.planner.ui.util

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.view.View

import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.R

object SlideAnimationUtil {
    private var flipAnimatorSet: AnimatorSet? = null

     fun animate(context: Context, updateView: View, imageStack: View, onAnimationEnd:() -> Unit) {
        // If inflating or casting an animator throws, the exception is dropped and onAnimationEnd
        // is not called.
        try {
            updateView.show()
            val updateViewAnimator = AnimatorInflater.loadAnimator(
                context, R.animator.update_view_animation) as AnimatorSet
            updateViewAnimator.setTarget(updateView)

            // Load the stack view animation from the XML file
            val stackViewAnimator = AnimatorInflater.loadAnimator(
                context,  R.animator.stack_view_animation) as AnimatorSet
            stackViewAnimator.setTarget(imageStack)

            // Create an AnimatorSet to play both animations simultaneously
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(updateViewAnimator, stackViewAnimator)

            // Start the animation
            animatorSet.start()
            animatorSet.removeAllListeners()
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    onAnimationEnd()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            flipAnimatorSet = animatorSet
        }catch (e:Exception){

        }
    }

    fun cancel(updateView: View, stackView: View){
        // Listeners are removed before end() so that ending the set does not run the caller's
        // onAnimationEnd callback.
        flipAnimatorSet?.removeAllListeners()
        flipAnimatorSet?.end()
        updateView.alpha = 0f
        updateView.translationY = 0f
        stackView.alpha = 1f
        // The update view is made invisible here, while cancelAndHideAll below also hides the
        // stack through hide.
        updateView.invisible()
    }

    fun cancelAndHideAll(updateView: View, stackView: View){
        flipAnimatorSet?.removeAllListeners()
        flipAnimatorSet?.end()
        updateView.alpha = 0f
        updateView.translationY = 0f
        stackView.alpha = 1f
        updateView.hide()
        stackView.hide()
    }

}
