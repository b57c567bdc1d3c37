/*
 * Loads the subjects and difficulty data for the current goal and exposes them, along with a
 * filtered search view, to a UI. Network calls run in an IO scope tied to the ViewModel and need a
 * goal whose uid is set, which currentGoalFlow tracks from the start. fetchSubjects fills
 * subjectData, and searchData re-filters that state whenever the debounced query from updateQuery
 * changes. fetchDifficulty reports each request as Loading, then Success or Error, through
 * filterData.
 */
package com.quadator.practice.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.practice.data.models.request.SubjectPost
import com.quadator.practice.data.models.response.DifficultyResponse
import com.quadator.practice.data.models.response.SubjectResponse
import com.quadator.practice.data.repository.PracticeFeatureRepository
import com.quadator.practice.utils.doOnValidContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.*
import javax.inject.Inject

class SubjectSelectionViewModel @Inject constructor(private val practiceRepository: PracticeFeatureRepository,
    private val commonRepository: CommonRepository,
) : ViewModel() {

    /**
     * Work launched here runs on the IO dispatcher and is cancelled with viewModelScope when the
     * ViewModel is cleared.
     */
    private val viewModelIOScope = viewModelScope + Dispatchers.IO

    // Refreshes the user on every goal change and only lets goals with a uid through
    private val currentGoalFlow = commonRepository.currentGoalFlow.filter {
        // Side effect inside the filter: each goal emission reloads privateUser before the uid
        // check, so even goals that get dropped refresh it.
        privateUser = commonRepository.getCurrentUserDetails()
        it?.uid.isNullOrEmpty().not()
    }.stateIn(
        scope = viewModelIOScope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )

    // Subjects API
    private val _subjectData =
        MutableStateFlow<ApiState<SubjectResponse>>(ApiState.Loading)
    val subjectData = _subjectData.asStateFlow()

    /**
     * Holds the query after updateQuery has cleaned it, so it is compared like-for-like with names
     * passed through the same TextHelper call.
     */
    private val searchQuery = MutableStateFlow("")

    /**
     * Emits null while subjects are not Success. flatMapLatest drops the previous mapping when a
     * new query arrives, and the filter also reruns whenever subjectData changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val searchData = searchQuery
        .debounce(500)
        .flatMapLatest { searchText ->
            subjectData.map { state ->
                if (state is ApiState.Success) {
                    val originalData = state.data

                    val filteredResults = originalData.results?.mapNotNull { subject ->
                        if (subject == null) return@mapNotNull null
                        val matchesSubject = subject.name?.let {
                            TextHelper.removeCharacters(it).contains(searchText, ignoreCase = true)
                        } ?: false

                        // A subject whose name matches is kept with all its chapters. Otherwise
                        // only its matching chapters are kept. For example, "alg" turns Math with
                        // Algebra and Geometry into Math with only Algebra, and a subject with no
                        // match is dropped.
                        if (matchesSubject) {
                            subject
                        } else {
                            val filteredChapters = subject.chapters?.filter { chapter ->
                                chapter?.name?.let {
                                    TextHelper.removeCharacters(it).contains(searchText, ignoreCase = true)
                                } ?: false
                            }.orEmpty()

                            if (filteredChapters.isNotEmpty()) {
                                subject.copy(chapters = filteredChapters)
                            } else {
                                null
                            }
                        }
                    }
                    originalData.copy(results = filteredResults)
                } else {
                    null
                }
            }
        }

    // Filter API
    private val _filterData =
        MutableSharedFlow<ApiState<DifficultyResponse>>()
    /**
     * This flow has no replay, so a result emitted while nothing collects is lost.
     */
    val filterData = _filterData.asSharedFlow()

    fun fetchDifficulty(conceptUids: String, language: Int) {
        // The block receives the current goal uid as it, which goes into the request body.
        currentGoalFlow.value?.uid.doOnValidContent {
            viewModelIOScope.launch {
                _filterData.emit(ApiState.Loading)
                val requestBody = SubjectPost(conceptUids, it, language)
                when (val response = practiceRepository.fetchDifficulty(requestBody)) {
                    is NetworkResponse.Success -> {
                        _filterData.emit(ApiState.Success(response.body))

                    }

                    else -> {
                        _filterData.emit(ApiState.Error(response.errorData))
                    }
                }
            }
        }
    }

    fun fetchSubjects(language: Int) {
        currentGoalFlow.value?.uid.doOnValidContent {
            // Once subjects are Success, later calls return early, even with a different language.
            if (subjectData.value is ApiState.Success) return@doOnValidContent
            viewModelIOScope.launch {
                _subjectData.value = ApiState.Loading
                when (val response = practiceRepository.fetchSubjects(it, language)) {
                    is NetworkResponse.Success -> {
                        _subjectData.value = ApiState.Success(response.body)
                    }

                    else -> {
                        _subjectData.value = ApiState.Error(response.errorData)
                    }
                }
            }
        }
    }

    fun updateQuery(query: String?) {
        // A null query becomes empty, and an empty query matches every non-null name.
        searchQuery.value = TextHelper.removeCharacters(query.orEmpty().trim())
    }

    fun getCurrentQuery(): String = searchQuery.value

    /**
     * Assigned by the currentGoalFlow filter rather than by callers here.
     */
    var privateUser : PrivateUser? = null


}
