/*
 * Binds a section row that shows either just a title or a title with a localized "see all" button,
 * chosen by showSeeAll. The holder is created directly in createNewHolder and gets its binding
 * when Epoxy calls bindView.
 */
package com.quadator.educatorprofile.epoxy.models

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnSectionBinding
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.educatorprofile.R

abstract class TitleSeeAllModel : EpoxyModelWithHolder<TitleSeeAllModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.title_see_all_section

    /**
     * Must be set before bind, otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var title: String
    var showSeeAll: Boolean = false

    var onClick:(() -> Unit)? = null

    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.binding.root.run {
            // For example, showSeeAll = true yields TitleButton with onClick as the button
            // handler, while false yields Title and leaves onClick unused.
            setData(if(showSeeAll) UnSectionView.Data.TitleButton(
                title = title,
                buttonText = context.getString(R.string.see_all),
                onButtonClick = onClick
            ) else UnSectionView.Data.Title(title)

            )
        }
    }

    inner class ViewHolder : EpoxyHolder() {

        lateinit var binding: RowUnSectionBinding

        override fun bindView(itemView: View) {
            binding = RowUnSectionBinding.bind(itemView)
        }
    }
}
