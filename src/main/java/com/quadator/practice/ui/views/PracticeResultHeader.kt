/*
 * Wraps an inflated header layout with a toolbar, title and loader into one view, so a screen can
 * set the title, toggle the loader animation and receive close clicks. The toolbar's navigation
 * listener is wired once at construction and reads the stored callback at click time, so the
 * callback can be set at any point before a click.
 */
package com.quadator.practice.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.designsystem.platform.utils.show
import com.quadator.practice.databinding.LayoutPracticeResultHeaderBinding

class PracticeResultHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutPracticeResultHeaderBinding
    /**
     * Cleared on detach, so a host that reattaches this view must set it again or clicks do
     * nothing.
     */
    private var onCloseIconClick: (() -> Unit)? = null

    init {
        binding = LayoutPracticeResultHeaderBinding.inflate(
            LayoutInflater.from(context),
            this
        )

        onClicks()
    }

    fun setTitle(title: String?) {
        // A null title leaves the current text and visibility untouched; this method never hides
        // the title.
        title?.let {
            binding.title.setText(it)
            binding.title.show()
        }
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.loader.playAnimation()
        } else {
            binding.loader.stopAnimation()
        }
    }

    fun onClicks() {
        binding.toolbar.setNavigationOnClickListener { onCloseIconClick?.invoke() }
    }

    fun setOnCloseIconClickListener(onCloseIconClick: (() -> Unit)) {
        this.onCloseIconClick = onCloseIconClick
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onCloseIconClick = null
    }

}
