/*
 * Shows a single title text in an Epoxy list row, hiding the whole row when the title is null. The
 * holder binds the layout once per view, and bind only sets the text and the row's visibility.
 */
package com.quadator.testfeature.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.LayoutTestSeriesTitleBinding

@EpoxyModelClass
abstract class TestSeriesTitleEpoxyModel : EpoxyModelWithHolder<TestSeriesTitleEpoxyModel.TestSeriesTitleViewHolder>() {

    @EpoxyAttribute
    var title: String? = null

    override fun bind(holder: TestSeriesTitleViewHolder) {
        super.bind(holder)
        // Any non-null title, even an empty one, makes the row visible; only null hides it.
        title?.run {
            holder.binding.tvTitle.text = this
            holder.binding.root.show()
        } ?: holder.binding.root.hide()
    }

    inner class TestSeriesTitleViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutTestSeriesTitleBinding
        override fun bindView(itemView: View) {
            binding = LayoutTestSeriesTitleBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_test_series_title
    }
}
