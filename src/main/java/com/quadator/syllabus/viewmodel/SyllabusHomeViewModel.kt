/*
 * Loads a goal's syllabus home data and a flag through the repository on the IO dispatcher. Each
 * load posts Loading first, then Success with the response body or Error with its error data, to
 * its own LiveData for observers. It also checks whether a subject uid appears in loaded data and
 * opens the subscription pricing screen.
 */
package com.quadator.syllabus.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.syllabus.data.remote.SyllabusFlag
import com.quadator.syllabus.data.remote.SyllabusSubject
import com.quadator.syllabus.repository.SyllabusRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SyllabusHomeViewModel(private val syllabusRepository: SyllabusRepository, private val navigationHelper: NavigationInterface):ViewModel() {
    private val _syllabusHomeLiveData = MutableLiveData<ApiState<SyllabusSubject>>()
    val syllabusHomeLiveData: LiveData<ApiState<SyllabusSubject>> get() = _syllabusHomeLiveData
    /**
     * postValue is needed because this runs off the main thread; the returned Job lets callers
     * cancel or join.
     */
    fun fetchSyllabusHome(goalUid : String): Job = viewModelScope.launch(Dispatchers.IO) {
        _syllabusHomeLiveData.postValue(ApiState.Loading)
        val result = syllabusRepository.getSyllabusHome(goalUid)
        // Any response that is not Success is posted as Error using its errorData.
        if (result is NetworkResponse.Success) {
            _syllabusHomeLiveData.postValue(ApiState.Success(result.body))
        } else
            _syllabusHomeLiveData.postValue(ApiState.Error(result.errorData))
    }

    private val _flagLiveData = MutableLiveData<ApiState<SyllabusFlag>>()
    val flagLiveData: LiveData<ApiState<SyllabusFlag>> get() = _flagLiveData
    // goalUid - String  , topicUid - String
    fun fetchFlag(goalUid: String,topicUid:String?): Job = viewModelScope.launch(Dispatchers.IO) {
        _flagLiveData.postValue(ApiState.Loading)
        val result = syllabusRepository.flagEnabled(goalUid,topicUid)
        if(result is NetworkResponse.Success){
            _flagLiveData.postValue(ApiState.Success(result.body))
        } else
            _flagLiveData.postValue(ApiState.Error(result.errorData))
    }

    //returns if a syllabus for searchSubjectUid exists
    fun syllabusFound(searchSubjectUid:String?,result: SyllabusSubject):Boolean{
        // A null subjects list yields false; a null searchSubjectUid matches only an item whose
        // uid is also null.
        result.subjects?.let{subjectItems->
            subjectItems.forEach {
                // Because forEach is inline, this return exits syllabusFound at the first match.
                if(it.uid == searchSubjectUid)return true
            }
        }
        return false
    }
    fun goToGetSubscriptionScreen(context: Context,goalUid:String){
        navigationHelper.reactNativeNavigation.goToSubscriptionPricingScreen(context,goalUid)
    }
}
