/*
 * Epoxy row model that shows an optional title in the centred_title_layout view. Epoxy makes a
 * TitleViewHolder through createNewHolder, calls bindView to cache the view binding, and only then
 * calls bind, which writes title into the binding's title text view.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.discover.R
import com.quadator.discover.databinding.CentredTitleLayoutBinding

@EpoxyModelClass
abstract class CentredTitleModel : EpoxyModelWithHolder<CentredTitleModel.TitleViewHolder>() {

    @EpoxyAttribute
    var title: String? = null

    override fun bind(holder: TitleViewHolder) {
        super.bind(holder)
        title?.let { holder.binding.title.setText(it) }
    }

    override fun getDefaultLayout() = R.layout.centred_title_layout

    override fun createNewHolder(parent: ViewParent) = TitleViewHolder()

    class TitleViewHolder : EpoxyHolder() {
        lateinit var binding: CentredTitleLayoutBinding
        override fun bindView(itemView: View) {
            // Runs before bind, which needs this lateinit binding to be set.
            binding = CentredTitleLayoutBinding.bind(itemView)
        }
    }
}
