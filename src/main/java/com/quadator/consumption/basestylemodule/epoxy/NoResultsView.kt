/*
 * Shows an empty-results message made of a title, a subtitle and an icon inflated into this
 * layout. Each of the three can be set from XML attributes, which fall back to default resources,
 * or changed later through the matching setter.
 */
package com.quadator.consumption.basestylemodule.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.basestylemodule.R
import com.quadator.consumption.basestylemodule.databinding.LayoutNoResultsBinding

class NoResultsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent adds the layout's views as direct children of this
     * ConstraintLayout.
     */
    private val binding : LayoutNoResultsBinding = LayoutNoResultsBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Any attribute missing from XML takes the given default resource, and the typed array is
        // recycled once apply returns.
        context.obtainStyledAttributes(attrs, R.styleable.NoResultsView).apply {
            title(getResourceId(R.styleable.NoResultsView_titleString, R.string.no_results_found))
            subTitle(getResourceId(R.styleable.NoResultsView_subTitleString, R.string.try_changing_the_filter))
            icon(getResourceId(R.styleable.NoResultsView_imageIcon, R.drawable.ic_no_results))
        }.recycle()
    }

    fun title(stringResource: Int) {
        binding.title.text = context.getString(stringResource)
    }

    fun subTitle(stringResource: Int) {
        binding.subTitle.text = context.getString(stringResource)
    }

    fun icon(imageResource: Int) {
        binding.icon.setImageResource(imageResource)
    }
}
