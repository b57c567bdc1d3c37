/*
 * Epoxy model for a section header row that shows either a plain title or a title with a see-all
 * button, depending on showSeeAll.
 */
package com.quadator.profile.myeducator.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnSectionBinding
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.profile.R

@EpoxyModelClass
abstract class SectionSeeAllModel : EpoxyModelWithHolder<SectionSeeAllModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var showSeeAll: Boolean = false

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.row_un_section
    }

    override fun createNewHolder(parent: ViewParent) = ViewHolder()

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.setData(
            if (showSeeAll) {
                UnSectionView.Data.TitleButton(
                    title = title,
                    buttonText = holder.binding.root.context.getString(R.string.see_all),
                    onButtonClick = onClick
                )
            } else {
                // The plain title variant takes no callback, so onClick is ignored while
                // showSeeAll is false.
                UnSectionView.Data.Title(title)
            }
        )
    }

    inner class ViewHolder : EpoxyHolder() {

        lateinit var binding: RowUnSectionBinding
        override fun bindView(itemView: View) {
            // The binding is created once when the holder is built and reused on every bind.
            binding = RowUnSectionBinding.bind(itemView)
        }
    }
}
