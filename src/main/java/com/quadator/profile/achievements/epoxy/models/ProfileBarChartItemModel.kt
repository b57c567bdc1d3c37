/*
 * Epoxy model that renders one weekly-summary bar chart card from a WeeklySummaryBarChartItem.
 * bind copies the item's texts and icon into the view binding, then styles the chart, attaches the
 * item's bar data, swaps in a rounded-bar renderer and animates it. barChartItem is lateinit, so
 * it must be set before bind.
 */
package com.quadator.profile.achievements.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.profile.R
import com.quadator.profile.achievements.RoundedBarChartRender
import com.quadator.profile.databinding.ItemProfileBarChartBinding
import com.quadator.profile.weeklysummery.data.local.WeeklySummaryBarChartItem
import com.quadator.profile.weeklysummery.helper.customiseForMinutesWatched

@EpoxyModelClass
abstract class ProfileBarChartItemModel : EpoxyModelWithHolder<ProfileBarChartItemModel.ViewHolder>() {
    @EpoxyAttribute
    lateinit var barChartItem: WeeklySummaryBarChartItem

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        bindTitle(holder)
        bindTotal(holder)
        bindAverage(holder)
        bindIcon(holder)
        bindChart(holder)
    }

    fun bindTitle(holder: ViewHolder) {
        holder.binding.title.text = barChartItem.titleText
    }

    fun bindIcon(holder: ViewHolder) {
        holder.binding.ivAverage.setImageResource(barChartItem.drawable)
    }

    fun bindChart(holder: ViewHolder) {
        val chart = holder.binding.chart
        chart.customiseForMinutesWatched(
            barChartItem.yAxisIntervals,
            barChartItem.chartType
        )
        // These settings change the item's own BarData object, so they stay on it across later
        // binds.
        barChartItem.barData.setDrawValues(false)
        holder.binding.chart.data = barChartItem.barData
        // Bar width is in x-axis units, so each bar spans 0.2857143 of one unit on the x axis.
        barChartItem.barData.barWidth = 0.2857143f
        // Each bind builds a new renderer from the chart's own animator and viewport handler,
        // replacing whatever renderer the chart had.
        val render = RoundedBarChartRender(
                holder.binding.chart, holder.binding.chart.animator, holder.binding.chart.viewPortHandler,
                30
            )
        holder.binding.chart.renderer = render
        // The 750 ms rise animation replays every time the model is bound, including when a
        // recycled view is rebound.
        holder.binding.chart.animateY(750)
    }

    fun bindAverage(holder: ViewHolder) {
        holder.binding.tvAverage.text = barChartItem.averageText
    }

    fun bindTotal(holder: ViewHolder) {
        holder.binding.tvTotal.text = barChartItem.totalText
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_profile_bar_chart
    }

    /**
     * binding is inflated once in bindView and then reused by every bind helper.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemProfileBarChartBinding

        override fun bindView(itemView: View) {
            binding = ItemProfileBarChartBinding.bind(itemView)
        }
    }
}
