/*
 * Epoxy row model that renders one Datum as a medium list item. bind maps the datum's extra info
 * into a ListItem.Medium for the design-system row and wires taps on the row to the onClick
 * callback. The holder keeps the row binding created in bindView.
 */
package com.quadator.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.databinding.RowUnListMediumBinding
import com.quadator.designsystem.platform.utils.getIconForText
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.presubscription.R

abstract class SyllabusWithTopicListItemModel :
    EpoxyModelWithHolder<SyllabusWithTopicListItemModel.SyllabusWithTopicListItemViewHolder>() {

    var data: Datum? = null
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.row_un_list_medium

    override fun bind(holder: SyllabusWithTopicListItemViewHolder) {
        super.bind(holder)
        // With no data, bind neither updates the row nor sets a listener, so a reused view keeps
        // whatever it last showed.
        data?.let {
            holder.binding.viewRoot.setData(
                ListItem.Medium(
                    title = it.extraInfo?.blockHeader ?: "",
                    subText = it.extraInfo?.subHeader,
                    imageStart = ImageSource.DrawableSource(
                        getIconForText(it.extraInfo?.blockHeader ?: "")
                    ),
                    imageEnd = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24)
                )
            )
            holder.binding.viewRoot.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    class SyllabusWithTopicListItemViewHolder : EpoxyHolder() {
        lateinit var binding: RowUnListMediumBinding
        override fun bindView(itemView: View) {
            binding = RowUnListMediumBinding.bind(itemView)
        }
    }
}
