/*
 * Shows a header row in an Epoxy list, applying a top margin and rendering the title as a plain
 * title, subtext, or title with info text depending on the header type. The holder creates the
 * view binding in bindView, and bind then copies the model attributes into the section view.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.ItemHeaderAddressBinding
import com.quadator.designsystem.platform.widget.section.UnSectionView

abstract class HeaderModel : EpoxyModelWithHolder<HeaderModel.HeaderHolder>() {

    @EpoxyAttribute
    var topMargin: Float = 0f

    @EpoxyAttribute
    var type = HeaderType.TITLE

    @EpoxyAttribute
    var title: String = ""

    @EpoxyAttribute
    var subTitle: String? = null

    override fun getDefaultLayout(): Int = R.layout.item_header_address

    override fun bind(holder: HeaderHolder) {
        with(holder.binding) {
            // Set on every bind, so a reused view does not keep an earlier model's margin.
            sectionView.margin(top = topMargin)
            when (type) {
                HeaderType.TITLE -> {
                    sectionView.setData(
                        dataContent = UnSectionView.Data.Title(title = title)
                    )
                }
                // SUBTITLE shows the title field as subtext; subTitle is ignored here.
                HeaderType.SUBTITLE -> sectionView.setData(
                    dataContent = UnSectionView.Data.Subtext(text = title)
                )
                HeaderType.TITLE_WITH_SUBTITLE -> {
                    sectionView.setData(
                        dataContent = UnSectionView.Data.TitleInfoText(
                            title = title, infoText = subTitle ?: ""
                        )
                    )
                }
            }
        }
    }

    inner class HeaderHolder : EpoxyHolder() {
        /**
         * Assigned in bindView, which Epoxy runs before bind reads it.
         */
        lateinit var binding: ItemHeaderAddressBinding

        override fun bindView(itemView: View) {
            binding = ItemHeaderAddressBinding.bind(itemView)
        }
    }

    enum class HeaderType {
        TITLE, SUBTITLE, TITLE_WITH_SUBTITLE
    }
}
