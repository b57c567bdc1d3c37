package com.quadator.presubscription.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.openhouse.api.models.OpenHouseState
import com.quadator.presubscription.R

/**
 * One open-house session card of the home feed carousel. The live state and count from the
 * live-count polling win over the session's own state; a live session shows how many learners
 * watch and a join CTA, any other one its description and a details CTA. The CTA hands the
 * session to onPrimaryCtaClick.
 */
@EpoxyModelClass
abstract class PreSubOpenHouseItemModel : EpoxyModelWithHolder<PreSubOpenHouseItemModel.PreSubOpenHouseItemViewHolder>() {

    @EpoxyAttribute
    var sessionDetails: Datum? = null

    @EpoxyAttribute
    var liveSessionState: Int? = null

    @EpoxyAttribute
    var liveSessionCount: Int? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onPrimaryCtaClick: ((OpenHouse) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.pre_sub_open_house_item

    override fun bind(holder: PreSubOpenHouseItemViewHolder) {
        super.bind(holder)
        val openHouse = sessionDetails?.openHouseDetails
        val context = holder.root.context
        val isLive = (liveSessionState ?: openHouse?.state) == OpenHouseState.LIVE.mode
        holder.title.text = openHouse?.title
        holder.subTitle.text = if (isLive) {
            context.getString(R.string.pre_sub_open_house_watching, liveSessionCount ?: openHouse?.attendance ?: 0)
        } else {
            openHouse?.description
        }
        holder.primaryCta.text = context.getString(if (isLive) R.string.join_now else R.string.pre_sub_open_house_view_details)
        holder.primaryCta.setOnClickListener {
            openHouse?.let { onPrimaryCtaClick?.invoke(it) }
        }
    }

    override fun unbind(holder: PreSubOpenHouseItemViewHolder) {
        holder.primaryCta.setOnClickListener(null)
        super.unbind(holder)
    }

    class PreSubOpenHouseItemViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var title: TextView
        lateinit var subTitle: TextView
        lateinit var primaryCta: TextView

        override fun bindView(itemView: View) {
            root = itemView
            title = itemView.findViewById(R.id.open_house_title)
            subTitle = itemView.findViewById(R.id.open_house_sub_title)
            primaryCta = itemView.findViewById(R.id.open_house_primary_cta)
        }
    }
}
