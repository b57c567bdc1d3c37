/*
 * Shows a question's HTML in a wrapped web view inflated into this layout, rendered through
 * loadQuestion with the theme's base fill color.
 */
package com.quadator.practice.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.color.MaterialColors
import com.quadator.practice.R
import com.quadator.practice.databinding.LayoutPracticeFeatureQuestionViewBinding

class QuestionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding = LayoutPracticeFeatureQuestionViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Each call re-renders the whole content; null becomes an empty page, the width argument is
     * handed on as the font weight, and onLoaded goes through as the page-loaded callback.
     */
    fun loadQuestion(
        htmlContent: String?,
        textSize: Int = 14,
        lineHeight: Int = 24,
        width: Int = 500,
        onLoaded: (() -> Unit)? = null
    ) {
        binding.wrappedWebView.setHtmlContent(
            content = htmlContent.orEmpty(),
            color = MaterialColors.getColor(this, R.attr.colorBaseFill),
            fontSize = textSize,
            lineHeight = lineHeight,
            fontWeight = width,
            onPageLoaded = onLoaded
        )
    }
}
