/*
 * Shows a section header in an Epoxy list from UnSectionView.Data. buildView creates the
 * UnSectionView directly, SyllabusHolder wraps it in SyllabusHeaderBinding, and bind applies the
 * data and the vertical padding to that root view.
 */
package com.quadator.presubscription.model

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.SyllabusHeaderBinding
import android.view.View

@EpoxyModelClass
abstract class SyllabusHeaderModel : EpoxyModelWithHolder<SyllabusHeaderModel.SyllabusHolder>() {
    @EpoxyAttribute
    var data: UnSectionView.Data? = null

    @EpoxyAttribute
    var padding: Int = 0


    override fun buildView(parent: ViewGroup): UnSectionView {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the full list width and
        // is as tall as its content.
        return UnSectionView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(-1, -2) }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.syllabus_header
    }

    override fun bind(holder: SyllabusHolder) {
        super.bind(holder)
        val llRoot = holder.binding.root
        // When data is null, setData is skipped and the view keeps whatever a previous bind put
        // there.
        data?.run {
            llRoot.setData(this)
        }
        // setPadding takes pixels, so padding is used as a pixel value with zero left and right.
        llRoot.setPadding(0, padding, 0, padding)
    }

    class SyllabusHolder : EpoxyHolder() {
        lateinit var binding: SyllabusHeaderBinding
        override fun bindView(itemView: View) {
            binding = SyllabusHeaderBinding.bind(itemView)
        }
    }
}
