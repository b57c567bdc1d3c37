/*
 * Shows one checklist line and colours the part wrapped in "##" markers with the theme's
 * colorBlue. The binding is inflated into this layout when the view is constructed, and setData
 * then fills its single title.
 */
package com.quadator.featureactivation.d7flow.customview

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.featureactivation.R
import com.quadator.featureactivation.databinding.FeatureActivationD7CompletionTextViewBinding

class FeatureActivationD7CompletionTextItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr:Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = FeatureActivationD7CompletionTextViewBinding.inflate(LayoutInflater.from(context),this)

    // Text between "##" markers is highlighted; the markers themselves are removed
    fun setData(text: String?) = binding.apply {
        // Null or empty text returns early and leaves the title as it was.
        text?.takeIf { it.isNotEmpty() }?.let {
            val tvStartSubTitle = it.indexOf("##")
            // Subtracts the two characters of the opening marker, because they are gone from the
            // stripped string. For "Do ##this## now", start is 3 and lastIndexOf is 9, so the span
            // covers 3 to 7, which is "this" in "Do this now".
            val tvEndSubTitle = it.lastIndexOf("##") - 2
            val spannableString = SpannableString(it.replace("##", ""))
            if (tvStartSubTitle >= 0 && tvEndSubTitle > 0) {
                spannableString.setSpan(
                    context?.getColorFromAttr(R.attr.colorBlue)
                        ?.let { colorCode ->
                            ForegroundColorSpan(
                                colorCode
                            )
                        },
                    tvStartSubTitle,
                    tvEndSubTitle,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            tvTitle.text = spannableString
        }
    }
}
