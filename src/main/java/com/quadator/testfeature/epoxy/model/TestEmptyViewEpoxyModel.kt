/*
 * Draws the "no results" row of a test list. `bind` fills the `UnEmptyStateView` with the
 * no-result title and subtitle strings and the no-result drawable, with no button label and retry
 * turned off, and then makes it visible. The binding is created once per view in `Holder.bindView`
 * and reused on every bind.
 */
package com.quadator.testfeature.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TestEmptyViewLayoutBinding

@EpoxyModelClass
abstract class TestEmptyViewEpoxyModel : EpoxyModelWithHolder<TestEmptyViewEpoxyModel.Holder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.test_empty_view_layout
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.noResultView.apply {
            // The strings are read from the view's context on every bind rather than cached in the
            // model.
            setData(
                UnEmptyStateView.Data(
                    title = holder.binding.noResultView.context.getString(R.string.test_feature_no_result_title),
                    subText = holder.binding.noResultView.context.getString(R.string.test_feature_no_result_subtitle),
                    buttonLabel = null,
                    image = ImageSource.DrawableSource(R.drawable.ic_no_result),
                    isRetryEnabled = false
                )
            )
            show()
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    /**
     * `binding` is lateinit, so `bind` depends on Epoxy having called `bindView` for this view
     * first.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var binding: TestEmptyViewLayoutBinding

        override fun bindView(itemView: View) {
            binding = TestEmptyViewLayoutBinding.bind(itemView)
        }

    }
}
