/*
 * Slides a view out and back with a short translationY animation, gated by a position value. It
 * also fills the home nudge card for mobile verification and then shows it.
 */
package com.quadator.globaltestprep.util

import android.animation.Animator
import android.animation.ObjectAnimator
import androidx.core.content.ContextCompat
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.designsystem.platform.utils.show
import com.quadator.globaltestprep.R
import com.quadator.globaltestprep.databinding.ViewHomeNudgeBinding
import android.view.View

/**
 * Animates only for position 0 or 1, so a null position does nothing. The view moves 400 pixels
 * down over 100 ms, and the listener is attached after start().
 */
fun View.moveDown(listener: Animator.AnimatorListener, position: Int?) {
    if (position == 1 || position == 0) {
        ObjectAnimator.ofFloat(this, "translationY", 400.toFloat()).apply {
            duration = 100
            start()
            addListener(listener)
        }
    }
}

/**
 * Animates only for position 0 or 2 and returns translationY to 0, undoing moveDown.
 */
fun View.moveUp(listener: Animator.AnimatorListener, position: Int?) {
    if (position == 2 || position == 0) {
        ObjectAnimator.ofFloat(this, "translationY", 0.toFloat()).apply {
            duration = 100
            start()
            addListener(listener)
        }
    }
}

/**
 * Sets the click handler, background, icon, tints and texts first and makes the root visible last,
 * so the card never appears half filled.
 */
fun ViewHomeNudgeBinding.showVerifyMobile(onClick: () -> Unit) {
    val context = root.context
    root.setOnClickListener { onClick() }
    viewContainer.background = ContextCompat.getDrawable(root.context, R.drawable.bg_nudge)
    imgIcon.setImageResource(R.drawable.ic_user_clock)
    imgIcon.contentDescription = context.getString(R.string.verify_your_mobile_number)
    imgIcon.setColorFilter(context.getColorFromAttr(R.attr.colorPrimary))
    tvTitle.text = context.getString(R.string.verify_your_mobile_number)
    tvDescription.text = context.getString(R.string.it_just_takes_a_couple_of_minutes)
    imgRightArrow.setColorFilter(context.getColorFromAttr(R.attr.colorOnSurface))
    root.show()
}
