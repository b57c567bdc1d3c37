/*
 * Epoxy model that shows one ranker image: the data attribute holds an image URL, and bind loads
 * it into the layout's image view with 8 dp rounded corners.
 */
package com.quadator.subscriptions.epoxy.models.valuePropsModels

import android.annotation.SuppressLint
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.subscriptions.R
import com.quadator.subscriptions.databinding.ValuePropsRankerItemBinding

@EpoxyModelClass
abstract class RankersCardContainer : EpoxyModelWithHolder<RankersCardContainer.ViewHolder>() {

    @EpoxyAttribute
    var data: String? = null

    @SuppressLint("SetTextI18n")
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // With null data setupUi is skipped, so the image view is left as it was.
        if (data != null) setupUi(holder)
    }

    fun setupUi(holder: ViewHolder) {

        holder.binding.iv.setImageSource(
            ImageSource.UrlSource(url = data, cornerRadius = CornerRadius.RADIUS_8_DP)
        )
    }

    override fun getDefaultLayout(): Int = R.layout.value_props_ranker_item

    inner class ViewHolder : EpoxyHolder() {
        /**
         * Assigned in bindView, which Epoxy runs before bind, so bind and setupUi can use it.
         */
        lateinit var binding: ValuePropsRankerItemBinding
        override fun bindView(itemView: View) {
            binding = ValuePropsRankerItemBinding.bind(itemView)
        }
    }
}
