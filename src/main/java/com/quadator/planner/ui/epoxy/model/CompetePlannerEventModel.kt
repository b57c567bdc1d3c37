/*
 * Renders a compete-event card in an Epoxy list. bind fills the title, description, URL image,
 * button and optional Lottie view from data, then renderDateInfo writes the start time into the
 * date column. The holder looks its views up once per inflated view. bind and unbind run each time
 * the model is attached to or detached from a recycled view, so every varying value is set on each
 * bind and the click listener is removed on unbind.
 */
package com.quadator.planner.ui.epoxy.model

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.R
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.databinding.PlannerCompeteEventCardBinding

import java.util.Calendar

@EpoxyModelClass
abstract class CompetePlannerEventModel : EpoxyModelWithHolder<CompetePlannerEventModel.CompeteEventViewHolder>() {
    /**
     * Must be assigned before bind runs; reading it uninitialised throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var data: PlannerItemDetails.CompeteEventCardDetails

    /**
     * Null is allowed: the time and AM/PM texts then receive null, which a TextView shows as
     * empty.
     */
    @EpoxyAttribute
    var startDate: Calendar? = null

    @EpoxyAttribute
    var endDate: Calendar? = null

    @EpoxyAttribute
    open var isPlannerV2: Boolean = false

    /**
     * Left out of Epoxy's equality and hash, so passing a new listener instance alone does not
     * make the model count as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: CompeteEventViewHolder) {
        super.bind(holder)
        holder.binding.sessionTitle.text = data.title
        holder.binding.sessionSubtitle.text = data.description
        holder.binding.btnCompeteNow.text = holder.binding.btnCompeteNow.context.getString(
            R.string.planner_compete_now_text
        )
        holder.binding.sessionImageEnd.setImageSource(
            source = ImageSource.UrlSource(data.imageUrl)
        )
        holder.binding.btnCompeteNow.setOnClickListener(clickListener)

        // A null showLottie counts as false, so the animation is hidden unless the flag is
        // explicitly true.
        if (data.showLottie == true) holder.binding.sessionSocialLottie.show() else holder.binding.sessionSocialLottie.hide()

        renderDateInfo(holder = holder)
    }

    override fun unbind(holder: CompeteEventViewHolder) {
        super.unbind(holder)
        // Drops the listener so a recycled card cannot invoke a listener set by an earlier model.
        holder.binding.btnCompeteNow.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.planner_compete_event_card
    }

    fun renderDateInfo(holder: CompeteEventViewHolder) {
        // Only the older layout gets the colorBase0 background; with isPlannerV2 set, the
        // container's background is not touched here.
        if (!isPlannerV2)
            holder.dateContainer.setBackgroundColor(
                holder.dateContainer.context.getThemeColor(
                    R.attr.colorBase0
                )
            )
        holder.timeTextView.text = startDate?.getTimeString()
        holder.hourOfDay.text = startDate?.getAMPMString()
    }

    inner class CompeteEventViewHolder : EpoxyHolder() {
        lateinit var binding: PlannerCompeteEventCardBinding

        lateinit var timeTextView: TextView

        lateinit var hourOfDay: TextView

        lateinit var dateContainer: View

        override fun bindView(itemView: View) {
            binding = PlannerCompeteEventCardBinding.bind(itemView)

            timeTextView = itemView.findViewById(R.id.planner_date_hour)
            hourOfDay = itemView.findViewById(R.id.planner_date_am_pm)
            dateContainer = itemView.findViewById(R.id.planner_date_container)
        }
    }
}
