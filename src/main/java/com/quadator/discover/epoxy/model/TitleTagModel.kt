/*
 * An Epoxy model for a section title with optional subtext and a coloured tag. bind applies
 * everything only when data is set. Subtext is hidden when empty, the title alignment follows
 * centreAlign, and the tag is shown with theme-resolved colours only when showTag is true.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import android.view.ViewParent
import androidx.annotation.AttrRes
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.discover.R
import com.quadator.discover.databinding.TitleTagSectionBinding

@EpoxyModelClass
abstract class TitleTagModel : EpoxyModelWithHolder<TitleTagModel.TitleTagViewHolder>() {

    var data: Data? = null
    var subText :String?=null

    override fun getDefaultLayout() = R.layout.title_tag_section

    override fun createNewHolder(parent: ViewParent): TitleTagViewHolder {
        // Binding is not ready here; bindView fills it once Epoxy supplies the item view.
        return TitleTagViewHolder()
    }

    override fun bind(holder: TitleTagViewHolder) {
        super.bind(holder)
        val context = holder.binding.root.context
        with(holder.binding) {
            // Everything in this block, including the subtext, which is a separate field, is
            // skipped when data is null.
            data?.apply {
                tvSubtext.text = subText
                // Both null and "" hide the subtext, so no blank gap is left.
                tvSubtext.visibility = if (subText.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvUlhTitle.text = title
                // Alignment is centred when centreAlign is true, otherwise the default alignment.
                if (centreAlign) {
                    tvUlhTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
                } else {
                    // GRAVITY lets the TextView's gravity decide alignment, which serves as the
                    // non-centred default.
                    tvUlhTitle.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                }

                if (showTag) {
                    tvTag.show()
                    // The tag colours are theme attribute ids resolved against the view's context,
                    // so they follow the active theme.
                    tvTag.setBackgroundColor(context.getColorFromAttr(tagBgColorAttr))
                    tvTag.text = tagText
                    tvTag.setTextColor(context.getColorFromAttr(tagTextColorAttr))
                } else {
                    tvTag.hide()
                }
            }
        }
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 6
    }

    /**
     * tagTextColorAttr and tagBgColorAttr hold theme attribute ids, not colour values.
     */
    data class Data(
        val tagText: String,
        @AttrRes val tagTextColorAttr: Int,
        @AttrRes val tagBgColorAttr: Int,
        var showTag: Boolean,
        var title: String,
        var centreAlign : Boolean = false
    )

    class TitleTagViewHolder : EpoxyHolder() {
        lateinit var binding: TitleTagSectionBinding
        override fun bindView(itemView: View) {
            binding = TitleTagSectionBinding.bind(itemView)
        }
    }
}
