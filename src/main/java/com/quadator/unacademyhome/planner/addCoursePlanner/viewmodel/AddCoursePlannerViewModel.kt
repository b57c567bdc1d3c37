/*
 * Drives a paged flow that schedules a course's sessions into the planner, either as a new plan or
 * as an edit of an existing one. The screen asks for the page list, date options and weekday
 * options. Each user choice is held in a LiveData field, and createEditPlanner reads those fields
 * back, sends one request through PlannerRepo, and reports success, or an error with a retry
 * action. In edit mode, isEditMode must be set before coursePlannerDetail, because that setter
 * copies the saved plan into the selections only while edit mode is on. The send*Event methods
 * turn the current selections into readable strings for plannerEvent.
 */
package com.quadator.unacademyhome.planner.addCoursePlanner.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.DateHelper
import com.quadator.consumption.entitiesModule.addCoursePlanner.AddCompletedCoursePlannerRequest
import com.quadator.consumption.entitiesModule.addCoursePlanner.CompletedCoursePlannerDetail
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.model.PlannerOption
import com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.model.Preference
import com.quadator.unacademyhome.planner.addCoursePlanner.events.AddCourseToPlannerEvent
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerPage
import com.quadator.unacademyhome.planner.ui.PlannerRepo
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AddCoursePlannerViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val plannerRepo: PlannerRepo,
) : ViewModel() {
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
     * Each error is paired with a lambda that repeats the failed call, so the screen can offer a
     * retry without knowing which request failed.
     */
    val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()
    @Inject
    lateinit var plannerEvent: AddCourseToPlannerEvent

    /**
     * These read-only views lazily return the mutable fields declared below, so both names refer
     * to the same LiveData instance.
     */
    val loadingLiveData: LiveData<Boolean> by lazy { mutableLoadingLiveData }
    val detailLoadingLiveData: LiveData<Boolean> by lazy { mutableDetailLoadingLiveData }
    val successLiveData: LiveData<Boolean> by lazy { mutableSuccessLiveData }
    private val completedCourseLiveData: MutableLiveData<CompletedCoursePlannerDetail> by lazy { mutableCompletedCourseLiveData }
    val mutableLoadingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val mutableDetailLoadingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val mutableSuccessLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val mutableCompletedCourseLiveData: MutableLiveData<CompletedCoursePlannerDetail> by lazy { MutableLiveData() }
    var courseId: String = ""
    var courseName: String = ""
    /**
     * Kept as text because it is only inserted into the "add all sessions" subtitle in
     * getPreferences.
     */
    var totalSessions: String = "0"

    var isEditMode = false
    set(value) {
        field = value
    }

    /**
     * Copies a saved plan into the selection fields, but only while isEditMode is already true.
     * dailyItemScheduleAt counts minutes from midnight, so 570 becomes hour 9 and minute 30.
     * Missing values fall back to false, 0, an empty day list and 00:00.
     */
    var coursePlannerDetail: CompletedCoursePlannerDetail? = null
    set(value) {
        field = value
        if (isEditMode && value != null) {
            // Preference
            selectedPreferenceLiveData.postValue(value.includeCompletedLessons?:false)
            // Date
            selectedDateLiveData.postValue(value.startDate?:0L)
            // Days
            selectedDaysLiveData.postValue(value.days ?: ArrayList())
            // Time
            val date = Calendar.getInstance()
            // Integer division gives the hour, for example 570 / 60 = 9.
            date.set(Calendar.HOUR_OF_DAY, (((value.dailyItemScheduleAt?:0L) / 60L).toInt()))
            // The remainder is the minute, for example 570 - 60 * 9 = 30. Seconds keep the current
            // clock value, but createEditPlanner reads only the hour and minute.
            date.set(Calendar.MINUTE,
                (((value.dailyItemScheduleAt?:0L) - 60L * (((value.dailyItemScheduleAt?:0L) / 60L))).toInt()))
            selectedTimeLiveData.postValue(date)
        }
    }

    var hasWatchedAtLeastOneSession: Boolean = true
        set(value) {
            field = value
            // A user who has watched no sessions gets no choice: the preference is forced to "all
            // sessions". The title is set synchronously, so this setter must run on the main
            // thread.
            if (!value) {
                selectedPreferenceLiveData.postValue(true)
                flowTitleLiveData.value = R.string.adding_all_sessions
            }
        }

    /**
     * The default reminder time is 09:00:00 today. Milliseconds are left unchanged.
     */
    init {
        val date = Calendar.getInstance()
        date.set(Calendar.HOUR_OF_DAY, 9)
        date.set(Calendar.MINUTE, 0)
        date.set(Calendar.SECOND, 0)
        selectedTimeLiveData.value = date
        viewModelScope.launch {
            // The goal is collected for as long as viewModelScope lives. Null emissions are
            // ignored, so the last non-null goal is kept.
            commonRepository.currentGoalFlow.collect {
                if (it != null) {
                    currentGoal.value = it
                }
            }
        }
    }

    fun getPreferences(context: Context) {
        // The leading boolean matches the value stored in selectedPreferenceLiveData, where true
        // means all sessions and false means unwatched only.
        val option1 = Preference(
            true,
            context.getString(R.string.add_all_sessions),
            context.getString(R.string.we_will_add_s_sessions, totalSessions),
            R.drawable.ic_add_to_planner_all
        )
        val option2 = Preference(
            false,
            context.getString(R.string.add_unwatched_sessions),
            context.getString(R.string.we_will_add_unwatched_sessions),
            R.drawable.ic_add_to_planner_unwatched
        )

        preferencesLiveData.value = listOf(option1, option2)
    }

    /**
     * Offers five start dates, today and the next four days, each as the epoch millis of local
     * midnight. Calendar.add rolls across month and year ends, so 31 December is followed by 1
     * January.
     */
    fun provideDates() {
        val date = Calendar.getInstance()
        date.set(Calendar.HOUR_OF_DAY, 0)
        date.set(Calendar.MINUTE, 0)
        date.set(Calendar.SECOND, 0)
        date.set(Calendar.MILLISECOND, 0)
        val dates: MutableList<PlannerOption> = ArrayList()
        for (i in 0..4) {
            when (i) {
                0 -> dates.add(PlannerOption("Today, " + DateHelper.formatDateDayMonth(date), date.timeInMillis))
                else -> dates.add(PlannerOption(DateHelper.formatDateDayMonth(date), date.timeInMillis))
            }
            date.add(Calendar.DAY_OF_MONTH, 1)
        }
        datesLiveData.value = dates
    }

    fun provideDays(context: Context) {
        // The names and values are paired by index, so both resource arrays must be the same
        // length.
        val daysString = context.resources.getStringArray(R.array.planner_days)
        val daysValue = context.resources.getIntArray(R.array.planner_days_value)
        val days: MutableList<PlannerOption> = ArrayList()
        daysString.forEachIndexed { index, s ->
            days.add(PlannerOption(s, daysValue[index].toLong()))
        }
        daysLiveData.value = days
    }

    /**
     * postValue is asynchronous, so reading selectedDateLiveData.value straight after this call
     * can still return the old date.
     */
    fun setSelectedDate(selectedDate: Long) {
        selectedDateLiveData.postValue(selectedDate)
    }

    /**
     * Toggles one weekday on or off. If no day list has been set yet, this does nothing, so
     * provideSelectedDays or the edit-mode setter must run first.
     */
    fun onSelectDeselectDay(day: Long) {
        val previousDays = selectedDaysLiveData.value?.toMutableList()

        previousDays?.let {
            if(previousDays.contains(day)) previousDays.remove(day) else previousDays.add(day)
            selectedDaysLiveData.postValue(previousDays)
        }

    }

    /**
     * New plans get four pages. Users with nothing watched get three, because their preference is
     * already forced. Edits get only days and times, so the saved start date and preference are
     * left as loaded.
     */
    fun providePages() {
        val pageTypes = mutableListOf<AddCoursePlannerPage>()
        if (!isEditMode) {
            if (hasWatchedAtLeastOneSession) {
                pageTypes.add(AddCoursePlannerPage.LEARNING_PREFERENCE)
                pageTypes.add(AddCoursePlannerPage.PLANNER_DATE)
                pageTypes.add(AddCoursePlannerPage.PLANNER_DAYS)
                pageTypes.add(AddCoursePlannerPage.PLANNER_TIMES)
            }else {
                pageTypes.add(AddCoursePlannerPage.PLANNER_DATE)
                pageTypes.add(AddCoursePlannerPage.PLANNER_DAYS)
                pageTypes.add(AddCoursePlannerPage.PLANNER_TIMES)
            }
        } else {
            pageTypes.add(AddCoursePlannerPage.PLANNER_DAYS)
            pageTypes.add(AddCoursePlannerPage.PLANNER_TIMES)
        }

        pagesLiveData.postValue(pageTypes)

    }

    /**
     * New plans start with every day 0 to 6 selected. Edit mode re-assigns the current list so
     * that observers receive it again.
     */
    fun provideSelectedDays() {
        if (!isEditMode) {
            val days = mutableListOf<Long>()
            for (idx in 0..6) {
                days.add(idx.toLong())
            }
            selectedDaysLiveData.value = days
        }else {
            selectedDaysLiveData.value = selectedDaysLiveData.value
        }
    }


    /**
     * Re-assigning the same Calendar re-notifies observers so the time page can show the current
     * choice.
     */
    fun provideSelectedTime() {
        selectedTimeLiveData.value = selectedTimeLiveData.value
    }

    fun createEditPlanner() {
        // This runs on the IO dispatcher, so every LiveData update here must use postValue.
        viewModelScope.launch(Dispatchers.IO) {
            mutableLoadingLiveData.postValue(true)
            val days = selectedDaysLiveData.value?: mutableListOf()
            val startDate = selectedDateLiveData.value?:0L
            val selectedTime = selectedTimeLiveData.value
            var time = 0
            if (selectedTime != null) {
                // This is the inverse of the edit-mode setter: 9:30 becomes 9 * 60 + 30 = 570
                // minutes.
                time = selectedTime.get(Calendar.HOUR_OF_DAY)*60 + selectedTime.get(Calendar.MINUTE)
            }
            val selectedPreference = selectedPreferenceLiveData.value?:false

            val request = AddCompletedCoursePlannerRequest(
                days, startDate, time, selectedPreference
            )

            // The same call serves both creating and editing a plan, keyed by courseId.
            when(val response = plannerRepo.addCompletedCoursePlanner(courseId, request)) {
                is NetworkResponse.Success -> mutableSuccessLiveData.postValue(true)
                else -> {
                    // The retry re-runs the whole method, so it reads whatever the selections are
                    // at the time of the retry.
                    errorData.postValue(Pair(response.errorData){createEditPlanner()})
                }
            }
            // Loading is cleared after both success and failure.
            mutableLoadingLiveData.postValue(false)
        }
    }

    /**
     * The label is chosen from addAllSessions rather than read from the stored preference. The
     * final !isEditMode argument marks whether the event belongs to a new plan or an edit.
     */
    fun sendPreferenceEvent(context:Activity, heading:Int, addAllSessions:Boolean) {
        val value = if(addAllSessions) {
            R.string.add_all_sessions
        }else{
            R.string.add_unwatched_sessions
        }

        plannerEvent.sendEvent(
            currentGoal.value, courseId, courseName, context.getString(heading), context.getString(value), !isEditMode
        )
    }

    /**
     * An unset date is sent as an empty string.
     */
    fun sendDateEvent(context:Activity, heading:Int){
        val timeStamp = selectedDateLiveData.value
        var value:String = ""
        if(timeStamp != null) {
            val date = Calendar.getInstance()
            date.timeInMillis = timeStamp
            value = DateHelper.formatDateDayMonth(date)
        }

        plannerEvent.sendEvent(
            currentGoal.value, courseId, courseName, context.getString(heading), value, !isEditMode
        )
    }

    /**
     * Day names are joined with ", " in resource-array order, not in the order they were selected.
     * For example, selecting values 3 and then 1 still lists the name for 1 first.
     */
    fun sendDaysEvent(context:Activity, heading:Int){
        val value = StringBuilder()
        val days = selectedDaysLiveData.value
        val daysString = context.resources.getStringArray(R.array.planner_days)
        val daysValue = context.resources.getIntArray(R.array.planner_days_value)
        var delim = false
        daysString.forEachIndexed { index, s ->
            if (days != null && days.contains(daysValue[index].toLong())) {
                // The flag adds a separator before every name except the first, so there is no
                // leading comma.
                if(delim) value.append(", ")
                value.append(s)
                delim = true
            }
        }

        plannerEvent.sendEvent(
            currentGoal.value, courseId, courseName, context.getString(heading), value.toString(), !isEditMode
        )
    }

    /**
     * getTimeForEvent may return null, which is sent as an empty string.
     */
    fun sendTimeEvent(context:Activity, heading:Int){
        val time = selectedTimeLiveData.value
        var value = ""
        if(time != null) {
            value = DateHelper.getTimeForEvent(time)?:""
        }

        plannerEvent.sendEvent(
            currentGoal.value, courseId, courseName, context.getString(heading), value, !isEditMode
        )
    }

    /**
     * The value reported depends on the page being skipped. Pages other than date, days and time,
     * such as the learning preference, send an empty string. The heading comes from the page
     * itself, and the extra true argument marks the event as a skip.
     */
    fun sendSkipEvent(context:Activity, page: AddCoursePlannerPage){
        var value = ""
       if(page == AddCoursePlannerPage.PLANNER_DATE) {
           val daysTimeStamp = selectedDateLiveData.value
           if(daysTimeStamp != null) {
               val date = Calendar.getInstance()
               date.timeInMillis = daysTimeStamp
               value = DateHelper.formatDateDayMonth(date)
           }
       }else if(page == AddCoursePlannerPage.PLANNER_DAYS){
           val builder = StringBuilder()
           val days = selectedDaysLiveData.value
           val daysString = context.resources.getStringArray(R.array.planner_days)
           val daysValue = context.resources.getIntArray(R.array.planner_days_value)
           var delim = false
           daysString.forEachIndexed { index, s ->
               if (days != null && days.contains(daysValue[index].toLong())) {
                   if(delim) builder.append(", ")
                   builder.append(s)
                   delim = true
               }
           }
           value = builder.toString()
       }else if(page == AddCoursePlannerPage.PLANNER_TIMES){
           val time = selectedTimeLiveData.value
           if(time != null) {
               value = DateHelper.getTimeForEvent(time)?:""
           }
       }

        plannerEvent.sendEvent(
            currentGoal.value, courseId, courseName, context.getString(page.heading), value, !isEditMode, true
        )
    }

}
