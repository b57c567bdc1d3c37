/*
 * Shows the larger online-learning touch point as Compose content inside an Epoxy row. bind maps
 * the Value fields onto CentreSecondOnlineTouchPoint through ComposeViewHolder.setContent. unbind
 * calls holder.dispose, so every bind has to set the content again. It shares its layout with the
 * small variant.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.presubscription.R
import com.quadator.presubscription.offlineCentre.epoxy.viewholder.ComposeViewHolder
import com.quadator.presubscription.offlineCentre.model.Value
import com.quadator.presubscription.offlineCentre.ui.composables.CentreSecondOnlineTouchPoint

@EpoxyModelClass
abstract class OnlineLearningLargeEpoxyModel :
    EpoxyModelWithHolder<ComposeViewHolder>() {

    @EpoxyAttribute
    var data: Value? = null

    /**
     * Defaults to a no-op so the composable always receives a non-null click lambda.
     */
    @EpoxyAttribute
    var onButtonClick: () -> Unit = {

    }

    override fun bind(holder: ComposeViewHolder) {
        super.bind(holder)

        // When data is null, setContent is skipped entirely for this bind.
        data?.let {
            holder.setContent {
                // footerText becomes lowestPricing and heroImage becomes bannerUrl.
                CentreSecondOnlineTouchPoint(
                    title = it.title,
                    descriptionItems = it.offerings,
                    lowestPricing = it.footerText,
                    bannerUrl = it.heroImage,
                    buttonClick = onButtonClick
                )
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.offline_centre_compose_item
    }

    override fun unbind(holder: ComposeViewHolder) {
        // Runs before super.unbind on every unbind.
        holder.dispose()
        super.unbind(holder)
    }
}
