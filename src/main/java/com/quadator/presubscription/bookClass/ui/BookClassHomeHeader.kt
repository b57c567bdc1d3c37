/*
 * Header of a booked-class card that shows a heading, an optional subheading and an optional icon,
 * all chosen by course timeline code. updateView first fills local values for the code. It then
 * shows each optional view with its value, or hides the view when the value is null. Because of
 * this, a reused header drops content left behind by an earlier code.
 */
package com.quadator.presubscription.bookClass.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.BookClassHomeCardHeaderBinding

class BookClassHomeHeader
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: BookClassHomeCardHeaderBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = BookClassHomeCardHeaderBinding.inflate(inflater, this)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun updateView(courseTimeline: Int) {
        // Codes 3, 7 and 8 set all three values, while 2 and any other code set only the heading,
        // so for those the subheading and icon are hidden.
        var heading: String?
        var subHeading: String? = null
        var image: Drawable? = null
        when (courseTimeline) {
            2 -> {
                heading = context.getString(R.string.your_live_class)
            }
            3 -> { // Rescheduled
                heading = context.getString(R.string.class_rescheduled)
                subHeading = context.getString(R.string.class_rescheduled_info)
                // getDrawable can return null, in which case the icon is hidden below, just as for
                // a code without one.
                image = ContextCompat.getDrawable(context, R.drawable.ic_rescheduled)
            }
            7 -> { // Missed
                heading = context.getString(R.string.you_missed_your_class)
                subHeading = context.getString(R.string.no_worries_you_can_book_another_class)
                image = ContextCompat.getDrawable(context, R.drawable.ic_missed)
            }
            8 -> { // Cancelled
                heading = context.getString(R.string.your_class_was_cancelled)
                subHeading = context.getString(R.string.book_another_class_info)
                image = ContextCompat.getDrawable(context, R.drawable.ic_cancelled)
            }
            else -> {
                heading = context.getString(R.string.your_live_class)
            }
        }

        binding.heading.text = heading
        // Visibility is set on both paths, so a subheading shown for an earlier code, such as 7,
        // is hidden after a later call with 2.
        if (subHeading != null) {
            binding.subHeading.show()
            binding.subHeading.text = subHeading
        } else {
            binding.subHeading.hide()
        }

        if (image != null) {
            binding.imageView.show()
            binding.imageView.setImageDrawable(image)
        } else {
            binding.imageView.hide()
        }
    }
}
