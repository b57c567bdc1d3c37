package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quadator.askadoubt.model.Catalogue
import com.quadator.askadoubt.model.classdoubts.BatchHandoutsData
import com.quadator.askadoubt.model.classdoubts.Choice
import com.quadator.askadoubt.model.classdoubts.ClassFeedbackDetailResponse
import com.quadator.askadoubt.model.classdoubts.ClassFeedbackResponse
import com.quadator.askadoubt.model.doubtSubmit.SubmitDoubtResponse
import com.quadator.askadoubt.model.doubtSubmit.UpdateDoubtResponse
import com.quadator.askadoubt.model.doubtconfig.DoubtsConfig
import com.quadator.askadoubt.model.doubtfeedback.DoubtFeedbackOptions
import com.quadator.askadoubt.model.doubtfilter.Language
import com.quadator.askadoubt.model.doubtfilter.Topology
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution
import com.quadator.askadoubt.model.mydoubts.MyDoubts
import com.quadator.askadoubt.ui.Event
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.heroBatchDialogModel.HeroBatchDialogResponse
import com.quadator.consumption.entitiesModule.practicemodel.DppPracticeResponse
import com.quadator.consumption.entitiesModule.welcomeModel.UpgradeLowestPriceData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.specialclass.data.SpecialClassHomeData
import kotlin.Pair

/**
 * Shared state for the ask-a-doubt screens. Each pair below is a mutable source plus a public view
 * that returns that same instance, so a value set on the underscore property reaches observers of
 * its view.
 */
open class AadViewModel : BaseViewModel() {

    var isAadEnabled: Boolean = false

    var isDoubtBrowseEnabled: Boolean = false

    val _filterBSLiveData by lazy { MutableLiveData<List<List<SelectionItem.Small>>>() }
    /**
     * Kotlin's default lazy is synchronized. The first read of either property creates the one
     * MutableLiveData, and later reads from any thread get that same object.
     */
    val filterBsLiveData: LiveData<List<List<SelectionItem.Small>>> by lazy {
        _filterBSLiveData
    }

    // Assigned in the class initializer.
    val activeFilters: LiveData<Pair<String, String>>

    val axlUpgradeLowestPricing: MutableLiveData<UpgradeLowestPriceData>


    /**
     * Reading the view forces the underscore delegate, so the source always exists before anyone
     * observes it.
     */
    val _homeMyDoubtsLiveData by lazy { MutableLiveData<ApiState<MyDoubts>>() }
    val homeMyDoubtsLiveData: LiveData<ApiState<MyDoubts>> by lazy { _homeMyDoubtsLiveData }

    val _educatorListLiveData by lazy { MutableLiveData<ApiState<Catalogue>>() }
    val educatorListLiveData: LiveData<ApiState<Catalogue>> by lazy { _educatorListLiveData }

    val _homeDoubtConfig by lazy { MutableLiveData<ApiState<DoubtsConfig>>() }
    val homeDoubtConfig: LiveData<ApiState<DoubtsConfig>> by lazy { _homeDoubtConfig }

    val _doubtSubjectsAndLanguagesLiveData by lazy {
        MutableLiveData<ApiState<Pair<List<Topology>, List<Language>>>>()
    }
    /**
     * Typed as MutableLiveData, not LiveData, so holders of this reference can also set values on
     * the shared source.
     */
    val doubtSubjectsAndLanguagesLiveData: MutableLiveData<ApiState<Pair<List<Topology>, List<Language>>>> by lazy {
        _doubtSubjectsAndLanguagesLiveData
    }

    val _doubtLanguagesLiveData by lazy { MutableLiveData<ApiState<List<Language>>>() }
    val doubtLanguagesLiveData: LiveData<ApiState<List<Language>>> by lazy { _doubtLanguagesLiveData }

    val _languageUpdateLiveData by lazy { MutableLiveData<ApiState<Boolean>>() }
    val languageUpdateLiveData: LiveData<ApiState<Boolean>> by lazy { _languageUpdateLiveData }

