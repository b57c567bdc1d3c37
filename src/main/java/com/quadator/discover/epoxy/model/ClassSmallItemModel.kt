/*
 * Epoxy grid model for a small class card. The holder caches the view binding when its view is
 * attached, then bind gives the card its data and routes clicks to onClick, doing neither if data
 * is null.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.specialclass.UnSpecialClassSmallCard
import com.quadator.discover.R
import com.quadator.discover.databinding.ClassSmallCardBinding

@EpoxyModelClass
abstract class ClassSmallItemModel : EpoxyModelWithHolder<ClassSmallItemModel.Holder>() {

    @EpoxyAttribute
    var data: UnSpecialClassSmallCard.Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        data?.let { data ->
            holder.binding.root.setData(data)
            holder.binding.root.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun getDefaultLayout() = R.layout.class_small_card

    /**
     * Fixed width of 6 spans whatever the grid's total: with 12 total spans two cards share a row,
     * and with 6 each card takes a full row.
     */
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int) : Int{
        return 6
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ClassSmallCardBinding
        override fun bindView(itemView: View) {
            binding = ClassSmallCardBinding.bind(itemView)
        }
    }
}
