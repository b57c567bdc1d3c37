/*
 * Backs a RecyclerView-based pager for the test series details screen. Every page inflates the
 * same layout holding an EpoxyRecyclerView, and the page position decides which of the three
 * injected controllers drives it. The caller sets the page count through setTabCount, which
 * decides whether the syllabus page at position 2 can appear.
 */
package com.quadator.testfeature.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.quadator.testfeature.R
import com.quadator.testfeature.epoxy.controller.TestSeriesDetailSyllabusController
import com.quadator.testfeature.epoxy.controller.TestSeriesDetailsAboutController
import com.quadator.testfeature.epoxy.controller.TestSeriesDetailsScheduleController

class TestSeriesDetailsTabAdapter(
    private val aboutController: TestSeriesDetailsAboutController,
    private val scheduleController: TestSeriesDetailsScheduleController,
    private val syllabusController: TestSeriesDetailSyllabusController
) : RecyclerView.Adapter<TestSeriesDetailsTabAdapter.ViewPagerViewHolder>() {
    /**
     * Defaults to two pages, about and schedule; setting 3 exposes the syllabus page.
     */
    private var tabCount: Int = 2

    fun setTabCount(count: Int) {
        // No notify call follows, so a pager already showing pages only picks up the new count
        // once it is notified or rebinds.
        tabCount = count
    }

    inner class ViewPagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_test_series_details_tab_item, parent, false)
        return ViewPagerViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        setupTabs(holder, position)
    }

    override fun getItemCount(): Int = tabCount

    fun setupTabs(holder: ViewPagerViewHolder, position: Int) {
        val epoxyRecyclerView: EpoxyRecyclerView = holder.itemView.findViewById<EpoxyRecyclerView>(R.id.item_recylerview)
        // For positions outside 0..2 no controller is set, and a recycled view keeps whichever
        // controller it already had.
        when (position) {
            0 -> epoxyRecyclerView.setController(aboutController)
            1 -> epoxyRecyclerView.setController(scheduleController)
            2 -> epoxyRecyclerView.setController(syllabusController)
        }

    }
}
