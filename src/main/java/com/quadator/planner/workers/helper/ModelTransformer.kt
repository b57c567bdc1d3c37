package com.quadator.planner.workers.helper

import com.quadator.planner.api.data.local.GenericPlannerItem
import com.quadator.planner.api.data.local.PlannerCardRank
import com.quadator.planner.api.data.local.PlannerCardTypes
import com.quadator.planner.api.data.local.PlannerItemStatus
import com.quadator.unacademyhome.Constants
import com.quadator.unacademyhome.ModelTransformerTime
import com.quadator.unacademyhome.TimeDetails
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale

/**
 * Every Date helper below sets the single shared calendar and returns calendar.time, a new Date,
 * so a result stays valid after later helper calls.
 */
@Suppress("ComplexMethod", "NestedBlockDepth")
internal object ModelTransformer {
	val dateFormat by lazy {
		SimpleDateFormat("yyyyMMdd", Locale.UK)
	}

	val calendar by lazy {
		Calendar.getInstance()
	}

	/**
	 * Returns a copy of currentModel with day headers and free-time dividers inserted.
	 * currentModel must hold at least one item; an empty list throws at the first index.
	 */
	fun addFreeTimeModel(currentModel: List<GenericPlannerItem>, goalId: String): List<GenericPlannerItem> {
		val modifiedModelInfo = ModelTransFormerVolatileInfo()
		val currentModelListSize = currentModel.size

		val newModel = ArrayList<GenericPlannerItem>()
		newModel.addAll(currentModel)
		val generatedDaysPlaceHolder = hashSetOf<Date>()

		// The header goes to index 0, so the output cursor moves to 1, where currentModel[0] now
		// sits.
		addInitialDayModelIfNeeded(generatedDaysPlaceHolder, currentModel[modifiedModelInfo.processedIndex].startDate,
				newModel, goalId, modifiedModelInfo)

		// processedIndex walks currentModel. newModelProcessedIndex points at the last consumed
		// item inside newModel, and every insert at that index plus one advances it.
		while (modifiedModelInfo.processedIndex + 1 < currentModelListSize) {
			val itemPair = ModeTransformerItem(currentModel[modifiedModelInfo.processedIndex],
					currentModel[modifiedModelInfo.processedIndex + 1])

			transformContinuousItems(itemPair, generatedDaysPlaceHolder, newModel, modifiedModelInfo,
					goalId, currentModelListSize, currentModel)
			// Cleared when a run of continuous items reaches the last item, leaving no gap to
			// fill.
			if (!modifiedModelInfo.shouldProcess) return newModel

			// Handle case where class can have start time in previous date and end time in current date
			handleClassStartingInPreviousDayAndEndingInCurrentDay(itemPair, generatedDaysPlaceHolder, newModel,
					modifiedModelInfo, goalId)

			// currentItem may be an earlier item that ends later than the items it absorbed, so
			// the gap starts at the latest end time.
			val freeTimeData = ModelTransformerTime(itemPair.currentItem.endDate, itemPair.nextItem.startDate)

			handleFreeTimeAddition(freeTimeData, newModel, modifiedModelInfo, goalId, generatedDaysPlaceHolder, itemPair)

			// newModelProcessedIndex tracks the position in the new model
			modifiedModelInfo.processedIndex += 1
			modifiedModelInfo.newModelProcessedIndex += 1
			if (!modifiedModelInfo.shouldProcess) return newModel
		}
		modifiedModelInfo.shouldProcess = false
		return newModel
	}

