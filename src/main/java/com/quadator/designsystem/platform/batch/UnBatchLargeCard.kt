/*
 * Renders a batch as a tappable card: the layout is inflated into this view once, and setData
 * copies a Data value into its child views, mapping the day status to a localized label.
 */
package com.quadator.designsystem.platform.batch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnBatchLargeCardBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addCardTapEffect
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.showIf

class UnBatchLargeCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this layout, so the child views exist as soon as the card is built.
     */
    private var binding = UnBatchLargeCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Floor on the card's height, read from a dimension resource in pixels.
        minHeight = resources.getDimensionPixelOffset(R.dimen.dp_335)
        addCardTapEffect()
    }

    /**
     * Values for one card; educators may be null, and languageCode and avatarSource default to
     * null, whose handling is left to the helper calls in setData.
     */
    data class Data(
        val avatarSource: ImageSource? = null,
        val languageCode: Int? = null,
        val title: String,
        val dayStatus: UnDayStatusType,
        val educators: List<String>?,
        val date: String,
        val isLive: Boolean = false,
        val batchTag: String? = null
    )

    fun setData(data: Data) {
        binding.imgAvatar.setImageSource(data.avatarSource)
        binding.imgLanguageTag.setLanguageTagIcon(data.languageCode)
        binding.tvTitle.text = data.title
        /**
         * Names are joined with a comma and space, e.g. [A, B] gives "A, B"; a null list passes
         * null on.
         */
        binding.tvEducatorName.setTextIfNotEmptyOrNull(data.educators?.joinToString(", ")?.trim())
        binding.tvDateTime.text = data.date
        /**
         * tagLive's visibility follows isLive, which defaults to false.
         */
        binding.tagLive.showIf(data.isLive)

        /**
         * A null batchTag clears tvTopicGroup's earlier text, so a reused card shows no previous tag.
         */
        binding.tvTopicGroup.text = null
        data.batchTag?.apply {
            binding.tvTopicGroup.text = this
        }

        /**
         * Each day status picks one string resource; two-period values such as MORNING_AND_EVENING
         * have their own combined label rather than joining two.
         */
        when (data.dayStatus) {
            UnDayStatusType.EARLY_MORNING -> binding.tvDayStatus.text =
                context.getString(R.string.early_morning_classes)

            UnDayStatusType.MORNING -> binding.tvDayStatus.text =
                context.getString(R.string.morning_classes)

            UnDayStatusType.AFTERNOON -> binding.tvDayStatus.text =
                context.getString(R.string.afternoon_classes)

            UnDayStatusType.EVENING -> binding.tvDayStatus.text =
                context.getString(R.string.evening_classes)

            UnDayStatusType.LATE_EVENING -> binding.tvDayStatus.text =
                context.getString(R.string.late_evening_classes)

            UnDayStatusType.MORNING_AND_AFTERNOON -> binding.tvDayStatus.text =
                context.getString(R.string.morning_afternoon_classes)

            UnDayStatusType.MORNING_AND_EVENING -> binding.tvDayStatus.text =
                context.getString(R.string.morning_evening_classes)

            UnDayStatusType.FULL_DAY -> binding.tvDayStatus.text =
                context.getString(R.string.full_day_classes)
        }
    }
}
