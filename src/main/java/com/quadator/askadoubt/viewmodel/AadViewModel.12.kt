package com.quadator.askadoubt.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.askadoubt.data_models.DoubtsMetadata
import com.quadator.askadoubt.model.classdoubts.Doubt
import com.quadator.askadoubt.paging.ClassDoubtsDataSourceFactory
import com.quadator.askadoubt.repo.AadRepository
import com.quadator.askadoubt.repo.PracticeRepository
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.epoxy.paging2.UnLivePagedListBuilder
import com.quadator.practice.api.PracticeNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AadViewModel(
        internal val commonRepository: CommonRepository,
        internal val aadRepository: AadRepository,
        private val practiceRepository: PracticeRepository,
        private val navigationHelper: NavigationInterface,
        private val practiceNavigation: PracticeNavigation
) : BaseViewModel() {
    private lateinit var classDoubtsDataSourceFactory: ClassDoubtsDataSourceFactory

    private var subjectSelectionType: String = ""

    var goalUid: String = ""
    private val _loadingLiveData = MutableLiveData<Boolean>()

    fun fetchClassDoubtsPagedList(
            sourceUid: String,
            sourceType: String
    ): LiveData<PagedList<Doubt>> {
        // A new factory is created on every call, so the status and metadata getters must be
        // called again after each fetch.
        classDoubtsDataSourceFactory = aadRepository.fetchClassDoubtsDataSourceFactory(
                sourceUid, sourceType
        )
        // Page-change notifications are posted to Epoxy's async background handler, not the main
        // thread.
        return UnLivePagedListBuilder(classDoubtsDataSourceFactory, pagedListConfig)
                .setNotifyExecutor { command: Runnable? ->
                    EpoxyAsyncUtil.getAsyncBackgroundHandler().post(command!!)
                }.build()
    }

    fun getNetworkStatusForClassDoubts(): LiveData<ApiStatePaged>? {
        // Returns null until fetchClassDoubtsPagedList has run once. Each later fetch replaces the
        // factory, so LiveData obtained here earlier stays tied to the old factory.
        return if (::classDoubtsDataSourceFactory.isInitialized) {
            classDoubtsDataSourceFactory.getNetworkStatusLiveData()
        } else {
            null
        }
    }

    fun getDoubtMetaData(): LiveData<DoubtsMetadata?>? {
        return if (::classDoubtsDataSourceFactory.isInitialized) {
            classDoubtsDataSourceFactory.getDoubtMetaDataLiveData()
        } else {
            null
        }
    }

    fun fetchDppPracticeDetails(classUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _dppPracticeDetailsLiveData.postValue(ApiState.Loading)
            when (
                val response = practiceRepository
                        .fetchDppPracticeDetails(classUid, goalUid)
            ) {
                is NetworkResponse.Success -> {
                    _dppPracticeDetailsLiveData.postValue(ApiState.Success(response.body))
                }
                else -> {
                    // Every non-Success response is reported as Error with that response's
                    // errorData.
                    _dppPracticeDetailsLiveData.postValue(ApiState.Error(response.errorData))
                }
            }
        }
    }

    fun goToPracticeScreen(context: Context) {
        practiceNavigation.goToPracticeScreen(context, goalUid)
    }

    fun goToPracticeQuestionScreen(
            context: Context,
            quizUid: String,
            questionNumber: Int,
            practiceSource: String?
    ) {
        navigationHelper.reactNativeNavigation.goToPracticeQuestionScreen(
                context,
                goalUid,
                quizUid,
                true,
                questionNumber,
                practiceSource,
                false
        )
    }

    fun updateDoubtSelectionType() {
        // The selection type becomes "Automatic Subject Selection" unless it already matches one
        // of the three values below, ignoring case. The initial empty value also becomes
        // automatic.
        if (!subjectSelectionType.equals("Regular AAD flow", ignoreCase = true) &&
                !subjectSelectionType.equals("Manual Selection After ASD Fail", ignoreCase = true)
        ) if (!subjectSelectionType.equals("After Receiving Solution", ignoreCase = true)) {
            subjectSelectionType = "Automatic Subject Selection"
        }
    }

    fun setLoadingState(isLoading: Boolean) {
        // postValue allows calls from IO threads. If true and false are posted before the main
        // thread runs, observers may only see false.
        _loadingLiveData.postValue(isLoading)
    }

    /**
     * Steps run in order on the IO dispatcher. resetRequests comes before the pushes, and the two
     * "loading" pushes bracket the three fetches.
     */
    fun makeInternalCalls(isDoubtsPage: Boolean): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            resetRequests()
            push("loading") { setLoadingState(true) }
            // All three fetches are flagged as coming from the config call here, whatever their
            // own defaults are.
            fetchDoubtConfig(true, isDoubtsPage)
            fetchEducatorList()
            fetchMyDoubts(true)
            push("loading") { setLoadingState(false) }
        }
    }

    fun fetchEducatorList(fromConfigCall: Boolean = true) {
        push("educatorListForHomeScreen", fromConfigCall) { fetchEducatorListForHomeScreen() }
    }

    fun fetchMyDoubts(fromConfigCall: Boolean = false) {
        push("MyDoubtsForHomeScreen", fromConfigCall) { fetchMyDoubtsForHomeScreen() }
    }

    fun fetchDoubtConfig(fromConfigCall: Boolean = false, isDoubtsPage: Boolean) {
        push("DoubtConfigForHomeScreen", fromConfigCall) { fetchDoubtConfigForHomeScreen(isDoubtsPage) }
    }

    val _educatorLevelsConfig: MutableLiveData<Map<Int, LevelData>> by lazy {
        MutableLiveData<Map<Int, LevelData>>()
    }

    val educatorLevelsConfig: LiveData<Map<Int, LevelData>> by lazy {
        _educatorLevelsConfig
    }

    fun getLevelConfig() {
        // Level config is fetched only once
        if (educatorLevelsConfig.value != null) return

        viewModelScope.launch(Dispatchers.IO) {
            val map = commonRepository.getEducatorLevelConfig().toMap()
            // When the map is null nothing is posted, the value stays null, and the next
            // getLevelConfig call fetches again.
            if (map != null) {
                _educatorLevelsConfig.postValue(map)
            }
        }
    }

}
