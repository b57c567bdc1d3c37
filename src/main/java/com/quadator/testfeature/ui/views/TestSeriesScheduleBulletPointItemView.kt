/*
 * Inflates a single bullet-point row layout into this ConstraintLayout once at construction and
 * exposes only a setter for its text.
 */
package com.quadator.testfeature.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.testfeature.databinding.LayoutTestSeriesDetailsScheduleBulletPointItemBinding

class TestSeriesScheduleBulletPointItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Private, so callers can change the row only through setData.
     */
    private var binding: LayoutTestSeriesDetailsScheduleBulletPointItemBinding

    init {
        binding = LayoutTestSeriesDetailsScheduleBulletPointItemBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setData(text: String) {
        binding.tvBulletText.text = text
    }
}
