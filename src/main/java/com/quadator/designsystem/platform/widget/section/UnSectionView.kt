package com.quadator.designsystem.platform.widget.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnSectionViewBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew

/**
 * Section header: a title, with an optional subtext below it, an info text on its right or a
 * link button at its end. Each Data variant shows only its own parts.
 */
class UnSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = UnSectionViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The shown data; null leaves the views as they are.
     */
    var data: Data? = null
        set(value) {
            field = value
            value?.let { bindData(it) }
        }

    @JvmName("bind")
    fun setData(dataContent: Data) {
        data = dataContent
    }

    private fun bindData(data: Data) {
        with(binding) {
            tvUlhTitle.hide()
            tvUlhTitleRight.hide()
            tvUlhSubtextBottom.hide()
            btnUlhEnd.hide()
            btnUlhEnd.setOnClickListener(null)
            when (data) {
                is Data.Title -> {
                    tvUlhTitle.text = data.title
                    tvUlhTitle.show()
                }
                is Data.Subtext -> {
                    tvUlhSubtextBottom.text = data.text
                    tvUlhSubtextBottom.show()
                }
                is Data.TitleSubtext -> {
                    tvUlhTitle.text = data.title
                    tvUlhTitle.show()
                    tvUlhSubtextBottom.text = data.subtext
                    tvUlhSubtextBottom.showIf(data.subtext.isNotEmpty())
                    bindButton(data.buttonText, data.onButtonClick)
                }
                is Data.TitleButton -> {
                    tvUlhTitle.text = data.title
                    tvUlhTitle.show()
                    bindButton(data.buttonText, data.onButtonClick)
                }
                is Data.TitleInfoText -> {
                    tvUlhTitle.text = data.title
                    tvUlhTitle.show()
                    tvUlhTitleRight.text = data.infoText
                    tvUlhTitleRight.showIf(data.infoText.isNotEmpty())
                }
            }
        }
    }

    /**
     * The end button shows only with a non-empty text; a tap calls [onClick].
     */
    private fun bindButton(text: String?, onClick: (() -> Unit)?) {
        if (text.isNullOrEmpty()) return
        binding.btnUlhEnd.setData(UnButtonData(text = text, type = UnButtonNew.ButtonType.LINK))
        binding.btnUlhEnd.show()
        binding.btnUlhEnd.setOnClickListener { onClick?.invoke() }
    }

    /** The subtext's own colours, given back by [hideError]. */
    private val subtextColors = binding.tvUlhSubtextBottom.textColors

    /**
     * Shows [text] on the subtext line in the error colour (a form's "pick something" hint).
     */
    fun setError(text: String) {
        binding.tvUlhSubtextBottom.text = text
        binding.tvUlhSubtextBottom.setTextColor(MaterialColors.getColor(this, R.attr.colorRed))
        binding.tvUlhSubtextBottom.show()
    }

    /**
     * Gives the subtext line its own colour back; its text and visibility are the data's.
     */
    fun hideError() {
        binding.tvUlhSubtextBottom.setTextColor(subtextColors)
        data?.let { bindData(it) }
    }

    sealed class Data {
        class Title(val title: String) : Data()

        class Subtext(val text: String) : Data()

        class TitleSubtext(
            val title: String,
            val subtext: String,
            val buttonText: String? = null,
            val onButtonClick: (() -> Unit)? = null
        ) : Data()

        class TitleButton(
            val title: String,
            val buttonText: String?,
            val onButtonClick: (() -> Unit)? = null
        ) : Data()

        class TitleInfoText(val title: String, val infoText: String) : Data()
    }
}
