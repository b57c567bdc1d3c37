/*
 * A plain list row with no selection state. The constructor inflates the layout into the row, sets
 * a minimum height from a dimension resource and adds a tap effect. A tap on the end image is
 * forwarded to the row's own click listener, so one listener set on the row handles both.
 */
package com.quadator.designsystem.platform.widget.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnListSmallViewBinding
import com.quadator.designsystem.platform.utils.addTapEffect

class UnListSmallView : ConstraintLayout {
    private lateinit var binding: UnListSmallViewBinding

    constructor(context: Context) : this(
        context,
        null,
        0,
    )

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0,
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = UnListSmallViewBinding.inflate(LayoutInflater.from(context), this)
        minHeight = resources.getDimensionPixelOffset(R.dimen.dp_48)

        addTapEffect()
        binding.imgEnd.setOnClickListener {
            // callOnClick runs whatever OnClickListener is set on the row and does nothing if none
            // is set.
            callOnClick()
        }
    }

    fun setData(data: ListItem.Small) {
        binding.bindData(data)
    }
}
