/*
 * Lets the user pick a practice reminder time on a TimerView and keeps it in the shared view model
 * as a whole number of minutes relative to todayTimeInMilis. getTime seeds the timer from a stored
 * value or from the current time, and the listener writes every later change back. The setReminder
 * LiveData drives the loader and an error sheet whose retry calls setPracticeReminder again.
 */
package com.quadator.planner.practicereminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.timerview.TimerView
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.databinding.FragmentPracticeReminderTimerBinding
import dagger.android.support.DaggerFragment
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

class PracticeReminderTimerFragment: DaggerFragment() {

    private var _binding : FragmentPracticeReminderTimerBinding? = null

    val binding: FragmentPracticeReminderTimerBinding
        get() = _binding!!

    @Inject
    lateinit var viewModel: PracticeReminderViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPracticeReminderTimerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getTime runs before the listener is attached, so the listener does not see the initial
        // setData call.
        getTime()
        subscribeToObserver()
        setTimerListener()
    }
    fun getTime(){
        val instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val time = viewModel.time.value
        // Despite its name, seconds holds minutes, because the millisecond difference is divided
        // by 60,000. For example, 5,400,000 ms past todayTimeInMilis gives 90. A time already
        // stored in the view model takes precedence.
        val seconds = time ?: (instance.timeInMillis - viewModel.todayTimeInMilis)/(60 * 1000)
        val cal = Calendar.getInstance()
        // Turns the minute count back into milliseconds for the calendar, so 90 becomes 5,400,000.
        cal.timeInMillis = seconds * 60 * 1000
        binding.timer.setData(cal)
        // postValue delivers asynchronously, so time.value still holds the old value immediately
        // after this call.
        viewModel.time.postValue(seconds)
    }

    fun setTimerListener(){
        binding.timer.setListener(object :TimerView.OnTimeChangeListener{
            override fun onTimeChange(cal: Calendar) {
                // Uses the same minute conversion as getTime, applied to the calendar the timer
                // reports; integer division drops any leftover seconds.
                val seconds = (cal.timeInMillis - viewModel.todayTimeInMilis)/(60 * 1000)
                viewModel.time.postValue(seconds)
            }
        })
    }

    fun subscribeToObserver(){
        // Only reflects the request state; a Success just hides the loader and does not leave the
        // screen.
        viewModel.setReminder.observe(viewLifecycleOwner){
            it?.run {
                when (it) {
                    is ApiState.Error -> {
                        showError(it.error)
                        binding.loader.stopAnimation()
                    }

                    is ApiState.Success -> {
                        binding.loader.stopAnimation()
                    }

                    else -> {
                        binding.loader.playAnimation()
                    }
                }
            }
        }
    }

    fun showError(error: NetworkResponse.ErrorData?) {
        error.apply {
            ErrorBottomSheet.show(
                fm = childFragmentManager,
                title = this?.errorMessage,
                subTitle = this?.errorMessageDesc
            ) {
                viewModel.setPracticeReminder()
            }
        }
    }

    companion object{
        const val SELECTED_TIME = "selected_time"
    }

}
