/*
 * Turns BatchGroupDetail fields and raw numeric codes into display values: status enums, labels,
 * colour attributes, empty-state models and date strings. getBatchGroupType and
 * getUnBatchGroupLessonStatus map codes to the nested enums, and getJoinButtonText and
 * getDateString build on those mappings. Date checks parse ISO strings through DateHelper and
 * compare Calendars with now or with a caller-supplied today. The object keeps no mutable state.
 */
package com.quadator.platformbatches.utils

import android.content.Context
import com.quadator.consumption.entitiesModule.batchGroupDetail.BatchGroupDetail
import com.quadator.core.util.DateHelper
import com.quadator.core.util.convertToFormattedDuration
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.platformbatches.api.BatchGroupHelperApi
import com.quadator.platformbatches.api.R
import com.quadator.specialclass.data.SpecialClassStatus
import com.quadator.specialclass.util.SpecialClassTimeUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

object BatchGroupHelper : BatchGroupHelperApi {
    private const val EMPTY_IMAGE_RESOURCE =
        "https://cdn.example/no_result.png"
    /**
     * Shared with BatchGroupClassTypeState, so the strings from getBatchGroupTypeByFilter equal
     * those enum values.
     */
    private const val RECORDED = "Recorded"
    private const val LIVE_AND_RECORDED = "Live&Recorded"

    /**
     * Both sides are in whole seconds. The parsed start plus time is compared with now, so a start
     * at 10:00 with time 3600 counts as completed only after 11:00.
     */
    fun isSessionCompleted(isoTime: String, time: Long): Boolean {
        val startTime = DateHelper.getCalendarFromIsoIst(isoTime).timeInMillis.div(1000)
        val epochTime = System.currentTimeMillis().div(1000)
        return startTime + time < epochTime
    }

    /**
     * @return timezone offset in minutes
     */
    fun getTimeZoneOffset(): Int = Calendar.getInstance().timeZone.rawOffset.div(60 * 1000)

    /**
     * Unpadded day, short month name and year, in the default locale; each call builds a new
     * formatter.
     */
    fun getDateMonthYearFormatString(calendar: Calendar): String =
        SimpleDateFormat("d MMM y", Locale.getDefault()).format(calendar.time)

    fun getBatchGroupDiscountTime(discountDate: Calendar, today: Calendar = Calendar.getInstance()): String? {
        // DAYS.convert truncates toward zero, so 36 hours ahead gives 1, and 23 hours ahead or
        // behind gives 0.
        val difference = TimeUnit.DAYS.convert((discountDate.timeInMillis - today.timeInMillis), TimeUnit.MILLISECONDS)
        return when {
            // Branch order matters. 1 is matched before the range to get singular wording, and the
            // past check comes before 0, so a discount that ended an hour ago gives null, not
            // "today". More than 7 days gives an empty string.
            difference == 1L -> "Discount ends tomorrow"
            difference in 1L..7L -> "Discount ends in $difference days"
            discountDate < today -> null
            difference == 0L -> "Discount ends today"
            else -> ""
        }
    }

    /**
     * Empty state with a blank button label and the remote image; isRetryEnabled stays at its
     * default.
     */
    fun getBatchGroupEmpty(context: Context) : UnEmptyStateView.Data{
        return UnEmptyStateView.Data(
            title = context.getString(R.string.platform_api_no_upcoming_batches),
            subText = context.getString(R.string.platform_api_no_upcoming_batches_body),
            buttonLabel = "",
            image = ImageSource.UrlSource(EMPTY_IMAGE_RESOURCE)
        )
    }

    /**
     * No-enrollment empty state with a labelled button, a bundled drawable and retry on.
     */
    fun getEnrollmentBatchEmpty(context: Context): UnEmptyStateView.Data {
        return UnEmptyStateView.Data(
            title = context.getString(R.string.platform_api_no_enrollment),
            subText = context.getString(R.string.platform_api_no_enrollment_subtitle),
            buttonLabel = context.getString(R.string.platform_no_enrollment_button_text),
            image = ImageSource.DrawableSource(drawable = R.drawable.ic_no_enrollments),
            isRetryEnabled = true
        )
    }

    fun getTtuSubHeading(isPlatformBatch: Boolean,context: Context): String {
        return if (isPlatformBatch) {
            context.getString(R.string.platform_api_how_batches_work)
        } else {
            context.getString(R.string.platform_api_how_sub_works)
        }
    }

