package com.quadator.askadoubt.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.squareup.moshi.Moshi
import com.quadator.askadoubt.event.ReactEventData
import com.quadator.askadoubt.event.ReactLessonData
import com.quadator.askadoubt.helper.ApiState
import com.quadator.askadoubt.helper.SectionType
import com.quadator.askadoubt.helper.UnDispatcherProvider
import com.quadator.askadoubt.model.QuestionItem
import com.quadator.askadoubt.model.TopicItem
import com.quadator.askadoubt.paging.EntityDataSourceFactory
import com.quadator.askadoubt.paging.QuestionsDataSourceFactory
import com.quadator.askadoubt.repo.AadRepository
import com.quadator.askadoubt.repository.AadService
import com.quadator.askadoubt.ui.AIChatUiState
import com.quadator.consumption.baseRepos.helper.UpgradeLowestPrice
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.welcomeModel.UpgradeLowestPriceData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.epoxy.paging2.UnLivePagedListBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class AadViewModel : BaseViewModel() {

    companion object {
        private const val PAGE_SIZE = 10
    }

    internal lateinit var aadRepository: AadRepository

    private lateinit var aadService: AadService

    private lateinit var moshi: Moshi

    private lateinit var navigationHelper: NavigationInterface

    private lateinit var appSharedPreference: AppSharedPreference
    private lateinit var bugSnagInterface: BugSnagInterface
    private lateinit var dispatchers: UnDispatcherProvider
    private lateinit var crashlyticsInterface: FirebaseCrashlyticsInterface

    private lateinit var goalUid: String
    var currentGoal: CurrentGoal? = null
        private set

    private var selectedTextBook: TopicItem? = null
    private var selectedTextBookChapter: TopicItem? = null

    private var selectedPaperSet: TopicItem? = null
    private var selectedPaperSetTopic: TopicItem? = null

    private lateinit var _uiState: MutableStateFlow<AIChatUiState>

    private var homeErrorResponse: NetworkResponse.ErrorData? = null

    /**
     * copy keeps every other field of the current state. Requires _uiState to be assigned before
     * the first call.
     */
    fun updateLimitExceeded(showLimitExceededDialog: Boolean) {
        _uiState.value = _uiState.value.copy(
            openLimitExceededDialog = showLimitExceededDialog
        )
    }

    fun fetchUpgradeLowestPricing() {
        // Runs on the IO dispatcher, so results go out with postValue. Every path that finishes
        // normally posts a value, so observers are not left waiting.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val currentGoalUid = currentGoal?.uid
                // With no current goal there is nothing to look up, so the zero default is posted
                // instead of reading preferences.
                if (currentGoalUid.isNullOrEmpty()) {
                    axlUpgradeLowestPricing.postValue(
                        UpgradeLowestPriceData(0, "", "")
                    )
                    return@launch
                }
                // The preference holds a JSON object keyed by goal uid. A missing preference, a
                // missing key or a JSON null all fall through to the zero default.
                val lowestPriceString = appSharedPreference.getString("upgrade_min_price", null)
                val adapter = moshi.adapter<Map<String, UpgradeLowestPriceData>>(UpgradeLowestPrice.type)
                val upgradeLowestPriceDataMap = lowestPriceString?.let { adapter.fromJson(it) }
                val upgradeLowestPriceData = upgradeLowestPriceDataMap?.get(currentGoalUid)
                upgradeLowestPriceData?.let {
                    axlUpgradeLowestPricing.postValue(it)
                } ?: run {
                    axlUpgradeLowestPricing.postValue(UpgradeLowestPriceData(0, "", ""))
                }
            } catch (e: Exception) {
                bugSnagInterface.logErrorException(Exception("upgrade lowest price null ptr issue - $e"))
                crashlyticsInterface.logException(Exception("upgrade lowest price null ptr issue - $e"))
            }
        }
    }

    /**
     * The two fetches run one after the other in the same coroutine, so the paper set request
     * starts only after the text book request returns.
     */
    fun fetchHomeData(refresh: Boolean = false): Job = viewModelScope.launch(Dispatchers.IO) {
        fetchTextBookHome()
        fetchPaperSetHome()
    }

    /**
     * Requires goalUid to be assigned first, or the lateinit access throws.
     */
    suspend fun fetchTextBookHome() {
        when (val response =
            aadRepository.fetchCatalogue(
                goalUid,
                0,
                2,
                SectionType.TEXT_BOOK.type
            )) {
            is NetworkResponse.Success -> textBookHomeLiveData.postValue(response.body)
            else -> homeErrorResponse = response.errorData
        }
    }

    suspend fun fetchPaperSetHome() {
        when (val response =
            aadRepository.fetchCatalogue(
                goalUid,
                0,
                4,
                SectionType.PAPER_SET.type
            )) {
            is NetworkResponse.Success -> paperSetHomeLiveData.postValue(response.body)
            else -> homeErrorResponse = response.errorData
        }
    }

    /**
     * Each call builds a new factory and a new LiveData. The selected text book is captured at
     * call time, so later changes to it do not reach this list.
     */
    fun getTextBookChaptersList(
        catalogueId: String
    ): Pair<LiveData<PagedList<TopicItem>>, LiveData<ApiState>> {
        val dataSourceFactory =
            EntityDataSourceFactory(
                aadService,
                catalogueId,
                selectedTextBook,
                viewModelScope
            )

        return Pair(
            UnLivePagedListBuilder(dataSourceFactory, pagedListConfig).build(),
            dataSourceFactory.networkStatusLiveData
        )
    }

    fun getPaperSetTopicsList(
        catalogueId: String
    ): Pair<LiveData<PagedList<TopicItem>>, LiveData<ApiState>> {
        val dataSourceFactory =
            EntityDataSourceFactory(aadService, catalogueId, selectedPaperSet, viewModelScope)

        return Pair(
            UnLivePagedListBuilder(dataSourceFactory, pagedListConfig).build(),
            dataSourceFactory.networkStatusLiveData
        )
    }

    /**
     * Uses the chapter selected when this is called, not one chosen later.
     */
    fun getTextBookQuestionsList(
        entityId: String
    ): Pair<LiveData<PagedList<QuestionItem>>, LiveData<ApiState>> {
        val dataSourceFactory =
            QuestionsDataSourceFactory(
                aadService,
                entityId,
                selectedTextBookChapter,
                viewModelScope
            )

        return Pair(
            UnLivePagedListBuilder(dataSourceFactory, pagedListConfig).build(),
            dataSourceFactory.networkStatusLiveData
        )
    }

    fun getPaperSetQuestionsList(
        entityId: String,
    ): Pair<LiveData<PagedList<QuestionItem>>, LiveData<ApiState>> {
        val dataSourceFactory =
            QuestionsDataSourceFactory(aadService, entityId, selectedPaperSetTopic, viewModelScope)

        return Pair(
            UnLivePagedListBuilder(dataSourceFactory, pagedListConfig).build(),
            dataSourceFactory.networkStatusLiveData
        )
    }

    /**
     * Each access builds a new config. The initial load equals the page size, so the first request
     * fetches 10 items rather than a larger first batch.
     */
    val pagedListConfig: PagedList.Config
        get() =
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(PAGE_SIZE)
                .setPageSize(PAGE_SIZE)
                .build()

    fun goToDoubtSolutionVideoScreen(
        context: Context,
        selectedVideoData: ReactLessonData?,
        sectionType: SectionType,
        shouldReinitReact: Boolean = false,
        playerInitialised: (() -> Unit)? = null
    ) {
        // Serialising and navigating happen off the main thread. The callback fires only after
        // navigation returns.
        viewModelScope.launch(dispatchers.io()) {
            val videoData =
                moshi.adapter(ReactLessonData::class.java).toJson(selectedVideoData)

            val eventData = moshi.adapter(ReactEventData::class.java)
                .toJson(ReactEventData(sectionType.typeString))

            // Both JSON strings are URI-encoded so they can be passed as single URI components.
            navigationHelper.reactNativeNavigation.goToDoubtSolutionVideoScreen(
                context,
                Uri.encode(videoData) ?: "",
                Uri.encode(eventData) ?: "",
                shouldReinitReact
            )
            // The callback touches the player, so it runs on the main thread
            withContext(Dispatchers.Main) {
                playerInitialised?.invoke()
            }
        }
    }

}
