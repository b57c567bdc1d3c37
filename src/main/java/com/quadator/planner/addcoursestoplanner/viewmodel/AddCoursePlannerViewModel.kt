/*
 * Drives a paged flow that adds a course to the planner: the user picks whether to include watched
 * sessions, a start date, weekdays and a daily time, and the choices are sent to the planner
 * repository. Each choice lives in a LiveData field that the pages read and write, and
 * providePages decides which pages appear from isEditMode and hasWatchedAtLeastOneSession, so both
 * must be set before it runs. In edit mode, setCoursePlannerDetail seeds the choices from an
 * existing plan. createEditPlanner turns the choices into one request on the IO dispatcher and
 * posts success or an error with a retry action. The send*Event methods report each answer through
 * plannerEvent.
 */
package com.quadator.planner.addcoursestoplanner.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.DateHelper
import com.quadator.planner.R
import com.quadator.planner.addcoursestoplanner.data.remote.AddCompletedCoursePlannerRequest
import com.quadator.planner.addcoursestoplanner.data.remote.CompletedCoursePlannerDetail
import com.quadator.planner.addcoursestoplanner.epoxy.model.PlannerOption
import com.quadator.planner.addcoursestoplanner.epoxy.model.Preference
import com.quadator.planner.addcoursestoplanner.events.AddCourseToPlannerEvent
import com.quadator.planner.addcoursestoplanner.ui.AddCoursePlannerPage
import com.quadator.planner.repository.PlannerRepository
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class AddCoursePlannerViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val plannerRepository: PlannerRepository
) : ViewModel() {
    /**
     * Setting this to false forces the preference to "all sessions" and switches the flow title,
     * since such a user has no watched sessions to leave out. Because the default is true, nothing
     * happens until false is assigned. The title uses setValue, so assignment must happen on the
     * main thread.
     */
    var hasWatchedAtLeastOneSession: Boolean = true
        set(value) {
            field = value
            if (!field) {
                selectedPreferenceLiveData.postValue(true)
                flowTitleLiveData.value = R.string.adding_all_sessions
            }
        }

    val preferencesLiveData = MutableLiveData<List<Preference>>()
    val datesLiveData = MutableLiveData<List<PlannerOption>>()
    val daysLiveData = MutableLiveData<List<PlannerOption>>()
    val flowTitleLiveData = MutableLiveData<Int>()

    val selectedPreferenceLiveData = MutableLiveData<Boolean>()
    val selectedDateLiveData = MutableLiveData<Long>()
    val selectedDaysLiveData = MutableLiveData<List<Long>>()
    val pagesLiveData = MutableLiveData<List<AddCoursePlannerPage>>()
    val selectedTimeLiveData = MutableLiveData<Calendar>()
    val currentGoal = MutableLiveData<CurrentGoal>()

    /**
     * Read-only views of the lazily created mutable holders below; both names resolve to the same
     * instance.
     */
    val loadingLiveData: LiveData<Boolean> by lazy { mutableLoadingLiveData }
    val detailLoadingLiveData: LiveData<Boolean> by lazy { mutableDetailLoadingLiveData }
    val successLiveData: LiveData<Boolean> by lazy { mutableSuccessLiveData }
    val completedCourseLiveData: LiveData<CompletedCoursePlannerDetail> by lazy { mutableCompletedCourseLiveData }

    val mutableLoadingLiveData by lazy { MutableLiveData<Boolean>() }
    val mutableDetailLoadingLiveData by lazy { MutableLiveData<Boolean>() }
    val mutableSuccessLiveData by lazy { MutableLiveData<Boolean>() }
    val mutableCompletedCourseLiveData by lazy { MutableLiveData<CompletedCoursePlannerDetail>() }

    /**
     * Pairs the error details with a lambda that reruns the failed call, so the UI can offer a
     * retry.
     */
    val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()

    var isEditMode = false
    private var coursePlannerDetail: CompletedCoursePlannerDetail? = null
    var courseId = ""
    var courseName = ""
    /**
     * Inserted as-is into the "all sessions" description built by getPreferences.
     */
    var totalSessions = "0"
    /**
     * Field-injected after construction; any send*Event call before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var plannerEvent: AddCourseToPlannerEvent

    init {
        // Default daily time is 09:00:00 today.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 9)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        selectedTimeLiveData.value = calendar

        // Collects for the ViewModel's lifetime; null emissions are skipped, so currentGoal keeps
        // the last non-null goal.
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                if (it != null) {
                    currentGoal.value = it
                }
            }
        }
    }

    fun setCoursePlannerDetail(coursePlannerDetail: CompletedCoursePlannerDetail?) {
        this.coursePlannerDetail = coursePlannerDetail
        // The detail is always stored, but selections are seeded only when editing an existing
        // plan; postValue delivers them asynchronously on the main thread.
        if (isEditMode && coursePlannerDetail != null) {
            selectedPreferenceLiveData.postValue(coursePlannerDetail.includeCompletedLessons ?: false)
            selectedDateLiveData.postValue(coursePlannerDetail.startDate ?: 0L)
            selectedDaysLiveData.postValue(coursePlannerDetail.days ?: ArrayList())
            val calendar = Calendar.getInstance()
            // The schedule time is kept as minutes since midnight
            val startTime = coursePlannerDetail.dailyItemScheduleAt ?: 0
            // Splits minutes since midnight back into clock time, e.g. 570 gives hours 9 and
            // minutes 30, the inverse of the sum built in createEditPlanner.
            val hours = startTime / 60
            val minutes = startTime - (60 * hours)
            calendar.set(Calendar.HOUR_OF_DAY, hours.toInt())
            calendar.set(Calendar.MINUTE, minutes.toInt())
            selectedTimeLiveData.postValue(calendar)
        }
    }

    fun getPreferences(context: Context) {
        // The Boolean on each option is the value later held in selectedPreferenceLiveData: true
        // means all sessions, false means unwatched only.
        val mPreferences = listOf(
            Preference(
                true,
                context.getString(R.string.add_all_sessions),
                context.getString(R.string.we_will_add_s_sessions, totalSessions),
                R.drawable.ic_add_to_planner_all
            ),
            Preference(
                false,
                context.getString(R.string.add_unwatched_sessions),
                context.getString(R.string.we_will_add_unwatched_sessions),
                R.drawable.ic_add_to_planner_unwatched
            )
        )

        preferencesLiveData.value = mPreferences
    }

    fun provideDates() {
        // Offers five start dates beginning today, each valued at local midnight in epoch
        // milliseconds; adding to DAY_OF_MONTH rolls correctly across month ends.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val datesList = ArrayList<PlannerOption>()
        for (i in 0 until 5) {
            if (i == 0) {
                val day = "Today, ${DateHelper.formatDateDayMonth(calendar)}"
                datesList.add(PlannerOption(day, calendar.timeInMillis))
            } else {
                val day = DateHelper.formatDateDayMonth(calendar)
                datesList.add(PlannerOption(day, calendar.timeInMillis))
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        datesLiveData.value = datesList
    }

    fun provideDays(context: Context) {
        val days = context.resources.getStringArray(R.array.planner_days)
        val dayValues = context.resources.getIntArray(R.array.planner_days_value)
        val daysList = ArrayList<PlannerOption>()
        // Labels and values are paired by index, so planner_days_value must be at least as long as
        // planner_days or this throws.
        days.forEachIndexed { index, day ->
            val value = dayValues[index].toLong()
            daysList.add(PlannerOption(day, value))
        }
        daysLiveData.value = daysList
    }

    fun setSelectedDate(date: Long) {
        selectedDateLiveData.postValue(date)
    }

    /**
     * Toggles the day inside the list LiveData already holds and reposts that same list so
     * observers refresh. If no list has been set yet, nothing happens, so provideSelectedDays or
     * setCoursePlannerDetail must run first.
     */
    fun onSelectDeselectDay(day: Long) {
        val daysList = selectedDaysLiveData.value as MutableList<Long>?

        if (daysList != null) {
            if (daysList.contains(day)) {
                daysList.remove(day)
            } else {
                daysList.add(day)
            }
            selectedDaysLiveData.postValue(daysList)
        }
    }

    fun providePages() {
        val list = ArrayList<AddCoursePlannerPage>()
        if (!isEditMode) {
            // Users without watched sessions skip the preference page because the setter above
            // already forced "all sessions".
            if (hasWatchedAtLeastOneSession) {
                list.add(AddCoursePlannerPage.LEARNING_PREFERENCE)
                list.add(AddCoursePlannerPage.PLANNER_DATE)
                list.add(AddCoursePlannerPage.PLANNER_DAYS)
                list.add(AddCoursePlannerPage.PLANNER_TIMES)
            } else {
                list.add(AddCoursePlannerPage.PLANNER_DATE)
                list.add(AddCoursePlannerPage.PLANNER_DAYS)
                list.add(AddCoursePlannerPage.PLANNER_TIMES)
            }
        } else {
            // Editing shows only days and time; the start date and preference keep the values
            // loaded from the existing plan.
            list.add(AddCoursePlannerPage.PLANNER_DAYS)
            list.add(AddCoursePlannerPage.PLANNER_TIMES)
        }
        pagesLiveData.postValue(list)
    }

    fun provideSelectedDays() {
        // A new plan starts with every value from 0 to 6 selected; in edit mode the current list
        // is reassigned to itself, which makes LiveData dispatch it to observers again.
        if (!isEditMode) {
            val defaultDays = ArrayList<Long>()
            for (day in 0..6) {
                defaultDays.add(day.toLong())
            }
            selectedDaysLiveData.value = defaultDays
        } else {
            selectedDaysLiveData.value = selectedDaysLiveData.value
        }
    }

    fun provideSelectedTime() {
        // Reassigning the same Calendar re-notifies observers without changing the time.
        selectedTimeLiveData.value = selectedTimeLiveData.value
    }

    fun createEditPlanner() {
        // Runs on the IO dispatcher, so every LiveData update here uses postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            mutableLoadingLiveData.postValue(true)
            val days = selectedDaysLiveData.value ?: ArrayList()
            // A missing date is sent as 0.
            val startDate = selectedDateLiveData.value ?: 0
            var timeScheduledAt = 0
            selectedTimeLiveData.value?.let {
                val hours = it.get(Calendar.HOUR_OF_DAY)
                val minutes = it.get(Calendar.MINUTE)
                // Encodes the time as minutes since midnight, e.g. 18:45 becomes 18 * 60 + 45 =
                // 1125.
                timeScheduledAt = (hours * 60) + minutes
            }
            // With no preference chosen, only unwatched sessions are requested.
            val includeCompletedLesson = selectedPreferenceLiveData.value ?: false
            val request = AddCompletedCoursePlannerRequest(
                days,
                startDate,
                timeScheduledAt,
                includeCompletedLesson
            )
            val response = plannerRepository.addCompletedCoursePlanner(courseId, request)
            if (response is NetworkResponse.Success) {
                mutableSuccessLiveData.postValue(true)
            } else {
                errorData.postValue(
                    Pair(
                        first = response.errorData,
                        second = { createEditPlanner() }
                    )
                )
            }
            // Loading is cleared on both the success and error paths.
            mutableLoadingLiveData.postValue(false)
        }
    }

    fun sendPreferenceEvent(context: Activity, flowTitle: Int, isSelected: Boolean) {
        // flowTitle is a string resource id for the question; the answer text is the label of the
        // chosen option. isFirstTime is true only when creating a new plan.
        val id = if (isSelected) R.string.add_all_sessions else R.string.add_unwatched_sessions
        plannerEvent.sendEvent(
            goal = currentGoal.value,
            courseId = courseId,
            courseTitle = courseName,
            questionContent = context.getString(flowTitle),
            responseText = context.getString(id),
            isFirstTime = !isEditMode
        )
    }

    fun sendDateEvent(context: Activity, flowTitle: Int) {
        val date = selectedDateLiveData.value
        // With no date selected the event carries an empty answer.
        var value = ""
        if (date != null) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date
            value = DateHelper.formatDateDayMonth(calendar)
        }
        plannerEvent.sendEvent(
            goal = currentGoal.value,
            courseId = courseId,
            courseTitle = courseName,
            questionContent = context.getString(flowTitle),
            responseText = value,
            isFirstTime = !isEditMode
        )
    }

    fun sendDaysEvent(context: Activity, flowTitle: Int) {
        val stringBuilder = StringBuilder()
        val selectedList = selectedDaysLiveData.value
        val days = context.resources.getStringArray(R.array.planner_days)
        val dayValues = context.resources.getIntArray(R.array.planner_days_value)
        var index = 0
        var shouldAddComma = false
        // Joins selected labels in the order of the planner_days array, not the order they were
        // tapped: if the first and third entries are selected, the text is "first, third". The
        // manual index moves in step with forEachIndexed's own index.
        days.forEachIndexed { _, day ->
            val value = dayValues[index++].toLong()
            if (selectedList != null && selectedList.contains(value)) {
                if (shouldAddComma) {
                    stringBuilder.append(", ")
                }
                stringBuilder.append(day)
                shouldAddComma = true
            }
        }

        plannerEvent.sendEvent(
            goal = currentGoal.value,
            courseId = courseId,
            courseTitle = courseName,
            questionContent = context.getString(flowTitle),
            responseText = stringBuilder.toString(),
            isFirstTime = !isEditMode
        )
    }

    fun sendTimeEvent(context: Activity, flowTitle: Int) {
        val time = selectedTimeLiveData.value
        var value = ""
        if (time != null) {
            // An unformattable time is reported as an empty answer.
            value = DateHelper.getTimeForEvent(time) ?: ""
        }
        plannerEvent.sendEvent(
            goal = currentGoal.value,
            courseId = courseId,
            courseTitle = courseName,
            questionContent = context.getString(flowTitle),
            responseText = value,
            isFirstTime = !isEditMode
        )
    }

    fun sendSkipEvent(context: Activity, currentPage: AddCoursePlannerPage) {
        // Reports whatever is currently held for the page being skipped, using the page's own
        // heading as the question. Pages not matched below, such as LEARNING_PREFERENCE, send an
        // empty answer.
        var value = ""
        if (currentPage == AddCoursePlannerPage.PLANNER_DATE) {
            val date = selectedDateLiveData.value
            if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = date
                value = DateHelper.formatDateDayMonth(calendar)
            }
        } else if (currentPage == AddCoursePlannerPage.PLANNER_DAYS) {
            val stringBuilder = StringBuilder()
            val selectedList = selectedDaysLiveData.value
            val days = context.resources.getStringArray(R.array.planner_days)
            val dayValues = context.resources.getIntArray(R.array.planner_days_value)
            var index = 0
            var shouldAddComma = false
            days.forEachIndexed { _, day ->
                val dayValue = dayValues[index++].toLong()
                if (selectedList != null && selectedList.contains(dayValue)) {
                    if (shouldAddComma) {
                        stringBuilder.append(", ")
                    }
                    stringBuilder.append(day)
                    shouldAddComma = true
                }
            }
            value = stringBuilder.toString()
        } else if (currentPage == AddCoursePlannerPage.PLANNER_TIMES) {
            val time = selectedTimeLiveData.value
            if (time != null) {
                value = DateHelper.getTimeForEvent(time) ?: ""
            }
        }
        // Same payload as the answer events, with isSkipped set so the skip can be told apart.
        plannerEvent.sendEvent(
            goal = currentGoal.value,
            courseId = courseId,
            courseTitle = courseName,
            questionContent = context.getString(currentPage.heading),
            responseText = value,
            isFirstTime = !isEditMode,
            isSkipped = true
        )
    }
}
