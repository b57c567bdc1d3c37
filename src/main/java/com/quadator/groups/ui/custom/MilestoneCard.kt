/*
 * A padded card for one milestone: a type icon, a user image over its own background, a value with
 * a label, and an optional goal name. setData takes a single Data object and applies every field
 * of it to the views on each call. Data carries drawable and color resource ids plus the display
 * values. When isForRank is true the value shows as a plain number with an ordinal beside it.
 * Otherwise the value goes through coolNumberFormat and the ordinal view is hidden.
 */
package com.quadator.groups.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quadator.designsystem.platform.utils.GlideLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.groups.databinding.MilestoneCardBinding
import com.quadator.groups.utils.GroupAssets
import com.quadator.groups.utils.coolNumberFormat
import com.quadator.groups.utils.getOrdinal
import com.quadator.groups.utils.setGrayScale

class MilestoneCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the inflated views straight into this card.
     */
    private val binding = MilestoneCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        // 24dp is converted to pixels for the current density and applied on all four sides.
        val padding: Int = dpToPx(context, 24f)
        setPadding(padding, padding, padding, padding)
    }

    fun setData(data: Data) {
        GlideLoader.load(ImageSource.DrawableSource(data.type), binding.ivType)
        binding.clUser.background =
            GroupAssets.getDrawable(context, data.bgUser)?.let { it.constantState?.newDrawable(resources)?.mutate() ?: it }
        GlideLoader.load(ImageSource.UrlSource(data.userImage), binding.ivUserImage)
        if (data.isForRank) {
            // A null value shows as empty text.
            binding.tvValue.text = data.value?.toString() ?: ""
            binding.tvOrdinal.visibility = View.VISIBLE
            binding.tvOrdinal.text = data.value.getOrdinal()
        } else {
            binding.tvValue.text = data.value.coolNumberFormat()
            binding.tvOrdinal.visibility = View.GONE
        }
        binding.tvValueType.text = data.valueType
        background =
            GroupAssets.getDrawable(context, data.background)?.let { it.constantState?.newDrawable(resources)?.mutate() ?: it }

        // textColor is a color resource id, so it is resolved here. The value, its label and the
        // ordinal share that one color.
        binding.tvValue.setTextColor(ContextCompat.getColor(context, data.textColor))
        binding.tvValueType.setTextColor(ContextCompat.getColor(context, data.textColor))
        binding.tvOrdinal.setTextColor(ContextCompat.getColor(context, data.textColor))

        binding.tvGoalName.setTextIfNotEmptyOrNull(data.goalName)
        binding.ivUserImage.setGrayScale(data.isGrayscale)
    }

    /**
     * Input for setData. type, bgUser and background are drawable resource ids, and textColor is a
     * color resource id. isForRank, goalName and isGrayscale have defaults, so callers can leave
     * them out.
     */
    data class Data(
        @DrawableRes val type: Int,
        @DrawableRes val bgUser: Int,
        @DrawableRes val background: Int,
        val userImage: String?,
        val value: Long?,
        val valueType: String?,
        @ColorRes val textColor: Int,
        val isForRank: Boolean = false,
        val goalName: String? = null,
        val isGrayscale: Boolean = false
    )

}
