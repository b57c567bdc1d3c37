/*
 * Custom ConstraintLayout that inflates an item layout into itself when constructed and shows a
 * single title string set through setData.
 */
package com.quadator.batch.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.batch.databinding.ItemBatchValuePropBinding

class BatchValuePropItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once at construction with this view as the parent, so setData only changes the
     * title text and never inflates again.
     */
    private var binding: ItemBatchValuePropBinding =
        ItemBatchValuePropBinding.inflate(LayoutInflater.from(context), this)

    fun setData(title: String) {
        binding.title.text = title
    }
}
