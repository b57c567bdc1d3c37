/*
 * Rounded view that shows a formatted count, or hides itself when the count is not positive. The
 * layout is inflated through view binding into this view. setCount is the only place where content
 * changes, and it switches the whole view's visibility along with the text.
 */
package com.quadator.specialclass.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.specialclass.R
import com.quadator.specialclass.databinding.ScClassWatchCountBinding

class ClassWatchCount(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding =
        ScClassWatchCountBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This runs after binding exists, because property initializers and init blocks execute in
     * declaration order.
     */
    init {
        setBackgroundResource(R.drawable.bg_4_dp_rounded_white_base1)
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun setCount(count: Int?) {
        // Only positive counts are shown. For example, 12 sets the text and shows the view, while
        // null, 0 or -3 hide it and leave the old text in place.
        if (count != null && count > 0) {
            val number = TextHelper.nFormatter(count, 1)
            binding.tvText.text = number
            show()
        } else {
            hide()
        }
    }
}
