/*
 * A row view that inflates its own layout into itself and shows one accuracy category as a tinted
 * vertical bar, a title and a percentage, all set through setAccuracy.
 */
package com.quadator.practice.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.practice.R
import com.quadator.practice.databinding.PracticeAccuracyStoryItemBinding
import com.quadator.practice.utils.PracticeAccuracyType

class AccuracyStoryItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: PracticeAccuracyStoryItemBinding = PracticeAccuracyStoryItemBinding.inflate(LayoutInflater.from(context), this)
    fun setAccuracy(
        status: PracticeAccuracyType,
        percentage: Int
    ){
        binding.verticalBar.backgroundTintList = ColorStateList.valueOf(
            if(status == PracticeAccuracyType.SKIPPED_OR_UNATTEMPTED){
                ContextCompat.getColor(context, R.color.color_practice_unattempted)
            } else binding.root.context.getThemeColor(status.color)
        )
        binding.accuracyType.setText(status.title)
        // The percentage goes in as a format argument of a string resource.
        binding.accuracyPercentage.setText(context.getString(R.string.practice_feature_practice_n_percentage, percentage))
    }
}
