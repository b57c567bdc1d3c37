/*
 * Inflates a series header layout into this ConstraintLayout once at construction and shows a
 * syllabus title, a series title and an educator avatar taken from an Item.
 */
package com.quadator.testfeature.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.testfeature.databinding.LayoutTestSeriesDetailsHeaderBinding

class TestSeriesDetailsHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * All fields default to null, so an empty Item() is valid input.
     */
    data class Item(
        val syllabusTitle: String? = null,
        val title: String? = null,
        val avatar: ImageSource? = null
    )

    var binding: LayoutTestSeriesDetailsHeaderBinding

    init {
        binding = LayoutTestSeriesDetailsHeaderBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Both texts are assigned on every call, so a null title or syllabus clears text left by a
     * previous Item.
     */
    fun setData(data: Item) {
        binding.apply {
            seriesSyllabus.text = data.syllabusTitle
            seriesTitle.text = data.title
            educatorAvatar.setImageSource(data.avatar)
        }
    }
}
