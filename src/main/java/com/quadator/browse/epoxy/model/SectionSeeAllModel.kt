/*
 * Epoxy model for a section header that shows either a bare title or a title with a "see all"
 * button. bind picks the UnSectionView data variant from showSeeAll and hands it to the root view,
 * so the button and its click handling live inside that view rather than in a listener set here.
 */
package com.quadator.browse.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.browse.R
import com.quadator.browse.databinding.ItemSectionSeeAllBinding
import com.quadator.designsystem.platform.widget.section.UnSectionView

@EpoxyModelClass
abstract class SectionSeeAllModel : EpoxyModelWithHolder<SectionSeeAllModel.ViewHolder>() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var title: String

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var showSeeAll: Boolean = false

    override fun getDefaultLayout(): Int {
        return R.layout.item_section_see_all
    }

    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // For example, showSeeAll true with title "Popular" gives a TitleButton whose button reads
        // the see_all string and calls onClick; false gives a plain Title, and onClick goes
        // unused.
        holder.binding.root.setData(
            if (showSeeAll)
                UnSectionView.Data.TitleButton(
                    title = title,
                    buttonText = holder.binding.root.context.getString(R.string.see_all),
                    onButtonClick = onClick
                )
            else
                UnSectionView.Data.Title(title = title)

        )
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemSectionSeeAllBinding
        override fun bindView(itemView: View) {
            binding = ItemSectionSeeAllBinding.bind(itemView)
        }
    }
}