	/**
	 * Reached only after transformContinuousItems stops at a pair at least one hour apart.
	 * Example: a same-day gap from 10:00 to 15:00 gives one divider from 10:00 to 14:00.
	 */
	fun handleFreeTimeAddition(freeTimeData: ModelTransformerTime, newModel: ArrayList<GenericPlannerItem>,
			modifiedModelInfo: ModelTransFormerVolatileInfo, goalId: String,
			generatedDaysPlaceHolder: HashSet<Date>, itemPair: ModeTransformerItem) {
		if (shouldGenerateDividerOnSameDay(freeTimeData)) {
			newModel.add(modifiedModelInfo.newModelProcessedIndex + 1,
					generateDividerModelOnSameDay(freeTimeData.startTime, freeTimeData.endTime, goalId))
			modifiedModelInfo.newModelProcessedIndex += 1
		} else {
			// Example: a gap from 20:00 to 09:00 the next day gives a divider from 20:00 to 23:30,
			// a header for the next day, then a divider from 06:00 to 08:00.
			while (!isInSameDay(freeTimeData.startTime, freeTimeData.endTime)) {
				// For each day spanned by the free time:
				// add day model for the day if not created yet
				// add divider for the day from startTime to 11:30pm
				// move startTime to 11:30pm and endTime to next item's start date
				var dayModelNeedsToBeCreated = freeTimeData.startTime
				if (isDayEndForDivider(freeTimeData.startTime, freeTimeData.endTime)) {
					// If start-time is late at night (after 10 pm) then the day model is created for the next date at 6 am
					dayModelNeedsToBeCreated = freeTimeData.startTime.convertDateToNextDaySixAM()
				}
				if (!generatedDaysPlaceHolder.contains(dayModelNeedsToBeCreated.transformToDayModelDate())) {
					newModel.add(modifiedModelInfo.newModelProcessedIndex + 1, generateDayModel(dayModelNeedsToBeCreated,
							generatedDaysPlaceHolder, goalId))
					modifiedModelInfo.newModelProcessedIndex += 1
				}

				if (isInSameDay(dayModelNeedsToBeCreated, freeTimeData.endTime)) {
					// A remaining gap of one hour or less on the final day gets no divider.
					if ((freeTimeData.endTime.time - dayModelNeedsToBeCreated.time) > Constants.ONE_HOUR_TIME_IN_MILLIS) {
						newModel.add(modifiedModelInfo.newModelProcessedIndex + 1,
								generateDividerModelOnSameDay(dayModelNeedsToBeCreated, freeTimeData.endTime, goalId))
						modifiedModelInfo.newModelProcessedIndex += 1
					}
					break // break while loop
				} else {
					val dayModelEndTime = dayModelNeedsToBeCreated.convertDateToElevenPM()
					newModel.add(modifiedModelInfo.newModelProcessedIndex + 1,
							generateDividerModelOnSameDay(dayModelNeedsToBeCreated, dayModelEndTime, goalId))
					modifiedModelInfo.newModelProcessedIndex += 1
					// The next pass starts at 23:30, which isDayEndForDivider moves to 06:00 of
					// the following day, so each pass advances one day.
					freeTimeData.startTime = dayModelEndTime
					freeTimeData.endTime = itemPair.nextItem.startDate
				}
			}
		}
	}

	/**
	 * Equals isInSameDay alone, since isDayEndForDivider is false for two dates on the same day.
	 */
	fun shouldGenerateDividerOnSameDay(freeTimeData: ModelTransformerTime): Boolean {
		return !isDayEndForDivider(freeTimeData.startTime, freeTimeData.endTime) &&
				isInSameDay(freeTimeData.startTime, freeTimeData.endTime)
	}

	fun handleClassStartingInPreviousDayAndEndingInCurrentDay(itemPair: ModeTransformerItem,
			generatedDaysPlaceHolder: HashSet<Date>,
			newModel: ArrayList<GenericPlannerItem>,
			modifiedModelInfo: ModelTransFormerVolatileInfo,
			goalId: String) {
		if (!isInSameDay(itemPair.currentItem.startDate, itemPair.currentItem.endDate) &&
				!generatedDaysPlaceHolder.contains(itemPair.currentItem.startDate.transformToDayModelDate())) {
			newModel.add(modifiedModelInfo.newModelProcessedIndex + 1,
					generateDayModel(itemPair.currentItem.startDate, generatedDaysPlaceHolder, goalId))
			modifiedModelInfo.newModelProcessedIndex += 1
		}
	}

