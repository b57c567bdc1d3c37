/*
 * Shows a footer whose visible part depends on an integer class state. updateView makes the footer
 * visible, picks which of the rebook button, rebook text and notify layout to show, and then
 * attaches click handlers. Any state other than 2, 3, 7 or 8 hides the whole footer. Clicks hand a
 * state number back through BookClassHomeFooterListener: the rebook button reports 3 and the
 * rebook text reports 2.
 */
package com.quadator.unacademyhome.bookClass.ui

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.unacademyhome.databinding.BookClassHomeCardFooterBinding

class BookClassHomeFooter @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyle) {

    val binding: BookClassHomeCardFooterBinding = BookClassHomeCardFooterBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
        // The OR keeps the text's existing paint flags and only adds underlining.
        binding.rebookText.bookingButton.paintFlags = binding.rebookText.bookingButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    fun updateView(bookClassState: Int, notifiedAboutClass: Boolean, listener: BookClassHomeFooterListener) {

        // Needed because the else branch hides the footer; without it, a footer hidden by an
        // earlier call would stay hidden for a later valid state.
        show()
        when (bookClassState) {
            2 -> {
                binding.rebookButton.container.hide()

                // In state 2, exactly one of rebook text and notify layout shows.
                // notifiedAboutClass true gives the rebook text, and false gives the notify
                // layout.
                if (notifiedAboutClass) {
                    binding.rebookText.container.show()
                    binding.notifyLayout.container.hide()
                } else {
                    binding.rebookText.container.hide()
                    binding.notifyLayout.container.show()
                }
            }
            3 -> {
                binding.rebookText.container.show()
                binding.rebookButton.container.hide()
                binding.notifyLayout.container.hide()
            }
            7, 8 -> {
                binding.rebookButton.container.show()
                binding.rebookText.container.hide()
                binding.notifyLayout.container.hide()
            }
            else -> {
                hide()
            }
        }

        // Runs for every state, even when the footer was just hidden. Each call replaces the
        // previous lambdas, so only the latest listener receives clicks.
        addClickListeners(listener)
    }

    fun addClickListeners(listener: BookClassHomeFooterListener) {
        binding.rebookButton.container.setOnClickListener { listener.gotoBookClassLandingScreen(3) }
        binding.rebookText.container.setOnClickListener { listener.gotoBookClassLandingScreen(2) }
    }

    interface BookClassHomeFooterListener {
        fun gotoBookClassLandingScreen(state: Int)
    }
}
