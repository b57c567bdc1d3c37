/*
 * A compound view that inflates its own layout into itself and shows question content in an
 * embedded web view. Callers pass the text and rendering options through loadQuestion, and a
 * dark-mode flag through setDarkModeSupportEnabled, which are both forwarded to that web view.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteQuestionViewBinding

class CompeteQuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
) {
    var binding: LayoutCompeteQuestionViewBinding
    private var isDarkModeSupportEnabled: Boolean = false
    init {
        binding = LayoutCompeteQuestionViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Keeps the flag in a private field and forwards it straight to the web view, so it takes
     * effect as soon as it is called.
     */
    fun setDarkModeSupportEnabled(isDarkModeSupportEnabled: Boolean) {
        this.isDarkModeSupportEnabled = isDarkModeSupportEnabled
        binding.wrappedWebView.enableDarkMode(isDarkModeSupportEnabled)
    }

    /**
     * Null content becomes an empty string, a missing colour falls back to light_base_fill and a
     * missing alignment falls back to "center". onLoadComplete is handed to the web view as its
     * page-loaded callback.
     */
    fun loadQuestion(
        content: String?,
        fontSize:Int =14,
        lineHeight:Int=24,
        margin:Int=500,
        onLoadComplete:(() -> Unit)?=null,
        hAlign: String? = null,
        contentColor: Int? = null
    ) = binding.wrappedWebView.setHtmlContent(
        content =   content.orEmpty(),
        color = contentColor ?: ContextCompat.getColor(context, R.color.light_base_fill),
        fontSize =fontSize,
        lineHeight =  lineHeight,
        fontWeight = margin,
        textAlignment = hAlign ?: "center",
        onPageLoaded = onLoadComplete
    )
}
