/*
 * Epoxy list item that shows a section header, passing its title and optional subtitle to one
 * section view in a form chosen by type. The annotated attributes feed Epoxy's model generation,
 * and the holder's bindView must run before bind so that the binding is set. The top margin is
 * recomputed on every bind.
 */
package com.quadator.livementorship.epoxy_models.home

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.livementorship.R
import com.quadator.livementorship.databinding.ItemHeaderLmpBinding

@EpoxyModelClass
abstract class HeaderModel : EpoxyModelWithHolder<HeaderModel.HeaderHolder>() {
    @EpoxyAttribute
    var title: String = ""
    /**
     * Under TITLE_WITH_SUBTITLE a null subtitle is shown as empty text.
     */
    @EpoxyAttribute
    var subTitle: String? = null
    @EpoxyAttribute
    var type: HeaderType = HeaderType.TITLE
    @EpoxyAttribute
    var topMarginVisible: Boolean = false

    override fun bind(holder: HeaderHolder) {
        val margin =
            holder.binding.sectionView.context.resources.getDimension(R.dimen.spacing_2_5)
        // The margin is set to zero when not wanted, so a recycled view never keeps a margin from
        // an earlier bind.
        holder.binding.sectionView.margin(top = if (!topMarginVisible) 0f else margin)
        when (type) {
            HeaderType.TITLE_WITH_SUBTITLE -> holder.binding.sectionView.setData(UnSectionView.Data.TitleInfoText(title, subTitle ?: ""))
            HeaderType.TITLE -> holder.binding.sectionView.setData(UnSectionView.Data.Title(title))
            // SUBTITLE renders the title string as subtext and ignores subTitle.
            HeaderType.SUBTITLE -> holder.binding.sectionView.setData(UnSectionView.Data.Subtext(title))
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_header_lmp

    enum class HeaderType {
        TITLE,
        SUBTITLE,
        TITLE_WITH_SUBTITLE,
    }

    inner class HeaderHolder : EpoxyHolder() {
        /**
         * Reading this before bindView has run throws, because the property is lateinit.
         */
        lateinit var binding: ItemHeaderLmpBinding

        override fun bindView(itemView: View) {
            binding = ItemHeaderLmpBinding.bind(itemView)
        }

    }
}