	/**
	 * Absorbs runs of overlapping items, or items less than an hour apart, without adding free
	 * time. On return itemPair holds the first pair an hour or more apart, unless shouldProcess
	 * was cleared.
	 */
	fun transformContinuousItems(itemPair: ModeTransformerItem, generatedDaysPlaceHolder: HashSet<Date>,
			newModel: ArrayList<GenericPlannerItem>, modifiedModelInfo: ModelTransFormerVolatileInfo, goalId: String,
			currentModelListSize: Int, currentModel: List<GenericPlannerItem>) {
		var areTwoItemsContinuous = false
		do {
			// Insert a day header for the current item's start date when the next item
			// starts on a different day and the header is not created yet
			addDayModelIfNotInTheSameDay(itemPair, generatedDaysPlaceHolder, newModel, modifiedModelInfo, goalId)
			areTwoItemsContinuous = isContinuous(itemPair)
			if (areTwoItemsContinuous) {
				// A continuous next item on a day without a header gets that header right before it
				if (!generatedDaysPlaceHolder.contains(itemPair.nextItem.startDate.transformToDayModelDate())) {
					newModel.add(modifiedModelInfo.newModelProcessedIndex + 1,
							generateDayModel(itemPair.nextItem.startDate, generatedDaysPlaceHolder, goalId))
					modifiedModelInfo.newModelProcessedIndex += 1
				}
				modifiedModelInfo.processedIndex += 1
				// newModelProcessedIndex tracks the position in the new model
				modifiedModelInfo.newModelProcessedIndex += 1
				// case for last item(there won't be next index to compare with)
				if (modifiedModelInfo.processedIndex + 1 >= currentModelListSize) {
					modifiedModelInfo.shouldProcess = false
					return
				}
				// If the next item ends after the current one, it becomes the current item,
				// so the next comparison uses the latest end time among overlapping items
				// For Example: Same Day
				// Item 1(A) - 10:00 (start time) ------------------ 14:00 (End Time)
				// Item 2(A) - 11:00 - 12:00
				// Item 3(A) - 13:00 - 15:00
				// Item 1 stays the current item when compared with Item 3
				if (itemPair.currentItem.endDate < itemPair.nextItem.endDate) {
					// currentModel[processedIndex] is the former nextItem, since processedIndex
					// has just advanced.
					itemPair.currentItem = currentModel[modifiedModelInfo.processedIndex]
				}
				itemPair.nextItem = currentModel[modifiedModelInfo.processedIndex + 1]
				// The new pair may cross a day boundary, so the header check runs again before the
				// next continuity test.
				addDayModelIfNotInTheSameDay(itemPair, generatedDaysPlaceHolder, newModel, modifiedModelInfo, goalId)
			}
		} while (areTwoItemsContinuous)
	}

	/**
	 * True for an overlap or a gap under one hour. Example: after 10:00 to 11:00, a start at 11:45
	 * is continuous and a start at 12:00 is not.
	 */
	fun isContinuous(itemPair: ModeTransformerItem): Boolean {
		return itemPair.currentItem.endDate > itemPair.nextItem.startDate
				|| ((itemPair.nextItem.startDate.time - itemPair.currentItem.endDate.time) < Constants.ONE_HOUR_TIME_IN_MILLIS)
	}

	fun addInitialDayModelIfNeeded(generatedDaysPlaceHolder: HashSet<Date>, date: Date,
			newModel: ArrayList<GenericPlannerItem>, goalId: String, modifiedModelInfo: ModelTransFormerVolatileInfo) {
		if (!generatedDaysPlaceHolder.contains(date.transformToDayModelDate())) {
			newModel.add(0, generateDayModel(date, generatedDaysPlaceHolder, goalId))
			modifiedModelInfo.newModelProcessedIndex += 1
		}
	}

