/*
 * Loads an educator's batches and courses and their collections for a tab, and keeps the latest
 * platform goal from a shared flow. Both fetches run on the IO dispatcher and post results to
 * LiveData. Each failure posts the error paired with a lambda that reruns the same fetch. Set
 * educatorId before fetching, because null values are sent as empty strings.
 */
package com.quadator.educatorprofile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.educatorprofile.api.models.EducatorCollectionResponse
import com.quadator.educatorprofile.api.models.EducatorCourseResponse
import com.quadator.educatorprofile.repo.EducatorProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BatchesCoursesFragmentTabViewModel(private val educatorRepository : EducatorProfileRepository, private val commonRepository: CommonRepository): ViewModel() {
    val batchGroupListLiveData = MutableLiveData<EducatorCourseResponse>()
    val educatorCollectionData = MutableLiveData<EducatorCollectionResponse>()
    var educatorId: String? = null
    var currentGoal: CurrentGoal? = null
    val errorLiveData = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.currentGoalFlow.collect {
                // Null or non-platform emissions are ignored, so currentGoal keeps the last
                // platform goal.
                if(it != null && it.isPlatformGoal == true) {
                    currentGoal = it
                }
            }
        }
    }

    fun fetchBatches(){
        viewModelScope.launch(Dispatchers.IO) {
            // The goal is read when the fetch runs, so fetching before a platform goal arrives
            // sends an empty uid.
            val response = educatorRepository.fetchEducatorBatchAndCourses(educatorId?:"", true, currentGoal?.uid?:"")
            if(response is NetworkResponse.Success){
                batchGroupListLiveData.postValue(response.body)
            }else{
                // The observer can call the retry lambda to start a new fetch with the current
                // educatorId and goal.
                errorLiveData.postValue(Pair(response.errorData){ fetchBatches()})
            }
        }
    }

    fun fetchCollection(){
        viewModelScope.launch(Dispatchers.IO) {
            val response = educatorRepository.fetchEducatorCollection(educatorId?:"")
            if(response is NetworkResponse.Success){
                educatorCollectionData.postValue(response.body)
            }else{
                errorLiveData.postValue(Pair(response.errorData){ fetchCollection()})
            }
        }
    }
}
