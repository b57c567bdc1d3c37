/*
 * Supplies the rows for SegmentedProgressBar's RecyclerView; each row is a view tinted with its
 * segment's color and sized to an equal share of the bar's width. updateList replaces the backing
 * list and appendList extends it, and both redraw every row. updateSegment replaces one entry and
 * redraws only that row.
 */
package com.quadator.practice.ui.views.segmented_progress_bar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.tintBackground
import com.quadator.practice.databinding.ItemSegmentedProgressBarBinding

class SegmentsAdapter(
    private val measuredWidth: Int,
    private val noOfVisibleSegments: Int
) : RecyclerView.Adapter<SegmentsAdapter.SegmentsViewHolder>() {

    private var listOfSegments = mutableListOf<SegmentedProgressBar.Segment>()

    fun updateList(listOfSegments: MutableList<SegmentedProgressBar.Segment>) {
        this.listOfSegments = listOfSegments
        notifyDataSetChanged()
    }

    fun appendList(listOfSegments: List<SegmentedProgressBar.Segment>) {
        this.listOfSegments.addAll(listOfSegments)
        notifyDataSetChanged()
    }

    fun updateSegment(position: Int, segment: SegmentedProgressBar.Segment) {
        // Positions out of range are ignored, so no item change is announced for them.
        if (position in listOfSegments.indices) {
            listOfSegments[position] = segment
            notifyItemChanged(position)
        }
    }

    inner class SegmentsViewHolder(private val viewBinding: ItemSegmentedProgressBarBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(segment: SegmentedProgressBar.Segment) {

            val segmentColor = segment.color
            // The attribute id is resolved against this row's context before tinting.
            viewBinding.segmentedItem.tintBackground(itemView.context.getColorFromAttr(segmentColor))

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SegmentsViewHolder {
        val binding =
            ItemSegmentedProgressBarBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SegmentsViewHolder(binding).apply {
            // This uses integer division: a 1000 px bar with three visible segments gives 333 px
            // rows and leaves 1 px unused.
            itemView.layoutParams.width = measuredWidth / noOfVisibleSegments
        }
    }

    override fun onBindViewHolder(holder: SegmentsViewHolder, position: Int) {
        holder.bind(listOfSegments[position])
    }

    override fun getItemCount() = listOfSegments.size
}