	fun addDayModelIfNotInTheSameDay(
			itemPair: ModeTransformerItem,
			generatedDaysPlaceHolder: HashSet<Date>,
			newModel: ArrayList<GenericPlannerItem>,
			modifiedModelInfo: ModelTransFormerVolatileInfo,
			goalId: String
	) {
		if (!isInSameDay(itemPair.currentItem.startDate, itemPair.nextItem.startDate) &&
				!generatedDaysPlaceHolder.contains(itemPair.currentItem.startDate.transformToDayModelDate())) {
			newModel.add(modifiedModelInfo.newModelProcessedIndex + 1,
					generateDayModel(itemPair.currentItem.startDate, generatedDaysPlaceHolder, goalId))
			modifiedModelInfo.newModelProcessedIndex += 1
		}
	}

	/**
	 * Compares calendar days in the formatter's time zone, the JVM default at first use.
	 */
	fun isInSameDay(date: Date, otherDate: Date): Boolean {
		return dateFormat.format(date) == dateFormat.format(otherDate)
	}

	/**
	 * True from 22:01 (minute above zero) through 23:59, and only when the two dates fall on
	 * different days.
	 */
	fun isDayEndForDivider(date: Date, endDate: Date): Boolean {
		val timeDetails = date.getCurrentTimeDetails()
		return ((timeDetails.hours == 22
				&& timeDetails.minutes > 0)
				|| (timeDetails.hours == 23))
				&& !isInSameDay(date, endDate)
	}


	/**
	 * Example: 22:45 becomes 06:00 of the following day.
	 */
	fun Date.convertDateToNextDaySixAM(): Date {
		calendar.time = this
		calendar.add(Calendar.DATE, 1)
		calendar.set(Calendar.HOUR_OF_DAY, 6)
		calendar.set(Calendar.MINUTE, 0)
		calendar.set(Calendar.SECOND, 0)
		calendar.set(Calendar.MILLISECOND, 0)
		return calendar.time
	}

	fun Date.convertDateToSixAM(): Date {
		calendar.time = this
		calendar.set(Calendar.HOUR_OF_DAY, 6)
		calendar.set(Calendar.MINUTE, 0)
		calendar.set(Calendar.SECOND, 0)
		calendar.set(Calendar.MILLISECOND, 0)
		return calendar.time
	}

	/**
	 * Sets 23:30 on the same day, the end of a day's last divider.
	 */
	fun Date.convertDateToElevenPM(): Date {
		calendar.time = this
		calendar.set(Calendar.HOUR_OF_DAY, 23)
		calendar.set(Calendar.MINUTE, 30)
		calendar.set(Calendar.SECOND, 0)
		calendar.set(Calendar.MILLISECOND, 0)
		return calendar.time
	}

	/**
	 * Example: 12:30 to 16:30 gives 13:00 to 16:00, and 12:00 to 16:00 gives 12:00 to 15:00. An
	 * end within the 23 hour becomes 23:30.
	 */
	fun generateDividerModelOnSameDay(date: Date, endDate: Date, goalId: String): GenericPlannerItem {
		val startTimeDetails = date.getCurrentTimeDetails()
		val endTimeDetails = endDate.getCurrentTimeDetails()
		// If start time minutes is > 0 then we push it next whole hour
		// E.g. 12:30 pm will become 1:00 pm
		val actualStartTime = if (startTimeDetails.minutes > 0) date.toNearestWholeHour() else date.keepOnlyHours()
		// If end time minutes is > 0 then we pull it to the current whole hour
		// E.g. 4:30 pm will become 4:00 pm
		// Otherwise one hour is subtracted
		// E.g. 4:00 pm will become 3:00 pm
		val actualEndTime = if (endTimeDetails.minutes > 0) endDate.keepOnlyHours() else endDate.subtractOneHour()
		// The id is built from goalId and both epoch millis, so the same span for the same goal
		// always yields the same id.
		return GenericPlannerItem(
            "${goalId}_${actualStartTime.time}_${actualEndTime.time}",
            goalId,
            false,
            PlannerCardTypes.FREE_TIME.type,
            "",
            1L,
            true,
            PlannerItemStatus.Completed.value,
            actualStartTime,
            actualEndTime.secondaryEndFreeTimeDateCheck(),
            PlannerCardRank.FREE_TIME.rank)
	}

