/*
 * Holds the state of a practice-reminder setup flow: the current goal loaded at creation, the
 * offered question counts, the selected count and a reminder time kept in minutes.
 * getNumberOfQuesForPracticeReminder publishes the count options, and updateEditData seeds the
 * selection and time from existing values. setPracticeReminder sends the time as 24-hour text, the
 * count and the goal uid, then posts Loading followed by Success or Error. Sending needs
 * selectedQues, time and currentGoal to be set first, because each is force-unwrapped.
 */
package com.quadator.planner.practicereminder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.repository.PlannerRepository
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class PracticeReminderViewModel @Inject constructor(
    private val plannerRepository: PlannerRepository,
    private val commonRepository: CommonRepository,
    private val practiceReminderEvents: PracticeReminderEvents,
    private val miscHelper: MiscHelperInterface
) : ViewModel() {

    val currentGoal = MutableLiveData<CurrentGoal?>()
    private val _quesList = MutableLiveData<ApiState<List<Int>>>()
    val quesList get() = _quesList as LiveData<ApiState<List<Int>>>
    val selectedQues = MutableLiveData<Int>()
    /**
     * Minutes, multiplied by 60000 in getTime to get the millisecond value that is formatted; for
     * example 570 gives 34,200,000 ms.
     */
    val time = MutableLiveData<Long>()

    private val _setReminder by lazy { MutableLiveData<ApiState<Map<String, Any>>>() }
    val setReminder get() = _setReminder as LiveData<ApiState<Map<String, Any>>>

    init {
        viewModelScope.launch {
            val tempCurrentGoal = commonRepository.getCurrentGoal()
            // A null goal is not posted, so currentGoal keeps its previous value.
            tempCurrentGoal?.let {
                currentGoal.postValue(it)
            }
        }
    }

    fun getNumberOfQuesForPracticeReminder() = viewModelScope.launch {
        getQuestionList().apply {
            if (selectedQues.value == null) {
                // Picks index 1 of [10, 20, 30], which is 20, only when no count is selected yet,
                // so a value from updateEditData survives.
                selectedQues.value = get(1)
            }
            _quesList.postValue(ApiState.Success(this))
        }
    }

    fun getQuestionList(): List<Int> {
        val list = arrayListOf<Int>()
        list.add(10)
        list.add(20)
        list.add(30)
        return list
    }

    fun setPracticeReminder() = viewModelScope.launch {
        _setReminder.postValue(ApiState.Loading)
        val response = plannerRepository.setPracticeReminder(
            mapOf("daily_reminder_at" to getTime(true),
                "daily_goal" to selectedQues.value!!,
                "goal_uid" to currentGoal.value?.uid!!)
        )
        // Every response other than Success is posted as Error with its errorData.
        when(response){
            is NetworkResponse.Success -> {
                _setReminder.postValue(ApiState.Success(mapOf("response" to response.body)))
            }
            else -> { _setReminder.postValue(ApiState.Error(response.errorData)) }
        }
    }

    /**
     * Millisecond value of today's midnight in UTC.
     */
    val todayTimeInMilis get() =
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis


    fun getTime(format24Hour: Boolean = false): String {
        val sdf = SimpleDateFormat("hh:mm a", Locale.ROOT)
        return if (format24Hour) {
            val sdf24Hour = SimpleDateFormat("HH:mm", Locale.ROOT)
            // Formats as 12-hour text, parses it back and reformats as 24-hour, so "09:30 PM"
            // becomes "21:30".
            sdf24Hour.format(sdf.parse(sdf.format(time.value!!.times(60 * 1000)))?:"")
        }
        else sdf.format(time.value!!.times(60 * 1000))
    }

    fun updateEditData(ques:Int,editTime:String){
        selectedQues.value = ques
        if (editTime.isNotEmpty()) {
            val sdf = SimpleDateFormat("hh:mm", Locale.ROOT)
            // Parses the text into a millisecond value and divides it by 60000, storing minutes in
            // the same unit getTime expects.
            this.time.value = sdf.parse(editTime)!!.time / (60 * 1000)
        }
    }

    fun refreshPracticeScreen() {
        miscHelper.refreshPracticeScreen()
    }

    fun setLPSForReminderEvents(lps: String?) {
        practiceReminderEvents.setLpsScreen(lps)
    }
}
