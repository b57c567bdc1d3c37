/*
 * Epoxy row for a batch's full schedule, made of a nested list driven by scheduleItemController, a
 * summary line counting live classes and tests, and a class-time badge. bind fills all three,
 * taking the text from batchDetails. A null batchDetails yields an empty summary and a hidden
 * badge.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyRecyclerView
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.utils.BatchIconHelper
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.controllers.ScheduleItemController

abstract class BatchesFullScheduleModel : EpoxyModelWithHolder<BatchesFullScheduleModel.ViewHolder>() {

    var scheduleItemController: ScheduleItemController? = null
    var batchDetails: BatchDetailData? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupEpoxyController(holder)
        setupTotalItemsText(holder)
        setupClassDayType(holder)
        setupClassDayType(holder)
    }

    /**
     * After attaching the controller, this also asks it to rebuild its models, so the nested list
     * reflects the controller's current data on each bind.
     */
    fun setupEpoxyController(holder: ViewHolder) {
        holder.epoxyView.layoutManager = LinearLayoutManager(holder.root.context)
        scheduleItemController?.let {
            holder.epoxyView.setController(it)
            it.requestModelBuild()
        }
    }

    /**
     * Null counts are treated as zero, and quizzes plus test series form one test count. For
     * example, 12 lessons, 2 quizzes and 1 test series give "12+ live classes • 3 tests". 0
     * lessons and 1 quiz give "1 test", and all zeros give an empty string.
     */
    fun setupTotalItemsText(holder: ViewHolder) {
        val lessonsCount = batchDetails?.lessonsCount ?: 0L
        val quizzesCount = batchDetails?.quizzesCount ?: 0L
        val testSeriesCount = batchDetails?.testSeriesCount ?: 0L
        val testsCount = quizzesCount + testSeriesCount
        val lessonsCountStr = if (lessonsCount == 0L) "" else "$lessonsCount+ live classes"
        var testsCountStr = ""
        if (testsCount != 0L) {
            val str = if (testsCount == 1L) "$testsCount test" else "$testsCount tests"
            // The bullet separator is added only when the lessons part is non-empty, so a lone
            // tests part has no leading bullet.
            testsCountStr = if (lessonsCountStr.isNotEmpty()) " • $str" else str
        }
        holder.totalItemsText.text = "$lessonsCountStr$testsCountStr"
    }

    fun setupClassDayType(holder: ViewHolder) {
        val timeTypeString = batchDetails?.timeType?.text
        val timeTypeImageId = batchDetails?.timeType?.type
        // The badge needs both the label and the type. Missing either one hides the whole
        // time_type container rather than showing half of it.
        if (timeTypeString.isNullOrEmpty() || timeTypeImageId == null) {
            holder.timeType.hide()
        } else {
            // Visibility is set back explicitly because a recycled holder may have been hidden by
            // an earlier bind.
            holder.timeType.visibility = View.VISIBLE
            holder.classDayType.text = timeTypeString
            holder.timeTypeImage.setImageResource(BatchIconHelper.getClassTimeTypeDrawable(timeTypeImageId))
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var epoxyView: EpoxyRecyclerView
        lateinit var totalItemsText: TextView
        lateinit var classDayType: TextView
        lateinit var timeType: View
        lateinit var timeTypeImage: ImageView

        override fun bindView(itemView: View) {
            this.root = itemView
            this.epoxyView = itemView.findViewById(R.id.schedule_epoxy)
            this.totalItemsText = root.findViewById(R.id.total_items_text)
            this.classDayType = root.findViewById(R.id.class_day_type)
            this.timeType = root.findViewById(R.id.time_type)
            this.timeTypeImage = root.findViewById(R.id.time_type_image)
        }
    }

    override fun getDefaultLayout() = R.layout.full_schedule_batches
}
