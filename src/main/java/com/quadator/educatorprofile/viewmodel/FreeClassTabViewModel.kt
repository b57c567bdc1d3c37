/*
 * Loads the data for an educator's free-class tab in coroutines and publishes each request as
 * LiveData ApiState values: Loading, then Success or Error. Callers set userName, goalUid and
 * educatorUid before fetching. fetchFreeClasses first resolves the curated-playlist experiment.
 * When the variant is "Test1", it fetches playlists alongside the free classes and waits for them
 * before posting. The constants collector started in init can resolve the variant again later, and
 * fetchFreeLiveClasses is gated separately by its own experiment.
 */
package com.quadator.educatorprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.educatorprofile.api.models.EducatorPlayListResponse
import com.quadator.educatorprofile.api.models.FreeClassTabResponse
import com.quadator.educatorprofile.data.remote.EdProfileFreeLiveClass
import com.quadator.educatorprofile.repo.EducatorProfileRepository

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FreeClassTabViewModel(
    private val repository: EducatorProfileRepository,
    private val userRepository: UserRepository,
    private val experimentRepository: ExperimentRepository,
    private val commonRepository: CommonRepository
) : ViewModel() {

    /**
     * Written only by setUpFreeLiveClassExp; it stays false when there is no private user, so no
     * free live classes are fetched.
     */
    var freeLiveClassExperiment = false
        private set
    val isEducatorProfileTopicExp: Boolean = false

    private var user: PrivateUser? = null

    /**
     * Written from Dispatchers.IO with postValue, so observers receive the Loading, Success and
     * Error values on the main thread.
     */
    private val _freeClassesTabLiveData = MutableLiveData<ApiState<FreeClassTabResponse>?>()
    val freeClassesTabLiveData: LiveData<ApiState<FreeClassTabResponse>?> get() = _freeClassesTabLiveData

    private val _educatorPlayListLiveData = MutableLiveData<ApiState<EducatorPlayListResponse>?>()
    val educatorPlayListLiveData: LiveData<ApiState<EducatorPlayListResponse>?> get() = _educatorPlayListLiveData

    private val _educatorFreeLiveClass = MutableLiveData<ApiState<List<EdProfileFreeLiveClass>>>()
    val educatorFreeLiveClass: LiveData<ApiState<List<EdProfileFreeLiveClass>>> get() = _educatorFreeLiveClass

    /**
     * These three must be filled in before any fetch; while educatorUid is empty the playlist
     * variant stays unresolved and playlists are never requested.
     */
    var goalUid = ""
    var userName = ""
    var educatorUid = ""

    val limit = 6
    val isEducatorProfileTabExp = true

    /**
     * An empty string means not yet resolved; only initEducatorProfilePlayListExperiment assigns
     * it.
     */
    var eduProfilePlaylistExpVariant: String = ""
        private set
    var educatorCuratedPlaylist: List<String> = emptyList()
    /**
     * Set once a non-null constants value has arrived; variantResolvedWithConstants then tells
     * whether the stored variant was computed after that point.
     */
    private var constantInfoReceived = false
    private var variantResolvedWithConstants = false

    /**
     * Constants can arrive after fetchFreeClasses has run, so the experiment is retried here. Once
     * a variant is stored with the constants known, later curated-list updates no longer change it.
     */
    init {
        // collectLatest cancels an unfinished resolution if newer constants arrive during it.
        viewModelScope.launch {
            commonRepository.getConstantInfo().collectLatest {
                if (it != null) {
                    educatorCuratedPlaylist = it.educatorCuratedPlaylist ?: emptyList()
                    constantInfoReceived = true
                    initEducatorProfilePlayListExperiment()
                }
            }
        }
    }

    suspend fun setUpFreeLiveClassExp() {
        val user = userRepository.getPrivateUser()
        user?.let {
            val variant = experimentRepository.setupExperiment(
                "live_class_on_educator_profile",
                it,
                null,
                true
            )
            // Only the exact "Test1" result enables the feature; any other returned value disables
            // it.
            freeLiveClassExperiment = variant == "Test1"
        }
    }

    /**
     * When the experiment is off, the method returns before posting, so observers never see even
     * Loading.
     */
    fun fetchFreeLiveClasses() = viewModelScope.launch(context = Dispatchers.IO) {
        setUpFreeLiveClassExp()
        if (!freeLiveClassExperiment) return@launch
        _educatorFreeLiveClass.postValue(ApiState.Loading)
        // Every response other than Success becomes an Error carrying that response's errorData.
        when (val response = repository.fetchFreeLiveClass(userName = userName)) {
            is NetworkResponse.Success -> {
                _educatorFreeLiveClass.postValue(ApiState.Success(response.body))
            }
            else -> _educatorFreeLiveClass.postValue(ApiState.Error(errorModel = response.errorData))
        }
    }

    fun fetchFreeClasses() = viewModelScope.launch(Dispatchers.IO)  {
        _freeClassesTabLiveData.postValue(ApiState.Loading)
        // Resolved before the playlist decision so the check below uses the current educatorUid
        // and constants.
        initEducatorProfilePlayListExperiment()

        var response: Deferred<NetworkResponse<EducatorPlayListResponse, ErrorResponse>>? = null

        if (eduProfilePlaylistExpVariant == "Test1") {
            // async inside this launch scope runs the playlist request concurrently with the
            // free-class request; it posts to its own LiveData.
            response = async { fetchEducatorPlayLists() }
        }

        // With goalUid "G1" this yields {"filter_by":{"id":"special"},"goal":{"id":"G1"}}.
        val courseFilter = "{\"filter_by\":{\"id\":\"special\"},\"goal\":{\"id\":\"$goalUid\"}}"
        val result = repository.fetchFreeClasses(
            username = userName,
            courseFilter = courseFilter,
            isEducatorProfileTabExp = isEducatorProfileTabExp,
            isTopicExp = isEducatorProfileTopicExp,
            sortCriteria = "{}",
            limit = limit
        )
        if(userName == null || goalUid == null) return@launch
        // Waiting here posts the free-class result only after the playlist request finishes; the
        // returned value is dropped because fetchEducatorPlayLists already published it.
        response?.await()
        when (result) {
            is NetworkResponse.Success -> {
                _freeClassesTabLiveData.postValue(ApiState.Success(result.body))
            }
            else -> {
                _freeClassesTabLiveData.postValue(ApiState.Error(result.errorData))
            }
        }
    }

    suspend fun fetchEducatorPlayLists():
            NetworkResponse<EducatorPlayListResponse, ErrorResponse> {
        _educatorPlayListLiveData.postValue(ApiState.Loading)
        // Requests at most EDUCATOR_PROFILE_PLAYLIST_CAROUSEL_LIMIT (10) playlists for the current
        // educatorUid.
        val response = repository.fetchEducatorPlayLists(educatorUid, EDUCATOR_PROFILE_PLAYLIST_CAROUSEL_LIMIT)
        when (response) {
            is NetworkResponse.Success -> {
                _educatorPlayListLiveData.postValue(ApiState.Success(response.body))
            }

            else -> {
                _educatorPlayListLiveData.postValue(
                    ApiState.Error(response.errorData)
                )
            }
        }
        // Returned so an awaiting caller can inspect it as well.
        return response
    }

    suspend fun initEducatorProfilePlayListExperiment() {
        // The variant is resolved once the constants are known: an empty string means not yet
        // resolved, and nothing happens until educatorUid is set. An educator missing from the
        // curated list, or no signed-in user, falls back to "Test1", so playlists are shown.
        if (educatorUid.isNotEmpty() &&
            (eduProfilePlaylistExpVariant.isEmpty() || !variantResolvedWithConstants)) {
            // Recorded before resolving: if constants have not arrived yet, the flag stays false,
            // so the call made from init resolves again. For example, an early call with an empty
            // curated list stores "Test1"; when constants listing this educator arrive,
            // setupExperiment is consulted.
            variantResolvedWithConstants = constantInfoReceived
            val user = userRepository.getPrivateUser()

            eduProfilePlaylistExpVariant = if (educatorUid.isNotEmpty() &&
                user != null && educatorCuratedPlaylist.contains(educatorUid)) {
                // Unlike the live-class experiment, which receives null, this one is given
                // goalUid.
                experimentRepository.setupExperiment(
                    "Educator_curated_playlist_ab",
                    user, goalUid,
                    true
                )
            } else {
                "Test1"
            }
        }
    }

    companion object {
        private val EDUCATOR_PROFILE_PLAYLIST_EXPERIMENT_GOAL_IDS = setOf("TMUVD", "YOTUH", "KSCGY", "VLEMN", "RTPSX", "LVECA","TEWDQ","GNFFE","XNDUS","RXRWJ","DANNJ")
        const val EDUCATOR_PROFILE_PLAYLIST_CAROUSEL_LIMIT = 10
    }
}
