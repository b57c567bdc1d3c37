/*
 * Shows the card for a watched class. The init block sets 16 dp padding on every side, makes the
 * same setGradient call as BookClassView's non-disabled card and gives the feedback view a white
 * custom background. updateView then fills the title and the formatted educator line and sets the
 * feedback view's visibility.
 */
package com.quadator.presubscription.bookClass.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.basestylemodule.extensions.setCustomBackground
import com.quadator.consumption.basestylemodule.extensions.setGradient
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.R
import com.quadator.presubscription.bookClass.viewConfig.BookClassWatchCardViewConfig
import com.quadator.presubscription.databinding.BookedClassWatchedBinding

class BookClassWatched @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: BookedClassWatchedBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = BookedClassWatchedBinding.inflate(inflater, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val padding = CommonUtils.dpToPix(16f)
        setPadding(padding, padding, padding, padding)
        setGradient(
            R.color.blue_variant_5, R.color.white, CommonUtils.dpToPix(8f), GradientDrawable.Orientation.TOP_BOTTOM,
            CommonUtils.dpToPix(1f), R.color.white_variant_2
        )
        binding.classFeedback.setCustomBackground(R.color.white, CommonUtils.dpToPix(22f))
    }

    fun updateView(bookClassWatchCardViewConfig: BookClassWatchCardViewConfig) {
        binding.run {
            title.text = bookClassWatchCardViewConfig.title
            // educatorInfo is read here without a null check, unlike the safe calls used in
            // BookClassView.
            educatorName.text = String.format(context.getString(R.string.by_educator_name), bookClassWatchCardViewConfig.educatorInfo.educatorName)
            classFeedback.let {
                // The feedback view is hidden whenever isLiked is false, so a card reused for an
                // unliked class does not keep showing it.
                if(bookClassWatchCardViewConfig.isLiked) it.show() else it.hide()
            }
        }
    }
}
