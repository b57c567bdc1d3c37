/*
 * Shows a medium generic list card by passing a ListItem.Medium to the root view, and forwards
 * taps on viewRoot to onClick. The click listener is set in bind and cleared in unbind, so a
 * recycled view does not keep the lambda of a model it no longer shows.
 */
package com.quadator.search.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.search.R
import com.quadator.search.databinding.GenericCardListMediumBinding

abstract class SearchQueryGenericCardModel :
    EpoxyModelWithHolder<SearchQueryGenericCardModel.GenericCardHolder>() {

    var data: ListItem.Medium? = null

    override fun bind(holder: GenericCardHolder) {
        with(holder.binding) {
            // A null data skips setData, so the card keeps the content it had before.
            data?.let {
                root.setData(it)
            }
            viewRoot.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    var onClick: (() -> Unit)? = null
    /**
     * Clearing the listener drops the view's reference to this model's onClick lambda.
     */
    override fun unbind(holder: GenericCardHolder) {
        super.unbind(holder)
        holder.binding.viewRoot.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.generic_card_list_medium

    inner class GenericCardHolder : EpoxyHolder() {
        lateinit var binding: GenericCardListMediumBinding
        override fun bindView(itemView: View) {
            binding = GenericCardListMediumBinding.bind(itemView)
        }
    }
}
