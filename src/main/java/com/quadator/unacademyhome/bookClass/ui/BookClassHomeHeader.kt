/*
 * Fills a header from an integer class state. updateView picks a heading, an optional subheading
 * and an optional icon in one when, then writes them to the binding. States 3, 7 and 8 set all
 * three; state 2 and any other value set only the heading. Visibility is set both ways on each
 * call, so a call with state 2 after one with state 3 hides the subheading and icon left from
 * before.
 */
package com.quadator.unacademyhome.bookClass.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.BookClassHomeCardHeaderBinding

class BookClassHomeHeader @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyle) {

    val binding: BookClassHomeCardHeaderBinding = BookClassHomeCardHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
    }

    fun updateView(bookClassState: Int) {
        // A val with no initial value: every branch of the when below must assign it exactly once,
        // which the compiler checks.
        val heading: String
        var subHeading: CharSequence? = null
        var image: Drawable? = null

        when (bookClassState) {
            2 -> {
                heading = context.getString(R.string.your_live_class)
            }
            3 -> {
                heading = context.getString(R.string.class_rescheduled)
                subHeading = context.getString(R.string.class_rescheduled_info)
                image = ContextCompat.getDrawable(context, R.drawable.ic_rescheduled)
            }
            7 -> {
                heading = context.getString(R.string.you_missed_your_class)
                subHeading = context.getString(R.string.no_worries_you_can_book_another_class)
                image = ContextCompat.getDrawable(context, R.drawable.ic_missed)
            }
            8 -> {
                heading = context.getString(R.string.your_class_was_cancelled)
                subHeading = context.getString(R.string.book_another_class_info)
                image = ContextCompat.getDrawable(context, R.drawable.ic_cancelled)
            }
            else -> {
                heading = context.getString(R.string.your_live_class)
            }
        }

        binding.heading.text = heading

        // Null means the state has no subheading, so the view is hidden rather than left showing
        // older text.
        if (subHeading != null) {
            binding.subHeading.show()
            binding.subHeading.text = subHeading
        } else {
            binding.subHeading.hide()
        }

        // A null drawable, whether the branch set none or getDrawable returned null, hides the
        // image view.
        if (image != null) {
            binding.imageView.show()
            binding.imageView.setImageDrawable(image)
        } else {
            binding.imageView.hide()
        }
    }
}
