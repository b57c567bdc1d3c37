/*
 * Builds the planner list for one goal from three network calls that run concurrently in a single
 * coroutine scope. Only a programme-info failure makes the whole call fail; a failed enrollment or
 * class-summary call just leaves those parts empty. Enrollments are kept when their type is
 * supported and their programme is a regular one. Scheduled-course and live-interaction entries
 * are deduplicated and filtered by type. The merged items get fresh countdown fields from the
 * current clock and any matching summary status, then are posted to _plannerData and returned.
 */
package com.quadator.planner.ui

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.api.data.local.PlannerItem
import com.quadator.planner.api.data.local.isTypeSupported
import com.quadator.planner.api.data.local.toPlannerItem
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.workers.helper.toGenericModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Fetch planner data (enrollments, program info and class summary) and process it for UI
 */
internal suspend fun PlannerViewModelV2.loadPlannerDataScoped(goalId: String, epochTime: Long): Result<List<PlannerItem>> = coroutineScope {
    // Fetch enrollments, program info and class summary concurrently
    val enrollmentsDeferred = async { fetchEnrollments(this@loadPlannerDataScoped, goalId, epochTime) }
    val programInfoDeferred = async { fetchProgrammeInfo(this@loadPlannerDataScoped, goalId, epochTime) }
    val classSummaryDeferred = async { fetchClassSummaryStatus(this@loadPlannerDataScoped, goalId, epochTime) }

    // Awaiting all three before any check means a programme-info failure still waits for the
    // enrollment and summary calls to finish.
    val enrollmentsResult = enrollmentsDeferred.await()
    val programInfoResult = programInfoDeferred.await()
    val classSummaryResult = classSummaryDeferred.await()

    // Check if program info failed (critical for planner)
    if (programInfoResult !is NetworkResponse.Success) {
        // On this path _plannerData is not posted, so observers keep whatever list they had
        // before.
        return@coroutineScope Result.failure(Exception("Failed to fetch program info"))
    }

    // A failed enrollment call and a null body both yield no enrollment items rather than an
    // error.
    val enrollments = if (enrollmentsResult is NetworkResponse.Success) {
        enrollmentsResult.body ?: emptyList()
    } else {
        emptyList()
    }

    // Null lists count as empty; an empty regularProgrammeUids makes the filter below drop every
    // enrollment item.
    val regularProgrammeUids = programInfoResult.body.regularProgrammeUids ?: emptyList()
    val scheduledCourseDetails = programInfoResult.body.scheduledCourseDetails ?: emptyList()
    val liveInteractionData = programInfoResult.body.liveInteractionData ?: emptyList()

    // Convert enrollments to planner items
    val enrollmentItems = enrollments.map { item ->
        item 
            .toGenericModel(goalId, isSelected = true)
            .toPlannerItem(moshi)
    }
    
    // Keep supported items whose programme is one of the regular programmes
    val enrollmentsTempList = enrollmentItems.filter { plannerItem ->
        isTypeSupported(plannerItem.type) && (
            (plannerItem.itemDetails as? PlannerItemDetails.SessionDetails)?.programme?.uid?.let { it in regularProgrammeUids }
                ?: (plannerItem.itemDetails as? PlannerItemDetails.TestDetails)?.programme?.uid?.let { it in regularProgrammeUids }
                ?: (plannerItem.itemDetails as? PlannerItemDetails.QuizDetails)?.programme?.uid?.let { it in regularProgrammeUids }
                ?: false
            )
    }

    // Convert program info items to planner items
    val uniqueScheduledCourseDetails =
        (scheduledCourseDetails + liveInteractionData).distinctBy { it.uid }

    // The mapNotNull only drops unsupported types, so it acts as a filter before conversion.
    val scheduledCourseItems = uniqueScheduledCourseDetails
            .mapNotNull {
                if(!isTypeSupported(it.type))
                    return@mapNotNull null
                it
            }
            .map { item ->
                item
                    .toGenericModel(goalId, isSelected = true)
                    .toPlannerItem(moshi)
            }
    
    // Scheduled items come first, and nothing removes duplicates across the two lists, so an item
    // present in both appears twice.
    val programInfoTempList = scheduledCourseItems + enrollmentsTempList

    // Update secondsLeft / isActive of each item from the current time
    val updatedPlannerItems = programInfoTempList.map { plannerItem ->
        val newSecondsLeft = when (plannerItem.itemDetails) {
            is PlannerItemDetails.SessionDetails, is PlannerItemDetails.LiveMentoringSessionDetails -> maxOf(0L, (plannerItem.startDate.time - System.currentTimeMillis()) / 1000)
            is PlannerItemDetails.QuizDetails, is PlannerItemDetails.TestDetails -> {
                // Duration is multiplied by 1000, so it is taken as seconds. Example: start
                // 10:00:00 and duration 600 give an end of 10:10:00. At 09:59:00 the result is 60,
                // at 10:05:00 it is 0, and at 10:11:00 it is -1.
                val currentTimeMs = System.currentTimeMillis()
                val startTimeMs = plannerItem.startDate.time
                val endTimeMs = startTimeMs + plannerItem.duration * 1000
                when {
                    currentTimeMs < startTimeMs -> (startTimeMs - currentTimeMs) / 1000
                    currentTimeMs > endTimeMs -> -1
                    else -> 0
                }
            }
            else -> {0}
        }
        // Both session types store the countdown in secondsBeforeLive, which is clamped so it
        // never goes below 0. Quizzes and tests keep their details and only set isActive, which is
        // true inside the start–end window where the value is 0. All other detail types pass
        // through unchanged.
        when (val itemDetails = plannerItem.itemDetails) {
            is PlannerItemDetails.SessionDetails -> {
                val updatedItemDetails = itemDetails.copy(secondsBeforeLive = newSecondsLeft)
                plannerItem.copy(itemDetails = updatedItemDetails)
            }
            is PlannerItemDetails.LiveMentoringSessionDetails -> {
                val updatedItemDetails = itemDetails.copy(secondsBeforeLive = newSecondsLeft)
                plannerItem.copy(itemDetails = updatedItemDetails)
            }
            is PlannerItemDetails.QuizDetails -> {
                val updatedItemDetails = itemDetails
                plannerItem.copy(itemDetails = updatedItemDetails, isActive = newSecondsLeft == 0L)
            }
            is PlannerItemDetails.TestDetails -> {
                val updatedItemDetails = itemDetails
                plannerItem.copy(itemDetails = updatedItemDetails, isActive = newSecondsLeft == 0L)
            }
            else -> plannerItem
        }
    }

    // If the summary call fails, every item below gets null summary text and status.
    val summaryClassModel = when (classSummaryResult) {
        is NetworkResponse.Success -> classSummaryResult.body
        else -> null
    }

    // The first status whose classUid equals the item uid is used. With no match, both summary
    // fields are set to null, replacing any earlier values.
    val finalListWithSummary = updatedPlannerItems.map { plannerItem ->
        val summaryData = summaryClassModel?.statuses?.find { status ->
            status.classUid == plannerItem.uid
        }
        val status = summaryData?.status
        val displayText = summaryData?.displayText
        plannerItem.copy(summaryStatusText = displayText, summaryStatus = status)
    }

    // Update LiveData
    _plannerData.postValue(finalListWithSummary)

    Result.success(finalListWithSummary)
}
