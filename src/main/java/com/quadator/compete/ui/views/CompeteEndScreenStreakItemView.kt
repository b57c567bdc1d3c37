/*
 * Shows one streak item as an icon beside a text, both taken from a Data value passed to setData;
 * a null Data calls hide() instead.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.compete.databinding.LayoutCompeteEndScreenStreakItemViewBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource

class CompeteEndScreenStreakItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    var binding = LayoutCompeteEndScreenStreakItemViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Passes the icon and text through unchanged, nulls included, to setImageSource and to the
     * text view.
     */
    fun setData(data: Data?) {
        data?.let {
            binding.icon.setImageSource(it.icon)
            binding.text.text = it.text
        } ?: hide()
    }

    data class Data(
        val icon: ImageSource?,
        val text: String?
    )

}
