/*
 * Expands a time-ordered list of planner items into a display list by inserting DAY header cards
 * and FREE_TIME divider cards. addFreeTimeModel copies the input and walks it pair by pair:
 * transformContinuousItems skips past items that overlap or sit within an hour of each other, then
 * handleFreeTimeAddition fills the remaining gap with dividers, split per day when it crosses
 * midnight. The walk keeps two cursors in ModelTransFormerVolatileInfo, one into the input and one
 * into the growing output, plus a set of midnight dates so each day gets at most one header. All
 * date helpers share one lazy Calendar and one formatter, each setting its time before use.
 */
package com.quadator.unacademyhome

import com.quadator.consumption.databaseModule.PlannerCardRank
import com.quadator.consumption.databaseModule.PlannerCardTypes
import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemStatus
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale

object ModelTransformer {
    /**
     * Day-only pattern, so two dates format equal exactly when they fall on the same calendar day.
     */
    val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyyMMdd", Locale.UK) }
    /**
     * Shared scratch calendar: every helper below sets its time first and returns calendar.time,
     * which is a new Date, so returned values do not alias each other.
     */
    val calendar: Calendar by lazy { Calendar.getInstance() }

    /**
     * Returns a new list and leaves currentModel unchanged. The input must be non-empty, because
     * an item is read before any size check. Only neighbouring pairs are compared, so the gaps
     * found are those between consecutive entries.
     */
    fun addFreeTimeModel(
        currentModel: List<GenericPlannerItem>,
        goalId: String
    ): List<GenericPlannerItem> {
        // Holds processedIndex as the cursor into currentModel, newModelProcessedIndex as the
        // output position after which the next insert goes, and shouldProcess as the early-stop
        // flag.
        val volatileInfo = ModelTransFormerVolatileInfo()

        val size = currentModel.size

        val newModel = arrayListOf<GenericPlannerItem>()
        newModel.addAll(currentModel)

        // Midnight dates that already have a DAY card; generateDayModel adds to it, so every
        // insert path checks it first to avoid duplicate headers.
        val dayHash = hashSetOf<Date>()

        // dayHash is still empty here, so the first item's day header is always inserted at index
        // 0.
        addInitialDayModelIfNeeded(
            dayHash,
            currentModel[volatileInfo.processedIndex].startDate,
            newModel,
            goalId,
            volatileInfo
        )

        // Stops when no next item remains, so the last item never gets a trailing free time
        // divider.
        while (volatileInfo.processedIndex + 1 < size) {
            val modelTransformerItem = ModeTransformerItem(
                currentModel[volatileInfo.processedIndex],
                currentModel[volatileInfo.processedIndex + 1]
            )

            // Advances past any run of continuous items, so the pair reaching the code below is at
            // least an hour apart.
            transformContinuousItems(
                modelTransformerItem,
                dayHash,
                newModel,
                volatileInfo,
                goalId,
                size,
                currentModel
            )

            // The continuous run reached the last item, so no gap is left to fill.
            if (volatileInfo.shouldProcess.not()) {
                return newModel
            }

            handleClassStartingInPreviousDayAndEndingInCurrentDay(
                modelTransformerItem,
                dayHash,
                newModel,
                volatileInfo,
                goalId
            )

            // The gap runs from the current item's end to the next item's start;
            // handleFreeTimeAddition may move its start while splitting it by day.
            val modelTransformerTime =
                ModelTransformerTime(
                    modelTransformerItem.currentItem.endDate,
                    modelTransformerItem.nextItem.startDate
                )

            handleFreeTimeAddition(
                modelTransformerTime,
                newModel,
                volatileInfo,
                goalId,
                dayHash,
                modelTransformerItem
            )

            // Move both cursors to the next input item; newModelProcessedIndex has already been
            // bumped for every header and divider inserted above.
            volatileInfo.processedIndex++
            volatileInfo.newModelProcessedIndex++

            if (volatileInfo.shouldProcess.not()) {
                return newModel
            }
        }

        volatileInfo.shouldProcess = false

        return newModel
    }

