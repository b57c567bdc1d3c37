/*
 * Shows a weekly summary card with a bar chart, filled from one WeeklySummaryBarChartItem. bind
 * first sets the title, total, average texts and icon through a view binding that
 * ViewHolder.bindView creates. It then configures the chart. In bindChart, axis setup comes first,
 * then value labels are turned off, the data is attached, the bar width is set, the default
 * renderer is replaced with RoundedBarChartRender, and the Y animation starts. barChartItem must
 * be assigned before bind.
 */
package com.quadator.unacademyhome.profile.epoxy.models

import android.annotation.SuppressLint
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ItemProfileBarChartBinding
import com.quadator.unacademyhome.profile.RoundedBarChartRender
import com.quadator.unacademyhome.profile.customiseForMinutesWatched
import com.quadator.unacademyhome.profile.uidata.WeeklySummaryBarChartItem

abstract class ProfileBarChartItemModel : EpoxyModelWithHolder<ProfileBarChartItemModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var barChartItem: WeeklySummaryBarChartItem

    @SuppressLint("SetTextI18n")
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
        holder.binding.chart.customiseForMinutesWatched(
            barChartItem.yAxisIntervals,
            barChartItem.chartType
        )
        // Turning values off on the BarData hides the number labels above the bars for all of its
        // data sets.
        barChartItem.barData.apply {
            setDrawValues(false)
        }
        holder.binding.chart.data = barChartItem.barData
        // This runs after the data is attached, but the chart holds the same BarData object and
        // reads the width when it draws. The width is in x-axis units, so bars at x values one
        // apart each take up under a third of that gap.
        barChartItem.barData.barWidth = 0.2857143f
        // A new renderer is built on every bind and takes the chart's own animator and viewport
        // handler, so it draws against that chart's current state.
        val renderer = RoundedBarChartRender(
            holder.binding.chart,
            holder.binding.chart.animator,
            holder.binding.chart.viewPortHandler,
            30
        )
        holder.binding.chart.renderer = renderer
        // The 750 ms rise replays every time the model is bound, including when a recycled view is
        // bound again.
        holder.binding.chart.animateY(750)
    }

    fun bindAverage(holder: ViewHolder) {
        holder.binding.tvAverage.text = barChartItem.averageText
    }

    fun bindTotal(holder: ViewHolder) {
        holder.binding.tvTotal.text = barChartItem.totalText
    }

    override fun getDefaultLayout(): Int = R.layout.item_profile_bar_chart

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemProfileBarChartBinding

        override fun bindView(itemView: View) {
            binding = ItemProfileBarChartBinding.bind(itemView)
        }
    }
}
