/*
 * A five-star tap rating widget: it inflates a layout holding five star ImageViews, keeps them in
 * order in imageViewList, and wires each star's click to setSelected with that star's zero-based
 * index. setSelected repaints the stars up to and including that index as selected and the rest as
 * unselected. It then reports the index to the listener registered through setSelectedListener.
 */
package com.quadator.planner.batchrating.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.quadator.consumption.basestylemodule.R
import com.quadator.planner.databinding.LayoutBatchRatingBarBinding

class BaseRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var fixStarSize = false
    private var margin = 0f
    private val imageViewList = mutableListOf<ImageView>()
    private var listener: ((Int) -> Unit)? = null
    private val binding: LayoutBatchRatingBarBinding =
        LayoutBatchRatingBarBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        // Reads starMarginEnd and fixStarSize from the XML attributes, and the finally block
        // recycles the TypedArray even if a read throws.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.UnRatingBar,
            0, 0
        ).apply {
            try {
                margin = getDimension(
                    R.styleable.UnRatingBar_starMarginEnd, 0f
                )
                fixStarSize = getBoolean(R.styleable.UnRatingBar_fixStarSize, false)
            } finally {
                recycle()
            }
        }

        // This order fixes the index each star reports: firstStar is 0 and fifthStar is 4.
        imageViewList.addAll(
            arrayListOf(
                binding.firstStar,
                binding.secondStar,
                binding.thirdStar,
                binding.fourthStar,
                binding.fifthStar
            )
        )
        imageViewList.forEachIndexed { index, imageView ->
            imageView.setOnClickListener {
                if (isEnabled) setSelected(index)
            }
            imageView.setImageResource(R.drawable.ic_batch_star_unselected)
        }
    }

    /**
     * For example, position 2 fills the first three stars. A negative position leaves all five
     * empty, and any position of 4 or more fills all five. When the view is disabled no star
     * changes, but the listener still receives the position.
     */
    fun setSelected(position: Int) {
        if(isEnabled) {
           imageViewList.forEachIndexed { index, imageView ->
                if (index <= position) {
                    imageView.setImageResource(R.drawable.ic_batch_star_selected)
                } else {
                    imageView.setImageResource(R.drawable.ic_batch_star_unselected)
                }
            }
        }
        listener?.invoke(position)
    }

    fun setSelectedListener(listener: ((Int) -> Unit)?){
        this.listener = listener
    }
}