    // Inserts free time dividers for the gap, splitting it per day when it crosses midnight
    fun handleFreeTimeAddition(
        modelTransformerTime: ModelTransformerTime,
        newModel: ArrayList<GenericPlannerItem>,
        volatileInfo: ModelTransFormerVolatileInfo,
        goalId: String,
        dayHash: HashSet<Date>,
        modelTransformerItem: ModeTransformerItem
    ) {
        // isDayEndForDivider requires different days, so this test is just whether the gap stays
        // within one day, and the else branch runs only for gaps crossing midnight. No length
        // check is needed here because the caller only reaches this for gaps of an hour or more.
        if (shouldGenerateDividerOnSameDay(modelTransformerTime)) {
            newModel.add(
                volatileInfo.newModelProcessedIndex + 1, generateDividerModelOnSameDay(
                    modelTransformerTime.startTime, modelTransformerTime.endTime, goalId
                )
            )
            // Each insert at newModelProcessedIndex + 1 is followed by an increment, so later
            // inserts land after it and keep their order.
            volatileInfo.newModelProcessedIndex++
        } else {

            // Example: current ends Mon 20:00, next starts Wed 09:00. Pass one adds Mon
            // 20:00–23:30; pass two starts at Tue 06:00 and adds Tue 06:00–23:30; pass three
            // starts at Wed 06:00, adds 06:00–08:00 and stops. Headers are added only for days
            // missing from dayHash.
            while (isInSameDay(modelTransformerTime.startTime, modelTransformerTime.endTime)
                    .not()
            ) {
                // A start after 22:00 is pushed to 06:00 the next day, so nights get no divider;
                // the 23:30 start set below always triggers this on the next pass.
                val startDate = if (isDayEndForDivider(
                        modelTransformerTime.startTime,
                        modelTransformerTime.endTime
                    )
                ) convertDateToNextDaySixAM(modelTransformerTime.startTime)
                else modelTransformerTime.startTime
                if (dayHash.contains(
                        transformToDayModelDate(
                            startDate
                        )
                    ).not()
                ) {
                    newModel.add(
                        volatileInfo.newModelProcessedIndex + 1,
                        generateDayModel(startDate, dayHash, goalId)
                    )
                    volatileInfo.newModelProcessedIndex++
                }

                // Last day of the gap: add a divider only if strictly more than an hour remains,
                // then stop.
                if (isInSameDay(startDate, modelTransformerTime.endTime)) {
                    if (modelTransformerTime.endTime.time - startDate.time > 60 * 60 * 1000) {
                        newModel.add(
                            volatileInfo.newModelProcessedIndex + 1,
                            generateDividerModelOnSameDay(
                                startDate,
                                modelTransformerTime.endTime,
                                goalId
                            )
                        )
                        volatileInfo.newModelProcessedIndex++
                    }
                    break
                }
                // Otherwise close out this day at 23:30 and continue from there on the next pass.
                val dateTo = convertDateToElevenPM(startDate)
                newModel.add(
                    volatileInfo.newModelProcessedIndex + 1,
                    generateDividerModelOnSameDay(
                        startDate, dateTo, goalId
                    )
                )
                volatileInfo.newModelProcessedIndex++

                modelTransformerTime.startTime = dateTo
                modelTransformerTime.endTime = modelTransformerItem.nextItem.startDate
            }
        }
    }

    /**
     * Since isDayEndForDivider is only true for dates on different days, this comes down to
     * isInSameDay.
     */
    fun shouldGenerateDividerOnSameDay(modelTransformerTime: ModelTransformerTime) =
        isDayEndForDivider(
            modelTransformerTime.startTime,
            modelTransformerTime.endTime
        ).not() && isInSameDay(
            modelTransformerTime.startTime,
            modelTransformerTime.endTime
        )

    /**
     * When the current item crosses midnight, inserts a header for the day it starts on, if that
     * day lacks one, right after the current output position.
     */
    fun handleClassStartingInPreviousDayAndEndingInCurrentDay(
        modelTransformerItem: ModeTransformerItem,
        dayHash: HashSet<Date>,
        newModel: ArrayList<GenericPlannerItem>,
        volatileInfo: ModelTransFormerVolatileInfo,
        goalId: String
    ) {
        if (isInSameDay(
                modelTransformerItem.currentItem.startDate,
                modelTransformerItem.currentItem.endDate
            )
                .not()
        ) {
            if (dayHash.contains(transformToDayModelDate(modelTransformerItem.currentItem.startDate))
                    .not()
            ) {
                newModel.add(
                    volatileInfo.newModelProcessedIndex + 1,
                    generateDayModel(
                        modelTransformerItem.currentItem.startDate,
                        dayHash,
                        goalId
                    )
                )
                volatileInfo.newModelProcessedIndex++
            }
        }
    }