	/**
	 * Recording the midnight date in the set keeps each day to one header per addFreeTimeModel
	 * call.
	 */
	fun generateDayModel(date: Date, generatedDaysPlaceHolder: HashSet<Date>, goalId: String): GenericPlannerItem {
		val startDate = date.transformToDayModelDate()
		generatedDaysPlaceHolder.add(startDate)
		return GenericPlannerItem(
            "${goalId}_${startDate.time}_${startDate.time}",
            goalId,
            false,
            PlannerCardTypes.DAY.type,
            "",
            1L,
            true,
            PlannerItemStatus.Completed.value,
            startDate,
            startDate,
            PlannerCardRank.DAY.rank)
	}

	fun Date.secondaryEndFreeTimeDateCheck(): Date {
		calendar.time = this
		return if (calendar.get(Calendar.HOUR_OF_DAY) == 23) {
			// An end timestamp within the 11 pm hour is set to 11:30pm, the divider ending timestamp
			this.convertDateToElevenPM()
		} else {
			this
		}
	}

	fun Date.getCurrentTimeDetails(): TimeDetails {
		calendar.time = this
		val hours = calendar.get(Calendar.HOUR_OF_DAY)
		val minutes = calendar.get(Calendar.MINUTE)
		val seconds = calendar.get(Calendar.SECOND)
		return TimeDetails(hours, minutes, seconds)
	}

	/**
	 * Always moves up one hour, so 23:15 becomes 00:00 of the next day.
	 */
	fun Date.toNearestWholeHour(): Date {
		calendar.time = this
		calendar.add(Calendar.HOUR_OF_DAY, 1)
		calendar.set(Calendar.MINUTE, 0)
		calendar.set(Calendar.SECOND, 0)
		calendar.set(Calendar.MILLISECOND, 0)
		return calendar.time
	}

	/**
	 * Midnight of the same day. It is the key of generatedDaysPlaceHolder, where Date equality
	 * compares millis.
	 */
	fun Date.transformToDayModelDate(): Date {
		calendar.time = this
		calendar.set(Calendar.HOUR_OF_DAY, 0)
		calendar.set(Calendar.MINUTE, 0)
		calendar.set(Calendar.SECOND, 0)
		calendar.set(Calendar.MILLISECOND, 0)
		return calendar.time
	}

	fun Date.transformToDayModelDateForNextDay(): Date {
		calendar.time = this
		calendar.set(Calendar.HOUR_OF_DAY, 0)
		calendar.set(Calendar.MINUTE, 0)
		calendar.set(Calendar.SECOND, 0)
		calendar.set(Calendar.MILLISECOND, 0)
		calendar.add(Calendar.DATE, 1)
		return calendar.time
	}

	fun Date.keepOnlyHours(): Date {
		calendar.time = this
		calendar.set(Calendar.MINUTE, 0)
		calendar.set(Calendar.SECOND, 0)
		calendar.set(Calendar.MILLISECOND, 0)
		return calendar.time
	}

	/**
	 * 16:00 becomes 15:00, and 00:00 becomes 23:00 of the previous day.
	 */
	fun Date.subtractOneHour(): Date {
		calendar.time = this
		calendar.add(Calendar.HOUR_OF_DAY, -1)
		calendar.set(Calendar.MINUTE, 0)
		calendar.set(Calendar.SECOND, 0)
		calendar.set(Calendar.MILLISECOND, 0)
		return calendar.time
	}
}
