/*
 * Draws one report row: a line chart comparing a learner's marks with topper and average marks per
 * date, plus an optional header or bottom message. Epoxy creates the Holder, which sets up the
 * view binding, then calls bind. bind picks which message to show and calls plotGraph, which
 * builds every data set from graphData alone. A null entry in the learner marks counts as a missed
 * question: the learner line is split into separate data sets at each null, and each missed index
 * becomes its own red point at zero. Every x position is the list index plus plottingDelta, and
 * the x axis maps positions back to dateList entries.
 */
package com.quadator.testfeature.test_report.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TestGraphItemBinding
import com.quadator.testfeature.test_report.data.local.GraphDataModel
import kotlin.math.abs

/**
 * Epoxy model whose only input is graphData; everything drawn is derived from it on each bind.
 */
@EpoxyModelClass
abstract class TestGraphModel: EpoxyModelWithHolder<TestGraphModel.Holder>() {

    /**
     * Holds the generated view binding; binding is set in bindView, which Epoxy runs before bind.
     */
    class Holder: EpoxyHolder() {
        lateinit var binding: TestGraphItemBinding
        override fun bindView(itemView: View) {
            binding = TestGraphItemBinding.bind(itemView)
        }
    }

    /**
     * May be null; every read uses safe calls, so a null model yields empty data sets and a chart
     * with no lines.
     */
    @EpoxyAttribute
    var graphData: GraphDataModel? = null

