/*
 * Displays one benefit of a batch group as a line of text with an icon loaded from a URL.
 * createNewHolder builds the holder, and Epoxy then calls its bindView with the inflated layout to
 * create the view binding. Each time the row is displayed, bind copies data's text and icon into
 * that binding.
 */
package com.quadator.platformbatches.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.batchGroup.Benefits
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.platformbatches.R
import com.quadator.platformbatches.api.databinding.UnBatchGroupRecommendationItemBinding

@EpoxyModelClass
abstract class BatchGroupRecommendationListModel :
    EpoxyModelWithHolder<BatchGroupRecommendationListModel.ViewHolder>() {

    /**
     * Declared lateinit, so bind throws if the model is built without setting data.
     */
    @EpoxyAttribute
    lateinit var data: Benefits

    override fun getDefaultLayout() = R.layout.un_batch_group_recommendation_item

    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            tvRecommendation.text = data.text
            // todo add placeholder
            imgRecommendation.setImageSource(ImageSource.UrlSource(data.icon))
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: UnBatchGroupRecommendationItemBinding
        override fun bindView(itemView: View) {
            binding = UnBatchGroupRecommendationItemBinding.bind(itemView)
        }
    }
}