    /**
     * The start-time text is empty when specialClassTimeUtil is null. A null, blank or "0"
     * watchCount returns only that text.
     */
    fun getClassDescription(context: Context, classStatus: SpecialClassStatus, watchCount: String?, startsAt: String?, endsAt: String?, specialClassTimeUtil: SpecialClassTimeUtil?): String {
        val startTime = specialClassTimeUtil?.getClassStartTimeForClassListPage(context, startsAt, endsAt) ?: ""
        return if (watchCount.isNullOrBlank() || watchCount == "0") {
            startTime
        } else {
            // Only ENDED classes add the watched-count text; other statuses add nothing.
            val classDescription = when(classStatus) {
                SpecialClassStatus.ENDED -> {
                    context.getString(R.string.platform_api_total_watched, watchCount)
                }
                else -> ""
            }
            // Blank parts are dropped before joining, so no stray bullet appears.
            listOf(startTime, classDescription).filter { it.isNotBlank() }.joinToString(" • ")
        }

    }

    /**
     * Null gives an empty string and counts up to 999 print as they are. Larger counts truncate to
     * thousands, so 1500 gives "1k" and 12345 gives "12k".
     */
    override fun getClassViewCountString(count: Int?): String {
        return if (count == null) {
            ""
        } else if (count <= 999) {
            count.toString()
        } else {
            "${count / 1000}k"
        }
    }

    fun batchGroupStatus(
        batchGroupDetails: BatchGroupDetail,
        today: Calendar
    ): BatchGroupDetailsState {
        // Enrolled groups check access end, then batch end. Only non-enrolled groups check
        // enrollment end, then discount. A null isEnrolled counts as not enrolled.
        return when {
            batchGroupDetails.isEnrolled == true ->
                if (isBatchAccessEnded(batchGroupDetails))
                    BatchGroupDetailsState.ACCESS_ENDED
                else if (hasBatchEnded(batchGroupDetails, today))
                    BatchGroupDetailsState.BATCH_ENDED
                else
                    BatchGroupDetailsState.ENROLLED
            hasEnrollmentEnded(batchGroupDetails, today) -> BatchGroupDetailsState.ENROLLMENT_ENDED
            batchGroupDetails.isDiscountAvailable == true -> BatchGroupDetailsState.DISCOUNT_PRICE
            else -> BatchGroupDetailsState.NONE
        }
    }

    /**
     * A null or empty enrollmentEndDate means not ended; otherwise the parsed date must be
     * strictly before today.
     */
    fun hasEnrollmentEnded(batchGroupDetails: BatchGroupDetail, today: Calendar): Boolean {
        return batchGroupDetails.enrollmentEndDate?.takeIf { it.isNotEmpty() }?.run {
            val endDate = DateHelper.getCalendarFromIsoIst(this)
            endDate < today
        } ?: false
    }

    /**
     * Same rule for completedAt.
     */
    fun hasBatchEnded(batchGroupDetails: BatchGroupDetail, today: Calendar): Boolean {
        return batchGroupDetails.completedAt?.takeIf { it.isNotEmpty() }?.run {
            val endDate = DateHelper.getCalendarFromIsoIst(this)
            endDate < today
        } ?: false
    }

    /**
     * Same rule for accessEndDate, but today always comes from Calendar.getInstance().
     */
    fun isBatchAccessEnded(batchGroupDetails: BatchGroupDetail): Boolean {
        val today = Calendar.getInstance()
        return batchGroupDetails.accessEndDate?.takeIf { it.isNotEmpty() }?.run {
            val endDate = DateHelper.getCalendarFromIsoIst(this)
            endDate < today
        } ?: false
    }

    /**
     * Only 1 and 2 have their own attributes; any other value, 0 included, gives
     * colorTextOnBasePure.
     */
    fun batchGroupStateColor(state: Int): Int {
        return when (state) {
            1 -> R.attr.colorRed
            2 -> R.attr.colorTextPrimary
            else -> R.attr.colorTextOnBasePure
        }
    }

    /**
     * Only RECORDED gets buy-now; any other type, including null details, gets join-batch. A null
     * context returns null.
     */
    fun getJoinButtonText(context: Context?, batchGroupDetails: BatchGroupDetail?): String? {
        return when (getBatchGroupType(batchGroupDetails?.classType?.key)) {
            BatchGroupClassTypeState.RECORDED -> context?.getString(R.string.platform_api_buy_now)
            else -> context?.getString(R.string.platform_api_join_batch)
        }
    }

    /**
     * Class-type keys run from 1 to 3; null or any other value gives NONE.
     */
    override fun getBatchGroupType(classType: Int?): BatchGroupClassTypeState {
        return when(classType){
            1 -> BatchGroupClassTypeState.LIVE
            2 -> BatchGroupClassTypeState.RECORDED
            3 -> BatchGroupClassTypeState.LIVE_AND_RECORDED
            else -> BatchGroupClassTypeState.NONE
        }
    }

