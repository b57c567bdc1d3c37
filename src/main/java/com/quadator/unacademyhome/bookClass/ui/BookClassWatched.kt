/*
 * Shows a card for a class that has been watched. The init block sets, once, the padding, the
 * blue-to-white gradient background, and the rounded white background of the feedback view.
 * updateView then only fills in the title and the educator line and decides whether the feedback
 * view is shown.
 */
package com.quadator.unacademyhome.bookClass.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.setCustomBackground
import com.quadator.consumption.basestylemodule.extensions.setGradient
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.bookClass.viewConfig.BookClassWatchCardViewConfig
import com.quadator.unacademyhome.databinding.BookedClassWatchedBinding

class BookClassWatched @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    //region Variables
    val binding = BookedClassWatchedBinding
        .inflate(LayoutInflater.from(context), this)

    //endregion


    //region init block
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The same 16dp padding is applied on all four sides, converted to pixels for the current
        // density.
        val padding = CommonUtils.dpToPix(16F)
        (setPadding(padding, padding, padding, padding))
        val startColor = R.color.blue_variant_5
        val endColor = R.color.white
        setGradient(
            this,
            startColor = startColor,
            endColor = endColor,
            cornerRadius = CommonUtils.dpToPix(8F),
            borderWidth = CommonUtils.dpToPix(1F),
            borderColor = R.color.white_variant_2,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )
        // The white fill with a 22dp corner radius sets the feedback view apart from the gradient
        // behind it.
        binding.classFeedback.setCustomBackground(
            colorId = endColor,
            cornerRadius = CommonUtils.dpToPix(22F)
        )
    }

//endregion

    //region Functions
    fun updateView(
        bookClassWatchCardViewConfig: BookClassWatchCardViewConfig
    ) {
        binding.title.text = bookClassWatchCardViewConfig.title
        // educatorInfo is read without a null check, and its name is inserted into the
        // by_educator_name format string.
        binding.educatorName.text = String.format(
            context.getString(R.string.by_educator_name),
            bookClassWatchCardViewConfig.educatorInfo.educatorName
        )
        // The feedback view is hidden again when isLiked is false, so a reused card does not keep
        // it from an earlier config.
        if (bookClassWatchCardViewConfig.isLiked) binding.classFeedback.show()
        else binding.classFeedback.hide()
    }


//endregion
}
