/*
 * Footer of a booked-class card that shows at most one of three actions: a rebook button, a rebook
 * text link or a notify layout. updateView picks the action from a course timeline code and, for
 * code 2, from whether the course is paid. It sets the visibility first and then attaches click
 * listeners, which pass a tab index to the caller's listener.
 */
package com.quadator.presubscription.bookClass.ui

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.databinding.BookClassHomeCardFooterBinding

class BookClassHomeFooter
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: BookClassHomeCardFooterBinding

    interface BookClassHomeFooterListener {
        fun gotoBookClassLandingScreen(selectedTab: Int)
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = BookClassHomeCardFooterBinding.inflate(inflater, this)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Underlines the booking text inside the rebook text layout, keeping any paint flags
        // already set.
        binding.rebookText.bookingButton.paintFlags = binding.rebookText.bookingButton.paintFlags or
            Paint.UNDERLINE_TEXT_FLAG
    }

    fun updateView(
        courseTimeline: Int,
        isCourseTypePaid: Boolean,
        listener: BookClassHomeFooterListener
    ) {
        // The footer is made visible first because an unknown timeline hides the whole view, and a
        // reused footer may have been hidden by an earlier call.
        show()
        when (courseTimeline) {
            7, 8 -> { // Missed, Cancelled
                binding.rebookButton.container.show()
                binding.rebookText.container.hide()
                binding.notifyLayout.container.hide()
            }
            else -> {
                when (courseTimeline) {
                    3 -> { // Rescheduled
                        binding.rebookText.container.show()
                        binding.rebookButton.container.hide()
                        binding.notifyLayout.container.hide()
                    }
                    // A paid course offers the rebook text and an unpaid one the notify layout;
                    // for example, 2 with isCourseTypePaid false shows only notifyLayout.
                    2 -> {
                        binding.rebookButton.container.hide()
                        if (isCourseTypePaid) {
                            binding.rebookText.container.show()
                            binding.notifyLayout.container.hide()
                        } else {
                            binding.rebookText.container.hide()
                            binding.notifyLayout.container.show()
                        }
                    }
                    else -> hide()
                }
            }
        }
        // Listeners are set again on every update and replace the previous ones, so only the
        // latest listener receives clicks.
        addClickListeners(listener)
    }

    fun addClickListeners(listener: BookClassHomeFooterListener) {
        // The rebook button opens the landing screen at tab 3 and the rebook text at tab 2; the
        // notify layout gets no listener here.
        binding.rebookButton.container.setOnClickListener {
            listener.gotoBookClassLandingScreen(3)
        }

        binding.rebookText.container.setOnClickListener {
            listener.gotoBookClassLandingScreen(2)
        }
    }
}