    override fun getDefaultLayout(): Int = R.layout.test_graph_item

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        // The bottom message wins when both are present, so at most one of the two text views is
        // visible.
        if (!graphData?.messageBottom.isNullOrEmpty()) {
            binding.txtViewBottomMessage.text = graphData?.messageBottom
            binding.txtViewBottomMessage.show()
            binding.txtViewHeaderMessage.hide()
        } else if (!graphData?.messageHeader.isNullOrEmpty()) {
            binding.txtViewHeaderMessage.text = graphData?.messageHeader
            binding.txtViewHeaderMessage.show()
            binding.txtViewBottomMessage.hide()
        } else {
            binding.txtViewBottomMessage.hide()
            binding.txtViewHeaderMessage.hide()
        }
        // Runs on every bind, so a recycled holder has its chart rebuilt from the current
        // graphData.
        plotGraph(binding)
    }

    /**
     * Builds the topper set, the average set, the learner segments and the missed-point sets in
     * that order, loads them into one LineData, then styles the chart.
     */
    fun plotGraph(binding: TestGraphItemBinding) {
        // These entries come from topperMarksList despite the variable name; each x is the index
        // plus plottingDelta, or plus 0 when that is null, and each point carries the orange dot
        // icon.
        val currentLearnerEntries : ArrayList<Entry>? = graphData?.topperMarksList?.mapIndexed { index, value ->
            Entry(index.toFloat() + graphData?.plottingDelta.orZero(), value.toFloat(), ContextCompat.getDrawable(binding.root.context, R.drawable.test_orange_dot))
        } as ArrayList<Entry>?
        val currentLearnerSet = LineDataSet(currentLearnerEntries, binding.root.context.getString(R.string.test_topper)).apply {
            color = ContextCompat.getColor(binding.root.context, R.color.test_topper_graph_color)
            valueTextColor = ContextCompat.getColor(binding.root.context, R.color.test_topper_graph_color)
            valueTextSize = binding.root.context.dpToPx(5f).toFloat()
            valueTypeface = ResourcesCompat.getFont(binding.root.context, R.font.averta_bold)
            lineWidth = binding.root.context.dpToPx(0.5f).toFloat()
            // Hides the topper value label where it would clash with the learner's. For topper 80
            // and learner 80 the label is blank. For 80 and 75 the gap of 5 is under 10 and the
            // learner mark is non-zero, so it is blank too. For 80 and 60 it shows "80".
            valueFormatter = object : ValueFormatter() {
                override fun getPointLabel(entry: Entry): String {
                    val index = this@apply.getEntryIndex(entry)
                    if (index >= 0) {
                        val currentLearnerMarks = graphData?.topperMarksList?.getOrNull(index)
                        val monthlyTopperMarks = graphData?.learnerMarksList?.getOrNull(index)
                        if (currentLearnerMarks == monthlyTopperMarks) {
                            return ""
                        }
                    }
                    // A missing learner mark is read as 0, and a zero learner mark keeps the
                    // topper label even when the gap is under 10; for example, topper 5 with
                    // learner null still shows "5".
                    if (abs(graphData?.topperMarksList?.getOrNull(index).orZero() - graphData?.learnerMarksList?.getOrNull(index).orZero()) < 10) {
                        //check if null or not
                        if (graphData?.learnerMarksList?.getOrNull(index).orZero() != 0) {
                            return ""
                        }
                    }
                    return graphData?.topperMarksList?.getOrNull(index).toString()
                }
            }
            setDrawHighlightIndicators(false)
            setDrawHorizontalHighlightIndicator(false)
            setDrawCircleHole(false)
            setDrawCircles(false)
            // Where the learner equals the topper, the orange icon is swapped for the plain dot;
            // entry i matches mark i because the entries were built one per topper mark in order.
            for(i in 0 until (graphData?.topperMarksList?.size.orZero())) {
                val topperVal = graphData?.topperMarksList?.getOrNull(i)
                val learnerVal = graphData?.learnerMarksList?.getOrNull(i)
                if (topperVal == learnerVal) {
                    val entry = this@apply.getEntryForIndex(i)
                    entry.icon = ContextCompat.getDrawable(binding.root.context, R.drawable.test_dot)
                }
            }
            // Makes the set recompute its cached values after the entry edits above.
            notifyDataSetChanged()
        }
        val averageEntries: ArrayList<Entry>? = graphData?.averageMarksList?.mapIndexed { index, value ->
            Entry(index.toFloat() + graphData?.plottingDelta.orZero(), value.toFloat(), ContextCompat.getDrawable(binding.root.context, R.drawable.test_average_icon))
        } as ArrayList<Entry>?
        val averageSet = LineDataSet(averageEntries, binding.root.context.getString(R.string.test_average)).apply {
            // Dashes are 10 long with gaps of 5, starting at phase 0.
            enableDashedLine(10f, 5f, 0f)
            enableDashedHighlightLine(10f, 5f, 0f)
            setDrawValues(false)
            color = ContextCompat.getColor(binding.root.context, R.color.test_average_graph_color)
            // A single average point has no line to show, so its icon is drawn only in that case;
            // circles stay off in both branches.
            if (graphData?.averageMarksList?.size == 1){
                setDrawIcons(true)
                setDrawCircles(false)
                setDrawCircleHole(false)
            }else {
                setDrawIcons(false)
                setDrawCircles(false)
                setDrawCircleHole(false)
            }
        }

        // Splits learnerMarksList at null (missed) entries into runs of (index, mark) pairs, so no
        // line is drawn across a missed question. For [5, 8, null, 7, null, null, 9]: index 2
        // closes [(0,5),(1,8)], index 4 closes [(3,7)], index 5 follows a null and closes nothing,
        // and the tail adds [(6,9)]. The missed indices are 2, 4 and 5.
        val missedQuestionsList = arrayListOf<Int>()
        val plottableLearnerMarks = arrayListOf<List<Pair<Int, Int>>>()
        // Index of the most recent null seen; -1 means none yet.
        var lastSkippedIndex = -1
        graphData?.learnerMarksList?.forEachIndexed { index, marks ->
            if (marks == null) {
                missedQuestionsList.add(index)
                // Back-to-back nulls are skipped here, since the range between them would be
                // empty.
                if (lastSkippedIndex != index - 1) {
                    // The range leaves out both bounding nulls, so the filter removes nothing and
                    // i + lastSkippedIndex + 1 gives back the original index.
                    graphData?.learnerMarksList?.subList(lastSkippedIndex + 1, index)?.let { list ->
                        plottableLearnerMarks.add(
                            list.filterNotNull().mapIndexed { i, v ->
                                Pair(i + lastSkippedIndex + 1, v)
                            }
                        )
                    }
                }
                // Updated for every null, including consecutive ones, so the next run starts right
                // after the latest null.
                lastSkippedIndex = index
            }
        }
        // With no nulls, the whole list is one segment that keeps its original indices.
        if (lastSkippedIndex == -1) {//no skipped
            graphData?.learnerMarksList?.subList(0, graphData?.learnerMarksList?.size.orZero())?.let { list ->
                plottableLearnerMarks.add(
                    list.filterNotNull().mapIndexed { i, v ->
                        Pair(i, v)
                    }
                )
            }
        } else {//some skipped
            // The tail starts at the last null itself. filterNotNull drops that null, so position
            // 0 of the filtered list is original index lastSkippedIndex + 1.
            graphData?.learnerMarksList?.subList(lastSkippedIndex, graphData?.learnerMarksList?.size.orZero())?.let { list ->
                plottableLearnerMarks.add(
                    list.filterNotNull().mapIndexed { i, v ->
                        Pair(i + lastSkippedIndex + 1, v)
                    }
                )
            }
        }
        // Each missed index becomes a one-entry set at y 0 with the missed icon; they are kept as
        // separate sets so no line joins them.
        val missedMarksEntries = missedQuestionsList.map { index ->
            val entryList = arrayListOf(Entry(index.toFloat() + graphData?.plottingDelta.orZero(), 0f, ContextCompat.getDrawable(binding.root.context, R.drawable.test_missed_dot)))
            LineDataSet(entryList, ""). apply {

                    setDrawCircles(false)
                    valueTextColor = ContextCompat.getColor(binding.root.context, R.color.red)
                    color = ContextCompat.getColor(binding.root.context, R.color.red)
                    valueTextSize = binding.root.context.dpToPx(4f).toFloat()
                    valueTypeface = ResourcesCompat.getFont(binding.root.context, R.font.averta_bold)
                    lineWidth = binding.root.context.dpToPx(0.5f).toFloat()
                    setDrawCircleHole(false)

            }
        }
        // Each missed point's value label shows the missed string instead of 0.
        missedMarksEntries.forEach {missedMarksEntry ->
            missedMarksEntry.apply {
                valueFormatter = object: ValueFormatter() {
                    override fun getPointLabel(entry: Entry?): String {
                        return binding.root.context.getString(R.string.test_missed_string)
                    }
                }
            }
        }
        missedMarksEntries.forEach {missedMarksEntry ->
            missedMarksEntry.notifyDataSetChanged()
        }
        // These are the learner segments despite the name; each point is labelled with its mark as
        // an integer.
        val monthlyTopperSets = plottableLearnerMarks.mapIndexed { poltIndex, plottedListValues ->
            val learnerMarksEntries = plottedListValues.map { value ->
                Entry(value.first.toFloat() + graphData?.plottingDelta.orZero(), value.second.toFloat(), ContextCompat.getDrawable(binding.root.context, R.drawable.test_blue_dot))
            }
            if (poltIndex == 0) {//the first segment carries the legend label
                LineDataSet(learnerMarksEntries, binding.root.context.getString(R.string.test_you)).apply {
                    setDrawCircles(false)
                    valueTextColor = ContextCompat.getColor(binding.root.context, R.color.test_learner_graph_color)
                    color = ContextCompat.getColor(binding.root.context, R.color.test_learner_graph_color)
                    valueTextSize = binding.root.context.dpToPx(5f).toFloat()
                    valueTypeface = ResourcesCompat.getFont(binding.root.context, R.font.averta_bold)
                    lineWidth = binding.root.context.dpToPx(0.5f).toFloat()
                    valueFormatter = object: ValueFormatter() {
                        override fun getPointLabel(entry: Entry?): String {
                            return entry?.y?.toInt().toString()
                        }
                    }
                    setDrawCircleHole(false)
                    notifyDataSetChanged()
                }
            } else {// for the remaining segments in the graph
                LineDataSet(learnerMarksEntries, ""). apply {
                    setDrawCircles(false)
                    valueTextColor = ContextCompat.getColor(binding.root.context, R.color.test_learner_graph_color)
                    color = ContextCompat.getColor(binding.root.context, R.color.test_learner_graph_color)
                    valueTextSize = binding.root.context.dpToPx(5f).toFloat()
                    valueTypeface = ResourcesCompat.getFont(binding.root.context, R.font.averta_bold)
                    lineWidth = binding.root.context.dpToPx(0.5f).toFloat()
                    valueFormatter = object: ValueFormatter() {
                        override fun getPointLabel(entry: Entry?): String {
                            return entry?.y?.toInt().toString()
                        }
                    }
                    setDrawCircleHole(false)
                    notifyDataSetChanged()
                }
            }

        }


        // The topper and average sets come first, then the learner segments, then the missed
        // points; the data set indices in LineData follow this order.
        val dataVal : LineData = LineData(currentLearnerSet,averageSet)
        monthlyTopperSets.forEach { topperSet ->
            dataVal.addDataSet(topperSet)
        }
        missedMarksEntries.forEach { missedMarks ->
            dataVal.addDataSet(missedMarks)
        }
        val chart = binding.chart
        chart.data = dataVal
        chart.setTouchEnabled(false)
        chart.notifyDataSetChanged()

        with(chart) {
            setScaleEnabled(false)
            setHighlightPerTapEnabled(true)
            setHighlightPerDragEnabled(false)
            legend.isEnabled = false
            description.isEnabled = false
            setExtraBottomOffset(8f)
            xAxis.disableGridDashedLine()
            xAxis.isEnabled = true
            xAxis.setDrawAxisLine(false)
            xAxis.setDrawGridLines(false)
            xAxis.textSize = binding.root.context.dpToPx(4f).toFloat()
            xAxis.typeface = ResourcesCompat.getFont(chart.context, R.font.averta_semibold)
            xAxis.textColor =
                ContextCompat.getColor(binding.root.context, R.color.test_yaxis_label_text_color)
            // When any question was missed, the x labels are drawn inside the chart area instead
            // of below it.
            if (missedQuestionsList.size > 0) {
                xAxis.position = XAxis.XAxisPosition.BOTTOM_INSIDE
            } else {
                xAxis.position = XAxis.XAxisPosition.BOTTOM
            }
            xAxis.mLabelHeight = context.dpToPx(8f)
            xAxis.gridColor = context.getThemeColor(R.attr.colorDivider)
            xAxis.gridLineWidth = 1f
            xAxis.mAxisRange = 1F
            // For five dates lastIndex is 4, so four labels are requested and the axis runs from
            // -0.1 to 4.4; a null dateList gives 0 for both values.
            xAxis.labelCount = graphData?.dateList?.lastIndex.orZero()
            xAxis.axisMaximum = 1.1F * (graphData?.dateList?.lastIndex.orZero())
            xAxis.axisMinimum = -0.1F
            xAxis.setDrawLabels(true)
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    // The x value is truncated toward zero to pick the date, so 2.0 and 2.9 both
                    // read dateList[2]; positions at or past the list size get an empty label.
                    return if (graphData?.dateList?.size.orZero() > value.toInt())
                        graphData?.dateList?.get(value.toInt()) ?: ""
                    else ""
                }
            }
            // Marks are scaled only against the right axis; the left axis is hidden.
            axisLeft.isEnabled = false
            axisLeft.setDrawGridLines(false)
            axisRight.setDrawAxisLine(false)
            axisRight.textSize = 10.0f
            axisRight.axisLineWidth = 3f
            axisRight.textColor =
                ContextCompat.getColor(binding.root.context, R.color.test_yaxis_label_text_color)
            axisRight.typeface = ResourcesCompat.getFont(chart.context, R.font.averta_semibold)
            axisRight.gridColor =
                ContextCompat.getColor(binding.root.context, R.color.test_grid_line_color)
            axisRight.gridLineWidth = 0.5f
            axisRight.axisLineColor =
                ContextCompat.getColor(binding.root.context, R.color.test_grid_line_color)
            // Draws a line at y 0, the height where missed points sit.
            axisRight.setDrawZeroLine(true)
            notifyDataSetChanged()

        }
    }
}