    /**
     * Walks forward while the pair is continuous, adding headers for any new day the next item
     * starts on. It mutates modelTransformerItem and both cursors in place; reaching the final
     * item clears shouldProcess so addFreeTimeModel returns.
     */
    fun transformContinuousItems(
        modelTransformerItem: ModeTransformerItem,
        dayHash: HashSet<Date>,
        newModel: ArrayList<GenericPlannerItem>,
        volatileInfo: ModelTransFormerVolatileInfo,
        goalId: String,
        size: Int,
        currentModel: List<GenericPlannerItem>
    ) {
        do {
            // This runs again at the top of each pass for the pair already handled below; dayHash
            // keeps it from adding a second header.
            addDayModelIfNotInTheSameDay(
                modelTransformerItem,
                dayHash,
                newModel,
                volatileInfo,
                goalId
            )
            val isContinuous = isContinuous(modelTransformerItem)

            if (isContinuous) {
                volatileInfo.processedIndex++
                volatileInfo.newModelProcessedIndex++
                if (volatileInfo.processedIndex + 1 >= size) {
                    volatileInfo.shouldProcess = false
                    break
                }
                // Keeps whichever item ends later as current, so an item nested in a longer one
                // does not shorten the gap. Example: A 10:00–12:00, B 10:30–11:00, C 11:30–13:00:
                // after B, current stays A because 12:00 is not before 11:00, and A then counts as
                // continuous with C.
                if (modelTransformerItem.currentItem.endDate.compareTo(modelTransformerItem.nextItem.endDate) < 0) {
                    modelTransformerItem.currentItem =
                        currentModel[volatileInfo.processedIndex]
                }
                modelTransformerItem.nextItem =
                    currentModel[volatileInfo.processedIndex + 1]
                addDayModelIfNotInTheSameDay(
                    modelTransformerItem,
                    dayHash,
                    newModel,
                    volatileInfo,
                    goalId
                )
            }
        } while (isContinuous)
    }

    // Items overlap or are separated by less than an hour
    fun isContinuous(modelTransformerItem: ModeTransformerItem): Boolean {
        // Example: current ends 10:00 and next starts 10:45, a 45 minute gap, so continuous; a
        // start at 11:00 is exactly an hour, so not continuous.
        return modelTransformerItem.currentItem.endDate
            .compareTo(modelTransformerItem.nextItem.startDate) > 0 ||
                modelTransformerItem.nextItem.startDate.time -
                modelTransformerItem.currentItem.endDate.time < 60 * 60 * 1000
    }

    /**
     * Prepends the header and bumps the output cursor by one, since every later element has
     * shifted right.
     */
    fun addInitialDayModelIfNeeded(
        dayHash: HashSet<Date>,
        initialItemStartDate: Date,
        newModel: ArrayList<GenericPlannerItem>,
        goalId: String,
        volatileInfo: ModelTransFormerVolatileInfo
    ) {
        if (dayHash.contains(transformToDayModelDate(initialItemStartDate))
                .not()
        ) {
            newModel.add(
                0,
                generateDayModel(initialItemStartDate, dayHash, goalId)
            )
            volatileInfo.newModelProcessedIndex++
        }
    }

    /**
     * Adds a header for the next item's start day when a continuous pair starts on different days,
     * e.g. an item running Mon 23:00 to Tue 01:00 followed by one at Tue 00:30.
     */
    fun addDayModelIfNotInTheSameDay(
        modelTransformerItem: ModeTransformerItem,
        dayHash: HashSet<Date>,
        newModel: ArrayList<GenericPlannerItem>,
        volatileInfo: ModelTransFormerVolatileInfo,
        goalId: String
    ) {
        if (isContinuous(modelTransformerItem) && isInSameDay(
                modelTransformerItem.currentItem.startDate,
                modelTransformerItem.nextItem.startDate
            )
                .not()
        ) {
            if (dayHash.contains(transformToDayModelDate(modelTransformerItem.nextItem.startDate))
                    .not()
            ) {
                newModel.add(
                    volatileInfo.newModelProcessedIndex + 1,
                    generateDayModel(
                        modelTransformerItem.nextItem.startDate,
                        dayHash,
                        goalId
                    )
                )
                volatileInfo.newModelProcessedIndex++
            }
        }
    }

    /**
     * Compares yyyyMMdd strings in the formatter's time zone, so any two instants on the same
     * calendar day match.
     */
    fun isInSameDay(date1: Date, date2: Date): Boolean {
        return dateFormat.format(date1) == dateFormat.format(date2)
    }

    /**
     * True when date1 is in hour 22 with nonzero minutes or in hour 23, and date2 is on another
     * day; 22:00 with zero minutes does not count.
     */
    fun isDayEndForDivider(date1: Date, date2: Date): Boolean {
        val timeDetails1 =
            getCurrentTimeDetails(
                date1
            )
        return ((timeDetails1.hours == 22 &&
                timeDetails1.minutes > 0) || timeDetails1.hours == 23)
                && isInSameDay(date1, date2).not()
    }