    /**
     * Filter codes are separate from class-type keys: 2 and 10 map to the shared strings, anything
     * else to null.
     */
    fun getBatchGroupTypeByFilter(classTypeFilter: Int?): String? {
        return when(classTypeFilter){
            2 -> RECORDED
            10 -> LIVE_AND_RECORDED
            else -> null
        }
    }

    /**
     * Lesson-state codes 0 to 7 follow enum order; anything else gives NONE.
     */
    fun getUnBatchGroupLessonStatus(classState: Int): UnBatchGroupLessonStatus {
        return when(classState){
            0 -> UnBatchGroupLessonStatus.LIVE
            1 -> UnBatchGroupLessonStatus.UPCOMING
            2 -> UnBatchGroupLessonStatus.COMPLETELY_WATCHED
            3 -> UnBatchGroupLessonStatus.HALF_WATCHED
            4 -> UnBatchGroupLessonStatus.NOT_WATCHED
            5 -> UnBatchGroupLessonStatus.RESCHEDULED
            6 -> UnBatchGroupLessonStatus.CANCELLED
            7 -> UnBatchGroupLessonStatus.ACCESS_ENDED
            else -> UnBatchGroupLessonStatus.NONE
        }
    }

    /**
     * The duration text is the starting value, so a null liveAt returns it whatever the state.
     */
    fun getDateString(classType: Int, classState: Int, liveAt: String?, duration: Double?): String {
        var dateString = videoDurationText(duration)
        liveAt?.let { isoDateString ->
            val calendar = DateHelper.getCalendarFromIso(isoDateString)
            // UPCOMING and NONE fall to else and clear the text. For RECORDED lessons,
            // HALF_WATCHED and ACCESS_ENDED keep the duration text unchanged.
            when(getUnBatchGroupLessonStatus(classState)){
                UnBatchGroupLessonStatus.LIVE -> dateString = "Started at ${DateHelper.getTimeWithMeridian(calendar)}"
                UnBatchGroupLessonStatus.COMPLETELY_WATCHED ->  if(getBatchGroupType(classType) != BatchGroupClassTypeState.RECORDED){
                    dateString = "Completed • Ended ${DateHelper.getDateAndMonth(calendar)} • $dateString"
                }else{
                    dateString = "Completed • $dateString"
                }
                UnBatchGroupLessonStatus.HALF_WATCHED -> if(getBatchGroupType(classType) != BatchGroupClassTypeState.RECORDED){
                    dateString = "Ended ${DateHelper.getDateAndMonth(calendar)} • $dateString"
                }
                UnBatchGroupLessonStatus.NOT_WATCHED -> dateString = if(getBatchGroupType(classType) != BatchGroupClassTypeState.RECORDED){
                    "Missed • Ended ${DateHelper.getDateAndMonth(calendar)} • $dateString"
                }else{
                    videoDurationText(duration)
                }
                UnBatchGroupLessonStatus.RESCHEDULED -> dateString = "Rescheduled to ${DateHelper.getDateAndMonth(calendar)},${DateHelper.getTimeWithMeridian(calendar)}"
                UnBatchGroupLessonStatus.CANCELLED -> dateString = "Cancelled"
                UnBatchGroupLessonStatus.ACCESS_ENDED -> if(getBatchGroupType(classType) != BatchGroupClassTypeState.RECORDED){
                    dateString = "Ended ${DateHelper.getDateAndMonth(calendar)} • ${videoDurationText(duration)}"
                }
                else -> dateString = ""
            }
        }
        return dateString
    }

    /**
     * Divides by 60 before formatting, so 5400.0 reaches convertToFormattedDuration as 90.0. Null
     * gives an empty string.
     */
    fun videoDurationText(videoDuration: Double?): String{
        return videoDuration?.div(60)?.let { convertToFormattedDuration(it) } ?: ""
    }

    enum class BatchGroupDetailsState {
        ENROLLED,
        ENROLLMENT_ENDED,
        BATCH_ENDED,
        ACCESS_ENDED,
        DISCOUNT_PRICE,
        NONE
    }

    /**
     * value is the display string; RECORDED and LIVE_AND_RECORDED reuse the object's private
     * constants.
     */
    enum class BatchGroupClassTypeState(val value:String) {
        LIVE("Live"),
        RECORDED(BatchGroupHelper.RECORDED),
        LIVE_AND_RECORDED(BatchGroupHelper.LIVE_AND_RECORDED),
        NONE("None")
    }

    enum class UnBatchGroupLessonStatus {
        LIVE,
        UPCOMING,
        COMPLETELY_WATCHED,
        HALF_WATCHED,
        NOT_WATCHED,
        RESCHEDULED,
        CANCELLED,
        ACCESS_ENDED,
        NONE
    }
}
