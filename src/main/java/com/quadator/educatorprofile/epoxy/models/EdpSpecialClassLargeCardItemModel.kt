/*
 * Binds a large special-class card found through a view binding. It sets the card data and a click
 * handler only when `data` is present. It overrides no unbind.
 */
package com.quadator.educatorprofile.epoxy.models

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.databinding.EdpSpecialClassLargeCardBinding

@EpoxyModelClass
abstract class EdpSpecialClassLargeCardItemModel : EpoxyModelWithHolder<EdpSpecialClassLargeCardItemModel.ViewHolder>() {
    @EpoxyAttribute
    var data: UnSpecialClassLargeCard.Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    public override fun getDefaultLayout(): Int = R.layout.edp_special_class_large_card

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val binding = holder.binding
        binding.card.apply {
            // When `data` is null neither the data nor the listener is set, so a recycled card
            // keeps whatever an earlier bind left on it.
            data?.let {
                setData(it)
                setOnClickListener { onClick?.invoke() }
            }

        }
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var binding: EdpSpecialClassLargeCardBinding
        override fun bindView(itemView: View) {
            binding = EdpSpecialClassLargeCardBinding.bind(itemView)
        }
    }
}
