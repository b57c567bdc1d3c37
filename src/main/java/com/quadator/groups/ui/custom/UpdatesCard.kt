/*
 * Shows one statistic as a card: an icon, a value line, a caption and colours, text style and an
 * optional background, all taken from a Data instance. With no name, the value is shortened
 * through coolNumberFormat and the caption is a plain string. With a name, the value is shown raw
 * with an ordinal suffix and the name fills the caption's format argument. The 8 dp padding is set
 * once in init.
 */
package com.quadator.groups.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quadator.designsystem.platform.utils.GlideLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.groups.R
import com.quadator.groups.databinding.UpdatesCardBinding
import com.quadator.groups.utils.GroupAssets
import com.quadator.groups.utils.coolNumberFormat
import com.quadator.groups.utils.getOrdinal

class UpdatesCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: UpdatesCardBinding =
        UpdatesCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Eight dp is converted to pixels for the current screen and used on all four sides.
        val padding = context.dpToPx(8F)
        setPadding(padding, padding, padding, padding)
    }

    fun setData(data: Data) {
        GlideLoader.load(ImageSource.DrawableSource(data.type), binding.ivType)
        // A null or empty name picks the plain formatted-number layout.
        if (data.name.isNullOrEmpty()) {
            binding.tvValue.text =
                data.value.coolNumberFormat() + " " + context.getString(data.valueSuffix)

            binding.tvValueType.text = context.getString(data.valueType)
        } else {
            // A null value gives empty number text, leaving the ordinal and suffix.
            binding.tvValue.text =
                data.value?.toString().orEmpty() + data.value.getOrdinal() + " " + context.getString(data.valueSuffix)
            binding.tvValueType.text = context.getString(
                data.valueType, data.name
            )
        }
        binding.tvValue.setTextAppearance(context, data.textAppearance)
        // The plain colour is set first; a given backgroundDrawable then replaces it as the
        // background.
        setBackgroundColor(ContextCompat.getColor(context, data.backgroundColor))
        binding.tvValue.setTextColor(ContextCompat.getColor(context, data.textColor))
        binding.tvValueType.setTextColor(ContextCompat.getColor(context, data.textColor))
        binding.tvValue.lineHeight =
            context.resources.getDimensionPixelSize(data.lineHeight)

        data.backgroundDrawable?.let {
            val drawable = GroupAssets.getDrawable(context, it)
            // newDrawable plus mutate gives this card its own drawable, so changes to it do not
            // reach other users of the same resource; without a constant state the loaded drawable
            // is used as is.
            background = drawable?.constantState?.newDrawable(resources)?.mutate() ?: drawable
        }
    }

    /**
     * Holds resource IDs for the card, with the line height and text appearance having defaults
     * and name deciding which layout setData uses.
     */
    data class Data(
        @DrawableRes val type: Int,
        @ColorRes val backgroundColor: Int,
        val value: Long?,
        @StringRes val valueType: Int,
        @StringRes val valueSuffix: Int,
        @ColorRes val textColor: Int,
        @DimenRes val lineHeight: Int = R.dimen.updates_value_line_size,
        @DrawableRes val backgroundDrawable: Int? = null,
        @StyleRes val textAppearance: Int = R.style.TextAppearance_Title3,
        val name: String? = null
    )
}
