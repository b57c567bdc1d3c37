/*
 * A card view that inflates its own layout into itself and fills its labels, language icon,
 * subtitle and live tag from one Data value. The tap effect is added once, at construction.
 * setData can be called again at any time, and each call replaces every shown value.
 */
package com.quadator.designsystem.platform.test

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.quadator.designsystem.platform.databinding.UnTestSeriesBinding
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.showIf

class UnTestSeriesCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this card as the root attaches the inflated views straight into it. Because this
     * initializer comes before init, binding is ready for the rest of construction.
     */
    val binding: UnTestSeriesBinding =
        UnTestSeriesBinding.inflate(LayoutInflater.from(context), this)

    init {
        addTapEffect(this)
    }

    fun setData(data: Data){
        binding.tvTopicGroup.text = data.topicGroup
        // The topic group string is used twice: once as the label text and once as the input to
        // the text color helper.
        binding.tvTopicGroup.setColorForText(data.topicGroup)
        binding.imgLanguageTag.setLanguageTagIcon(data.languageCode)
        binding.tvUtsTitle.text = data.title
        binding.tvUtsDate.text = data.date
        binding.tvUtsSubtitle.setTextIfNotEmptyOrNull(data.educator)
        // Every call writes all six views, so a reused card keeps no value from earlier data.
        binding.tagUtsLive.showIf(data.showLiveTag)
    }

    /**
     * Only languageCode and educator may be null. If only the required strings are given, false is
     * passed to showIf and null to the subtitle helper.
     */
    data class Data(
        val languageCode: Int?,
        val topicGroup: String,
        val title: String,
        val date: String,
        val showLiveTag: Boolean = false,
        val educator: String? = null
    )
}
