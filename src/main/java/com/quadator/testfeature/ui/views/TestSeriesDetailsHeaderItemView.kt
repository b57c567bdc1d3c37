/*
 * Inflates a header row layout into this ConstraintLayout once at construction and fills it from
 * an Item holding a description, a title, an avatar and a title-highlight flag; setData can be
 * called repeatedly on the same inflated views.
 */
package com.quadator.testfeature.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.LayoutTestSeriesDetailsHeaderItemBinding

class TestSeriesDetailsHeaderItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * All fields default to null or false, so callers pass only what they have.
     */
    data class Item(
        val description: String? = null,
        val title: String? = null,
        val avatar: ImageSource? = null,
        val shouldHighlightTitle: Boolean = false
    )

    var binding: LayoutTestSeriesDetailsHeaderItemBinding

    init {
        binding = LayoutTestSeriesDetailsHeaderItemBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setData(data: Item) {
        binding.apply {
            seriesItemDescription.text = data.description
            seriesItemTitle.text = data.title
            itemAvatar.setImageSource(data.avatar)
            // The colour changes only when the flag is true; a false flag leaves whatever colour
            // the title already has, including one set by an earlier call.
            if (data.shouldHighlightTitle) {
                seriesItemTitle.setTextColor(context.getColorFromAttr(R.attr.colorRed))
            }
        }
    }
}
