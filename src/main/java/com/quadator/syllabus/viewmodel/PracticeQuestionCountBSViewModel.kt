/*
 * Tracks a practice question count that the user steps up or down by five. Each change publishes a
 * triple of the count and whether the decrease and increase buttons are enabled.
 */
package com.quadator.syllabus.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.extensions.vibrate

class PracticeQuestionCountBSViewModel: ViewModel() {
    private var count = 10

    private val _countLiveData = MutableLiveData<Triple<Int, Boolean, Boolean>>()
    val countLiveData: LiveData<Triple<Int, Boolean, Boolean>> by lazy { _countLiveData }

    init {
        _countLiveData.postValue(Triple(count,true, true))
    }

    fun changeCount(context: Context, increase: Boolean) {
        count += if (increase) 5 else -5

        // Exactly 5 or 30 disables the button that would go further and vibrates. For example, 10
        // decreased gives Triple(5, false, true), and 25 increased gives Triple(30, true, false).
        val (isDecreaseButtonActive, isIncreaseButtonActive) = if (count == 5) {
            context.vibrate()
            false to true
        } else if (count == 30) {
            context.vibrate()
            true to false
        } else {
            true to true
        }
        _countLiveData.postValue(Triple(count, isDecreaseButtonActive, isIncreaseButtonActive))
    }
}
