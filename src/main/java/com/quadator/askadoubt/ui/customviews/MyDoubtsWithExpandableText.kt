/*
 * A ConstraintLayout inflates a doubt row with expandable text and a timestamp into itself, sets
 * its minimum height and padding, and exposes the expand button and both images. setData assigns
 * the listener's expand callback and then lets bindData fill the row with the data, the blur
 * transformation and the listener.
 */
package com.quadator.askadoubt.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.askadoubt.data_models.MyDoubtsDataWithText
import com.quadator.askadoubt.databinding.ListViewWithExpandableTextAndTimestampBinding
import com.quadator.askadoubt.helper.ExpandableTextGlobalLayoutListener
import com.quadator.askadoubt.helper.bindData
import com.quadator.askadoubt.helper.image_transformation.BlurTransformation
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

class MyDoubtsWithExpandableText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

    ) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent makes the inflated views children of this layout.
     */
    private var binding = ListViewWithExpandableTextAndTimestampBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Created once in init over the attachment text and the read-more image, then reused for every
     * setData call.
     */
    private var expandableGlobalLayoutListener : ExpandableTextGlobalLayoutListener

    val expandIcon : View
    val doubtImage: AppCompatImageView
    val doubtBlurImage: AppCompatImageView

    init {
        minHeight = resources.getDimensionPixelOffset(R.dimen.dp_64)

        val dpToPx16 = resources.getDimensionPixelSize(R.dimen.spacing_16)
        // Top padding is zero, while the sides and bottom use the spacing_16 dimension.
        setPadding(
            dpToPx16,
            0,
            dpToPx16,
            dpToPx16
        )

        expandableGlobalLayoutListener =
            ExpandableTextGlobalLayoutListener(binding.tvTextAttachment, binding.imgReadMore)

        expandIcon = binding.btnDoubtSubjExpand
        doubtImage = binding.doubtSubjectImage
        doubtBlurImage = binding.doubtSubjectBlurImage
    }

    fun setData(data: MyDoubtsDataWithText, blurTransformation: BlurTransformation?) {
        // Reassigned on every bind, so a reused row reacts only for its latest data: expanded
        // shows the show-less group, collapsed hides it.
        expandableGlobalLayoutListener.expandCallback = { isExpanded: Boolean ->
            if (isExpanded) {
                binding.groupShowLess.show()
            } else {
                binding.groupShowLess.hide()
            }
        }
        // The callback is set first so it is already in place when bindData receives the listener.
        binding.bindData(data, blurTransformation, expandableGlobalLayoutListener)
    }
}
