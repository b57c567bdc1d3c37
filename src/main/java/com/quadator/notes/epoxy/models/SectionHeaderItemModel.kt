/*
 * Renders a section header row in an Epoxy list. The model builds an UnSectionView that fills the
 * row width, and the holder wraps that view in a RowUnSectionBinding. Each bind then pushes the
 * section data, equal top and bottom padding and an optional error message onto it.
 */
package com.quadator.notes.epoxy.models

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnSectionBinding
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.notes.R

@EpoxyModelClass
abstract class SectionHeaderItemModel : EpoxyModelWithHolder<SectionHeaderItemModel.Holder>() {

    @EpoxyAttribute
    var data: UnSectionView.Data? = null

    @EpoxyAttribute
    var padding = 0

    @EpoxyAttribute
    var errorText: String? = null

    override fun buildView(parent: ViewGroup): UnSectionView {
        return UnSectionView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding.root) {
            data?.let {
                setData(it)
            }
            // Padding goes to the top and bottom only, so padding = 16 gives 16 px above and below
            // and zero on both sides.
            setPadding(0, padding, 0, padding)
            // Null or empty text hides the error, so a reused row never keeps an earlier model's
            // message; the !! below holds because null was ruled out here.
            if (errorText.isNullOrEmpty()) {
                hideError()
            } else {
                setError(errorText!!)
            }
        }
    }

    override fun getDefaultLayout() = R.layout.row_un_section

    inner class Holder : EpoxyHolder() {
        lateinit var binding: RowUnSectionBinding
        override fun bindView(itemView: View) {
            binding = RowUnSectionBinding.bind(itemView)
        }
    }
}
