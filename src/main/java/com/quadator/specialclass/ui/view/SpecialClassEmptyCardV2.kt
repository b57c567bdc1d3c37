/*
 * Inflates its layout into itself and fills it from SpecialClassEmptyData via setData. Each call
 * toggles icon and subtitle visibility both ways and always reassigns the title, so a reused card
 * keeps nothing from earlier data.
 */
package com.quadator.specialclass.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.specialclass.databinding.ScSpecialClassEmptyCardV2Binding

class SpecialClassEmptyCardV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Public so callers can reach child views directly; inflate attaches the layout to this view
     * as parent.
     */
    val binding: ScSpecialClassEmptyCardV2Binding =
        ScSpecialClassEmptyCardV2Binding.inflate(LayoutInflater.from(context), this)

    fun setData(data: SpecialClassEmptyData) {
        with(binding) {
            // A null image hides the icon; any non-null source shows it and loads the image.
            if (data.imgSource == null) {
                infoIcon.hide()
            } else {
                infoIcon.show()
                infoIcon.setImageSource(data.imgSource)
            }
            tvTitle.text = data.title
            tvSubtitle.apply {
                // Both null and empty strings hide the subtitle, while the title is assigned
                // as-is, even when null.
                if (data.subTitle.isNullOrEmpty()) {
                    hide()
                } else {
                    show()
                    text = data.subTitle
                }
            }
        }
    }
}