    val _doubtSubjectsLiveData by lazy { MutableLiveData<ApiState<List<Topology>>>() }
    /**
     * Also typed as MutableLiveData, so writes through either name update the same instance.
     */
    val doubtSubjectsLiveData: MutableLiveData<ApiState<List<Topology>>> by lazy { _doubtSubjectsLiveData }

    val _doubtSubmitLiveData by lazy { MutableLiveData<ApiState<SubmitDoubtResponse>>() }
    val doubtSubmitLiveData: MutableLiveData<ApiState<SubmitDoubtResponse>> by lazy { _doubtSubmitLiveData }

    val _doubtUpdateLiveData by lazy { MutableLiveData<ApiState<UpdateDoubtResponse>>() }
    val doubtUpdateLiveData: MutableLiveData<ApiState<UpdateDoubtResponse>> by lazy { _doubtUpdateLiveData }

    val dialogDismissLiveData: MutableLiveData<Boolean>


    val _doubtSubjectUpdateLiveData by lazy {
        MutableLiveData<ApiState<UpdateDoubtResponse>>()
    }
    /**
     * Has the same element type as doubtUpdateLiveData but is a separate instance, so results
     * posted to one never reach observers of the other.
     */
    val doubtSubjectUpdateLiveData: MutableLiveData<ApiState<UpdateDoubtResponse>> by lazy { _doubtSubjectUpdateLiveData }

    val _doubtSolutionLiveData by lazy { MutableLiveData<ApiState<DoubtSolution>>() }
    val doubtSolutionLiveData: LiveData<ApiState<DoubtSolution>> by lazy { _doubtSolutionLiveData }

    val _doubtFeedbackOptionsLiveData by lazy {
        MutableLiveData<ApiState<DoubtFeedbackOptions>>()
    }
    val doubtFeedbackOptionsLiveData: LiveData<ApiState<DoubtFeedbackOptions>> by lazy { _doubtFeedbackOptionsLiveData }

    /**
     * Typed with Any, so observers can only inspect the ApiState wrapper, not a specific payload.
     */
    val _doubtFeedbackSubmitLiveData by lazy { MutableLiveData<ApiState<Any>>() }
    val doubtFeedbackSubmitLiveData: LiveData<ApiState<Any>> by lazy { _doubtFeedbackSubmitLiveData }

    val _doubtSubmitToEducatorLiveData by lazy { MutableLiveData<ApiState<Any>>() }
    val doubtSubmitToEducatorLiveData: LiveData<ApiState<Any>> by lazy { _doubtSubmitToEducatorLiveData }

    val _classFeedbackListLiveData by lazy {
        MutableLiveData<ApiState<ClassFeedbackResponse>>()
    }
    val classFeedbackListLiveData: LiveData<ApiState<ClassFeedbackResponse>> by lazy { _classFeedbackListLiveData }

    val _classSubmitFeedbackLiveData by lazy { MutableLiveData<ApiState<Boolean>>() }
    val classSubmitFeedbackLiveData: LiveData<ApiState<Boolean>> by lazy { _classSubmitFeedbackLiveData }

    val _classFeedbackDetailsCardLiveData by lazy {
        MutableLiveData<ApiState<ClassFeedbackDetailResponse>>()
    }
    val classFeedbackDetailsCardLiveData: LiveData<ApiState<ClassFeedbackDetailResponse>> by lazy { _classFeedbackDetailsCardLiveData }

    val _dppPracticeDetailsLiveData by lazy {
        MutableLiveData<ApiState<DppPracticeResponse>>()
    }
    val dppPracticeDetailsLiveData: LiveData<ApiState<DppPracticeResponse>> by lazy { _dppPracticeDetailsLiveData }

    val _similarSpecialClassData by lazy {
        MutableLiveData<ApiState<SpecialClassHomeData>>()
    }
    val similarSpecialClassData: LiveData<ApiState<SpecialClassHomeData>> by lazy { _similarSpecialClassData }


