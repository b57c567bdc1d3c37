/*
 * Binds a subscription prompt row. Its title and description come from two plain string
 * attributes, and its button forwards taps to an optional onClick lambda. Unbind removes that
 * button listener.
 */
package com.quadator.askadoubt.epoxy.models.doubtsolution

import com.airbnb.epoxy.EpoxyModelClass
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.ItemViewSubscriptionBinding
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull

@EpoxyModelClass
abstract class ListSubscriptionItemModel : EpoxyModelWithHolder<ListSubscriptionItemModel.Holder>() {

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subtitle: String? = null

    override fun getDefaultLayout() = R.layout.item_view_subscription

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            btnGetsubscription.setOnClickListener { onClick?.invoke() }
            // Inside with(holder.binding), the bare name title refers to the binding's view, so
            // the model's own title and subtitle strings need the this@ListSubscriptionItemModel
            // qualifier.
            title.setTextIfNotEmptyOrNull(this@ListSubscriptionItemModel.title)
            description.setTextIfNotEmptyOrNull(this@ListSubscriptionItemModel.subtitle)
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Only the button carries a listener in this row, so it is the only one cleared.
        holder.binding.btnGetsubscription.setOnClickListener(null)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ItemViewSubscriptionBinding
        override fun bindView(itemView: View) {
            binding = ItemViewSubscriptionBinding.bind(itemView)
        }

    }
}