    /**
     * Example: Mon 23:30 becomes Tue 06:00:00.000.
     */
    fun convertDateToNextDaySixAM(date1: Date): Date {
        calendar.time = date1
        calendar.add(Calendar.DATE, 1)
        calendar[Calendar.HOUR_OF_DAY] = 6
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    /**
     * Like convertDateToNextDaySixAM but stays on date1's own day.
     */
    fun convertDateToSixAM(date1: Date): Date {
        calendar.time = date1
        calendar[Calendar.HOUR_OF_DAY] = 6
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    /**
     * Same day at 23:30:00.000, the end used for the last divider of a day.
     */
    fun convertDateToElevenPM(date1: Date): Date {
        calendar.time = date1
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 30
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    /**
     * Rounds the gap inward to whole hours: the start goes up to the next hour unless its minutes
     * are zero, the end goes down to its hour, or one hour back when already whole. Examples:
     * 10:15 to 13:00 gives 11:00–12:00; 10:00 to 12:30 gives 10:00–12:00. The id encodes the goal
     * and both times.
     */
    fun generateDividerModelOnSameDay(
        currentDate: Date,
        nextDate: Date,
        goalId: String
    ): GenericPlannerItem {
        val currentTimeDetails =
            getCurrentTimeDetails(currentDate)
        val nextTimeDetails = getCurrentTimeDetails(nextDate)

        val startDate =
            if (currentTimeDetails.minutes > 0)
                toNearestWholeHour(
                    currentDate
                )
            else keepOnlyHours(
                currentDate
            )

        val endDate =
            if (nextTimeDetails.minutes > 0) keepOnlyHours(
                nextDate
            )
            else subtractOneHour(
                nextDate
            )

        return GenericPlannerItem(
            id = "${goalId}_${startDate.time}_${endDate.time}",
            planId = goalId,
            contentId = "",
            typeId = PlannerCardTypes.FREE_TIME.type,
            planType = 1,
            currentDate = true,
            status = PlannerItemStatus.Completed.value,
            _startDate = startDate,
            _endDate = secondaryEndFreeTimeDateCheck(endDate),
            rank = PlannerCardRank.FREE_TIME.rank,
            isLive = false
        )
    }

    /**
     * Normalises date to midnight, records it in hashSet as a side effect, and builds a DAY card
     * whose start and end are both that midnight.
     */
    fun generateDayModel(
        date: Date,
        hashSet: HashSet<Date>,
        goalId: String
    ): GenericPlannerItem {
        val dateInDayModelFormat = transformToDayModelDate(date)
        hashSet.add(dateInDayModelFormat)
        return GenericPlannerItem(
            id = "${goalId}_${dateInDayModelFormat.time}_${dateInDayModelFormat.time}",
            planId = goalId,
            contentId = "",
            typeId = PlannerCardTypes.DAY.type,
            planType = 1,
            currentDate = true,
            status = PlannerItemStatus.Completed.value,
            _startDate = dateInDayModelFormat,
            _endDate = dateInDayModelFormat,
            rank = PlannerCardRank.DAY.rank,
            isLive = false
        )
    }

    /**
     * An end in the 23:00 hour moves to 23:30, while other ends pass through. Example: a 23:30 end
     * is cut to 23:00 in generateDividerModelOnSameDay and restored to 23:30 here.
     */
    fun secondaryEndFreeTimeDateCheck(endDate: Date): Date {
        calendar.time = endDate
        return if (calendar[Calendar.HOUR_OF_DAY] == 23) {
            convertDateToElevenPM(endDate)
        } else {
            endDate
        }
    }

    /**
     * Reads hour (0 to 23), minute and second in the calendar's time zone.
     */
    fun getCurrentTimeDetails(date: Date): TimeDetails {
        calendar.time = date
        val hours = calendar[Calendar.HOUR_OF_DAY]
        val minutes = calendar[Calendar.MINUTE]
        val seconds = calendar[Calendar.SECOND]
        return TimeDetails(
            hours,
            minutes,
            seconds,
        )
    }

    /**
     * Rounds up to the next hour: 10:05 and 10:55 both become 11:00. A whole-hour input also moves
     * up an hour, so callers use it only when minutes are nonzero.
     */
    fun toNearestWholeHour(date: Date): Date {
        calendar.time = date
        calendar.add(Calendar.HOUR_OF_DAY, 1)
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    /**
     * Midnight at the start of date's day, used as the dayHash key and as the DAY card date.
     */
    fun transformToDayModelDate(date: Date): Date {
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    /**
     * Midnight of the following day, e.g. Mon 15:00 gives Tue 00:00.
     */
    fun transformToDayModelDateForNextDay(date: Date): Date {
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        return calendar.time
    }

    /**
     * Truncates to the start of the hour, e.g. 12:30 gives 12:00.
     */
    fun keepOnlyHours(date: Date): Date {
        calendar.time = date
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    /**
     * Example: 13:00 gives 12:00, and 13:40 also gives 12:00 because minutes are cleared after the
     * subtraction.
     */
    fun subtractOneHour(date: Date): Date {
        calendar.time = date
        calendar.add(Calendar.HOUR_OF_DAY, -1)
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

}