    val _batchRecommendationDialogData by lazy {
        MutableLiveData<ApiState<HeroBatchDialogResponse>>()
    }
    val batchRecommendationDialogData: LiveData<ApiState<HeroBatchDialogResponse>> by lazy { _batchRecommendationDialogData }

    val _educatorLevelsMap by lazy { MutableLiveData<Map<Int, LevelData>>() }
    val educatorLevelsMap: LiveData<Map<Int, LevelData>> by lazy { _educatorLevelsMap }

    val loadingLiveData: LiveData<Boolean>
    val aadBaseLoadingLiveData: LiveData<Boolean>

    val clxScreenFeedbackLiveData: MutableLiveData<Pair<String, String>>

    val _batchesHandoutData by lazy { MutableLiveData<ApiState<List<BatchHandoutsData>>>() }
    /**
     * A plain initializer, not lazy, so building the view model reads _batchesHandoutData and
     * creates it at construction time.
     */
    val batchesHandoutData: LiveData<ApiState<List<BatchHandoutsData>>> = _batchesHandoutData

    /**
     * Values are wrapped in Event rather than posted bare, unlike the ApiState streams above.
     */
    val _aiDoubtSolutionLiveData by lazy { MutableLiveData<Event<DoubtSolution>>() }
    val aiDSolutionLiveData: LiveData<Event<DoubtSolution>> by lazy { _aiDoubtSolutionLiveData }

    val _aiDoubtImageLiveData by lazy { MutableLiveData<Event<String>>() }
    val aiDImageLiveData: LiveData<Event<String>> by lazy { _aiDoubtImageLiveData }

    var hasExploredAad: Boolean = false

    var goToFeedbackOptionsScreen: Boolean = false

    fun getGoToCuratedSolutionsByEducatorScreen(): Boolean = goToCuratedSolutionsByEducatorScreen

    fun isWatched(): Boolean = isWatched

    /**
     * Only stores the flag and posts nothing, so observers are not told of the change.
     */
    fun setWatched(isWatched: Boolean) {
        this.isWatched = isWatched
    }

    fun getGoToDoubtCameraScreen(): Boolean = goToDoubtCameraScreen

    fun setGoToDoubtCameraScreen(goToDoubtCameraScreen: Boolean) {
        this.goToDoubtCameraScreen = goToDoubtCameraScreen
    }

    fun getGoToMyDoubtsScreen(): Boolean = goToMyDoubtsScreen

    fun setGoToMyDoubtsScreen(goToMyDoubtsScreen: Boolean) {
        this.goToMyDoubtsScreen = goToMyDoubtsScreen
    }

    fun getGoToDoubtDetailsScreen(): Boolean = goToDoubtDetailsScreen

    fun setGoToDoubtDetailsScreen(goToDoubtDetailsScreen: Boolean) {
        this.goToDoubtDetailsScreen = goToDoubtDetailsScreen
    }

    fun getGoToDoubtSolutionScreen(): Boolean = goToDoubtSolutionScreen

    fun setGoToDoubtSolutionScreen(goToDoubtSolutionScreen: Boolean) {
        this.goToDoubtSolutionScreen = goToDoubtSolutionScreen
    }

    fun getShowSummaryFeedbackCard(): Boolean = showSummaryFeedbackCard

    fun setShowSummaryFeedbackCard(showSummaryFeedbackCard: Boolean) {
        this.showSummaryFeedbackCard = showSummaryFeedbackCard
    }

    /**
     * Nullable. Null means no main feedback choice is held.
     */
    fun getMainFeedback(): Choice? = mainFeedback

    /**
     * Passing null clears any previously stored choice.
     */
    fun setMainFeedback(mainFeedback: Choice?) {
        this.mainFeedback = mainFeedback
    }

    var isAIDoubtEnabled: Boolean = false

    var isAIMentorFlagEnabled: Boolean = false

    /**
     * Null until some caller assigns an id.
     */
    var selectedSolutionLanguageId: Int? = null
}
