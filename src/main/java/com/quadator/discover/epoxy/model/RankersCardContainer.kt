/*
 * Shows one ranker image card as an Epoxy model. bind wraps the data string as an
 * ImageSource.UrlSource with an 8dp corner radius and loads it into the card's image view, but
 * only when data is non-null.
 */
package com.quadator.discover.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.discover.R
import com.quadator.discover.databinding.ValuePropsRankerItemBinding

@EpoxyModelClass
abstract class RankersCardContainer: EpoxyModelWithHolder<RankersCardContainer.ViewHolder>() {

    @EpoxyAttribute
    var data: String? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        if (data != null){
            setupUi(holder)
        }
    }

    fun setupUi(holder: ViewHolder){
        holder.binding.run {
            iv.setImageSource(
                ImageSource.UrlSource(
                    data,
                    cornerRadius = CornerRadius.RADIUS_8_DP
                )
            )
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.value_props_ranker_item
    }

    inner class ViewHolder: EpoxyHolder() {
        lateinit var binding: ValuePropsRankerItemBinding

        /**
         * This runs when Epoxy creates the holder's view. binding is lateinit, so setupUi must not
         * run before it.
         */
        override fun bindView(itemView: View) {
            binding = ValuePropsRankerItemBinding.bind(itemView)
        }
    }
}
