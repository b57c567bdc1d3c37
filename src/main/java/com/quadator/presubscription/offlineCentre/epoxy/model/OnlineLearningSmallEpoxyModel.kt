/*
 * Shows the smaller online-learning touch point as Compose content in an Epoxy row. It uses the
 * same holder, layout and bind/dispose cycle as the large variant. It passes the Value's title,
 * offerings and icon URL to CentreFirstOnlineTouchPoint instead of the pricing and banner fields.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.presubscription.R
import com.quadator.presubscription.offlineCentre.epoxy.viewholder.ComposeViewHolder
import com.quadator.presubscription.offlineCentre.model.Value
import com.quadator.presubscription.offlineCentre.ui.composables.CentreFirstOnlineTouchPoint

@EpoxyModelClass
abstract class OnlineLearningSmallEpoxyModel :
    EpoxyModelWithHolder<ComposeViewHolder>() {

    @EpoxyAttribute
    var data: Value? = null

    /**
     * The no-op default keeps the composable's click parameter non-null.
     */
    @EpoxyAttribute
    var onButtonClick: () -> Unit = {

    }

    override fun bind(holder: ComposeViewHolder) {
        super.bind(holder)

        // A null data skips setContent, so nothing new is composed on that bind.
        data?.let {
            holder.setContent {
                // iconURL is passed as endIconUrl, and heroImage and footerText are not used here.
                CentreFirstOnlineTouchPoint(
                    title = it.title,
                    descriptionItems = it.offerings,
                    endIconUrl = it.iconURL,
                    buttonClick = onButtonClick
                )
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.offline_centre_compose_item
    }

    override fun unbind(holder: ComposeViewHolder) {
        // Disposed on each unbind, so each bind sets the content anew.
        holder.dispose()
        super.unbind(holder)
    }
}
