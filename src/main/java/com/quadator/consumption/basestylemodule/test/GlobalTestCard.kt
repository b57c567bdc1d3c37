/*
 * Inflates the card layout into this frame and fills its views from a Data value. setData stores
 * the value, copies each field into its view and shows the sub-text container only when subText is
 * not empty. The data property returns the last value stored; assigning it forwards a non-null
 * value to setData.
 */
package com.quadator.consumption.basestylemodule.test

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quadator.consumption.basestylemodule.databinding.GlobalTestCardBinding
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.designsystem.platform.widget.button.UnPillButton

/**
 * The card of one global test: title, the view-type headline above it, the test details, an
 * optional sub-text and the pill button. The caller sets the icon and the click listeners.
 */
class GlobalTestCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    data class Data(
        val title: String,
        val viewType: String,
        val details: String,
        val buttonText: String,
        val subText: String,
        val buttonType: UnPillButton.ButtonType
    )

    /**
     * The layout is attached to this frame as the card is built.
     */
    private val binding = GlobalTestCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until setData is first called.
     */
    private var cardData: Data? = null

    var data: Data?
        get() = cardData
        /**
         * Without this name the property setter would have the same JVM signature as setData(Data)
         * and clash with it.
         */
        @JvmName("setCardData")
        set(value) {
            // Assigning null is ignored, so the card keeps its last data and views.
            value?.let { setData(it) }
        }

    fun setData(data: Data) {
        cardData = data
        binding.tvTitle.text = data.title
        binding.tvSyllabus.text = data.viewType
        binding.tvTestDetails.text = data.details
        binding.btn.text = data.buttonText
        binding.btn.setButtonType(data.buttonType)
        // Only an empty string hides the container; a string of spaces is still shown.
        if (data.subText.isEmpty()) {
            binding.viewSubtextContainer.hide()
        } else {
            binding.tvSubtext.text = data.subText
            binding.viewSubtextContainer.show()
        }
    }
}
