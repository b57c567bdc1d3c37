/*
 * Renders one row of a test-series schedule timetable through Epoxy, choosing among upcoming-test,
 * live-test and live-class layouts from the bound schedule. bind first applies the optional
 * day/date header, the padding and the click listener, then routes the schedule to one of three
 * show methods. Each show method calls setUpData to fill the title, subtitle and description, then
 * toggles the image, ripple and live-tag views. Subtitle and description are derived from the
 * model's data field rather than from the schedule argument, so both must describe the same
 * schedule, as they do when called from bind. unbind clears the click listener that bind installs.
 */
package com.quadator.testfeature.epoxy.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.consumption.basestylemodule.utils.ConversionHelper
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesFullScheduleListResponse
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.LayoutTestSeriesScheduleTimeTableBinding
import com.quadator.testfeature.ui.fragment.isLiveClass
import com.quadator.testfeature.ui.fragment.isTestLive
import com.quadator.testfeature.ui.models.TestSeriesFullSchedule
import java.util.Calendar

@EpoxyModelClass
abstract class TestSeriesScheduleTimeTableEpoxyModel :
    EpoxyModelWithHolder<TestSeriesScheduleTimeTableEpoxyModel.Holder>() {

    /**
     * Holds the optional day/date header and the schedule that drives every text and layout choice
     * in the row.
     */
    @EpoxyAttribute
    var data: TestSeriesFullSchedule? = null

    /**
     * Receives data's schedule as read at click time, which may be null.
     */
    @EpoxyAttribute
    var onScheduleClick: ((TestSeriesFullScheduleListResponse.Schedule?) -> Unit)? = null

    /**
     * Values are in dp and converted to pixels in setupTopPadding; when null, the view keeps
     * whatever padding it already has.
     */
    @EpoxyAttribute
    var paddingData: PaddingData? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // These three steps run even when data is null; the header then hides and a click passes
        // null to the callback.
        handleDayDateHeader(holder.binding)
        setupTopPadding(holder.binding)
        onClicks(holder.binding)
        // A null data hides the whole row view. A live test is checked before a live class, so a
        // schedule matching both gets the test layout.
        data?.let { data ->
            holder.binding.root.show()
            if (data.schedule?.let { it.isTestLive() }.isTrue()) {
                showOnGoingTest(holder.binding, data.schedule)
            } else if (data.schedule?.let { it.isLiveClass() }.isTrue()) {
                showOnGoingClass(holder.binding, data.schedule)
            } else {
                showUpComingTest(holder.binding, data.schedule)
            }
        } ?: run { holder.binding.root.hide() }
    }

    fun onClicks(binding: LayoutTestSeriesScheduleTimeTableBinding) {
        binding.rootView.setOnClickListener {
            onScheduleClick?.invoke(data?.schedule)
        }
    }

    fun handleDayDateHeader(binding: LayoutTestSeriesScheduleTimeTableBinding) {
        // The header layout shows only when header data exists, and the day and date texts are set
        // as given.
        data?.dayDateHeaderData?.let { headerData ->
            binding.day.text = headerData.day
            binding.date.text = headerData.date
            binding.dayDateHeaderLayout.show()
        } ?: run { binding.dayDateHeaderLayout.hide() }
    }

    /**
     * Upcoming and live tests differ only in the live tag; both show the start time and the image
     * container.
     */
    fun showUpComingTest(
        binding: LayoutTestSeriesScheduleTimeTableBinding,
        schedule: TestSeriesFullScheduleListResponse.Schedule?
    ) {
        setUpData(binding, schedule)
        setupCalendar(binding, schedule?.value?.startTime)
        binding.classImageContainer.show()
        binding.classRippleBackground.hide()
        binding.liveTag.hide()
    }

    fun showOnGoingTest(
        binding: LayoutTestSeriesScheduleTimeTableBinding,
        schedule: TestSeriesFullScheduleListResponse.Schedule?
    ) {
        setUpData(binding, schedule)
        setupCalendar(binding, schedule?.value?.startTime)
        binding.classImageContainer.show()
        binding.classRippleBackground.hide()
        binding.liveTag.show()
    }

    /**
     * A live class swaps the image container for the animated ripple with a red play icon, and
     * does not set the start time.
     */
    fun showOnGoingClass(
        binding: LayoutTestSeriesScheduleTimeTableBinding,
        schedule: TestSeriesFullScheduleListResponse.Schedule?
    ) {
        setUpData(binding, schedule)
        setupPlayIcon(binding)
        binding.classImageContainer.hide()
        binding.classRippleBackground.show()
        binding.liveTag.show()
    }

    fun setUpData(
        binding: LayoutTestSeriesScheduleTimeTableBinding,
        schedule: TestSeriesFullScheduleListResponse.Schedule?
    ) {
        // Each of the three texts is shown only when non-null, so an empty string still makes its
        // view visible.
        schedule?.value?.title?.let { title ->
            binding.title.text = title
            binding.title.show()
        } ?: run { binding.title.hide() }

        getSubTitle(binding.root.context)?.let { subTitle ->
            binding.subTitle.text = subTitle
            binding.subTitle.show()
        } ?: run { binding.subTitle.hide() }

        getDescription(binding.root.context)?.let { description ->
            binding.description.text = description
            binding.description.show()
        } ?: run { binding.description.hide() }
    }

    fun setupCalendar(
        binding: LayoutTestSeriesScheduleTimeTableBinding,
        scheduledTimeInMillis: Long?
    ) {
        // With no start time, classTime and classTimePeriod are cleared.
        scheduledTimeInMillis?.let {
            val date: Calendar = Calendar.getInstance()
            date.timeInMillis = scheduledTimeInMillis
            // Time and meridian are split so the meridian goes to its own view, while the time is
            // wrapped in a format string resource.
            val time = DateHelper.getTimeWithoutMeridian(date)
            val meridian = DateHelper.getMeridian(date)
            binding.classTime.text =
                binding.rootView.context.getString(R.string.test_series_space_a_space, time)
            binding.classTimePeriod.text = meridian
        } ?: run {
            binding.classTime.text = null
            binding.classTimePeriod.text = null
        }
    }

    fun setupPlayIcon(binding: LayoutTestSeriesScheduleTimeTableBinding) {
        binding.classRippleBackground.startRippleAnimation()
        // The circle drawable is tinted red when it loads; if it fails to load, the logo
        // background is set to null.
        val background: Drawable? = AppCompatResources.getDrawable(
            binding.root.context,
            R.drawable.circle
        )
        if (background != null) {
            DrawableCompat.setTint(
                background,
                ContextCompat.getColor(binding.root.context, R.color.test_accent_red)
            )
        }
        binding.classLogo.background = background
        binding.classLogo.setDrawable(R.drawable.ic_play_session, binding.root.context)
    }

    fun setupTopPadding(binding: LayoutTestSeriesScheduleTimeTableBinding) {
        paddingData?.run {
            binding.rootView.apply {
                binding.root.context.apply {
                    // Inside context.apply, setPadding still resolves to rootView, while the this
                    // passed to dpToPxConverted is the context. All four sides are set, not only
                    // the top.
                    setPadding(
                        ConversionHelper.dpToPxConverted(this, leftPadding),
                        ConversionHelper.dpToPxConverted(this, topPadding),
                        ConversionHelper.dpToPxConverted(this, rightPadding),
                        ConversionHelper.dpToPxConverted(this, bottomPadding)
                    )
                }
            }
        }
    }

    fun getSubTitle(context: Context): String? {
        // Liveness is checked before type: live classes get no subtitle, type "post" shows the
        // duration, and anything else shows the rank or nothing when rank is null.
        return if (data?.schedule?.let { it.isLiveClass() }.isTrue()) {
            null
        } else if (data?.schedule?.type == "post") {
            getDuration()
        } else {
            data?.schedule?.rank?.let { rank ->
                context.getString(R.string.test_series_rank, rank.toInt().toString())
            }
        }
    }

    fun getDescription(context: Context): String? {
        // Only live tests and live classes get a description; every other schedule returns null.
        return if (data?.schedule?.let { it.isTestLive() }.isTrue()) {
            getRemainingTimeLeft(context)
        } else if (data?.schedule?.let { it.isLiveClass() }.isTrue()) {
            getStartTime()?.let { startTime ->
                context.getString(R.string.test_series_class_started_at, startTime)
            }
        } else {
            null
        }
    }

    fun getDuration(): String? {
        val startTime: Long? = data?.schedule?.value?.startTime
        val endTime: Long? = data?.schedule?.value?.endTime
        if (startTime == null || endTime == null) {
            return null
        }

        return runCatching {
            // For a 90-minute slot, 5,400,000 ms gives 5400 s, 90 min, 1 hr and 30 remaining,
            // producing "1 hr 30 min". A 60-minute slot gives "1 hr " with a trailing space, and a
            // slot under one minute gives an empty string rather than null.
            val durationInSeconds: Long = (endTime - startTime).div(1000)
            val durationInMinutes = durationInSeconds / 60
            val durationInHours = durationInMinutes / 60
            val remainingMinutes = (durationInMinutes % 60)
            return@runCatching StringBuilder().apply {
                if (durationInHours > 0) append("$durationInHours hr ")
                if (remainingMinutes > 0) append("$remainingMinutes min")
            }.toString()
        }.getOrNull()
    }

    fun getStartTime(): String? {
        return data?.schedule?.value?.startTime?.let { startTime ->
            val date: Calendar = Calendar.getInstance()
            date.timeInMillis = startTime
            // This return exits getStartTime directly from inside the let block.
            return DateHelper.getTimeWithMeridian(date)
        }
    }

    fun getRemainingTimeLeft(context: Context): String? {
        val startTime: Long? = data?.schedule?.value?.startTime
        val endTime: Long? = data?.schedule?.value?.endTime
        if (startTime == null || endTime == null) {
            return null
        }

        return runCatching {
            val durationInSeconds: Long = (endTime - startTime).div(1000)
            val durationInMinutes = durationInSeconds / 60
            // Remaining minutes run from the current clock to the end time, truncated toward zero;
            // 20 minutes left of a one-hour test passes "20 / 60" as the format argument.
            val remainingDurationInMin = (endTime -
                    System.currentTimeMillis()).div(1000).div(60)
            context.getString(
                R.string.test_series_mins_remaining,
                "$remainingDurationInMin / $durationInMinutes"
            )
        }.getOrNull()
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_test_series_schedule_time_table
    }

    override fun unbind(holder: Holder) {
        // Removing the listener keeps a recycled view from invoking this model's callback.
        holder.binding.rootView.setOnClickListener(null)
        super.unbind(holder)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: LayoutTestSeriesScheduleTimeTableBinding
        /**
         * The binding is created once per view here and must exist before bind reads it.
         */
        override fun bindView(itemView: View) {
            binding = LayoutTestSeriesScheduleTimeTableBinding.bind(itemView)
        }
    }
}
