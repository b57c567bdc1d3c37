/*
 * Renders a value-proposition row holding up to two image-and-heading cards in an Epoxy list.
 * Epoxy creates the view binding once per holder in bindView. It then calls bind, which hands off
 * to setupUi only when data is set. setupUi picks which cards to show from the size of the card's
 * item list.
 */
package com.quadator.subscriptions.epoxy.models.valuePropsModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.ValuePropsControllerData
import com.quadator.subscriptions.databinding.ValuePropBigCardContainerBinding

@EpoxyModelClass
abstract class ValuePropsCardContainer :
    EpoxyModelWithHolder<ValuePropsCardContainer.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.value_prop_big_card_container

    @EpoxyAttribute
    var data: ValuePropsControllerData.ValuePropCard? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // When data is null, setupUi is skipped and the views are left as the last bind set them.
        data?.let {
            setupUi(holder)
        }
    }

    fun setupUi(holder: ViewHolder) = with(holder.binding) {
        // Plain let, not ?.let, so the block also runs when the card or its list is null; that
        // null case falls to the else branch.
        data?.data.let {
            // Example: one item fills card1 from item 0 and sets card2 invisible. An empty list, a
            // null list or three items hides both cards, so a third or later item is never shown.
            if (it != null && it.size == 1) {
                card1.root.show()
                card2.root.invisible()
                card1.iv.setImageSource(ImageSource.UrlSource(url = it.first().img))
                card1.tv1.text = it.first().heading.orEmpty()
                card1.tv2.text = it.first().heading.orEmpty()
            } else if (it != null && it.size == 2) {
                card1.root.show()
                card2.root.show()
                card1.iv.setImageSource(ImageSource.UrlSource(url = it.first().img))
                card2.iv.setImageSource(ImageSource.UrlSource(url = it[1].img))

                card1.tv1.text = it.first().heading.orEmpty()
                card1.tv2.text = it.first().heading.orEmpty()
                card2.tv1.text = it[1].heading.orEmpty()
                card2.tv2.text = it[1].heading.orEmpty()
            } else {
                card1.root.hide()
                card2.root.hide()
            }
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        /**
         * Set in bindView, which Epoxy runs before bind; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: ValuePropBigCardContainerBinding
        override fun bindView(itemView: View) {
            binding = ValuePropBigCardContainerBinding.bind(itemView)
        }
    }
}
