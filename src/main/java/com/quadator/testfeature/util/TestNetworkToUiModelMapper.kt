/*
 * Turns network responses for the test-series feature into UI models. Each built model is stamped
 * with the user, goal id and educator level config held in this class's mutable fields.
 * mapToUiModels is the main entry point. For a detail screen it reads responses by position and
 * hands them to getTestDetailsUiModel. Otherwise it sends each successful body, by its type, to
 * the component, language or list mapper, then merges the results into an existing holder sorted
 * by rank. updateTestCardEnrollment flips the enrolled flag on matching cards.
 */
package com.quadator.testfeature.util

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.testseriesmodel.LanguageNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TestDetailsD7NetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TestDetailsNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TestFilterNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesComponentNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesListNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TestUserAttemptsNetworkModel
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.testfeature.data.TestSeriesDetails
import com.quadator.testfeature.epoxy.model.TestSeriesFilterUiModel
import com.quadator.testfeature.ui.models.EducatorTestSeriesUIModel
import com.quadator.testfeature.ui.models.LanguageUiModel
import com.quadator.testfeature.ui.models.QuizDetailsUiModel
import com.quadator.testfeature.ui.models.TestBannerUiModel
import com.quadator.testfeature.ui.models.TestCombatUiModel
import com.quadator.testfeature.ui.models.TestDetailsUiModel
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel
import com.quadator.testfeature.ui.models.TestSeriesCardUiModel
import com.quadator.testfeature.ui.models.TestSeriesComponentUiModel
import com.quadator.testfeature.ui.models.TestSeriesDetailsHeaderUIModel
import com.quadator.testfeature.ui.models.TestSeriesUiDataHolder
import javax.inject.Inject

class TestNetworkToUiModelMapper @Inject constructor() {

    /**
     * These three fields are read each time a mapping method runs, not captured once, so they must
     * be set before mapping; if they are left null, the built models carry a null user, goal id or
     * level config.
     */
    var privateUser: PrivateUser? = null
    var currentGoal: CurrentGoal? = null
    var educatorLevelConfig: Map<Int, LevelData>? = null

    /**
     * Existing components are kept only when dataHolder is a TestSeriesUiDataHolder; any other
     * holder type is dropped. sortedBy is stable, so on equal rank the old items stay ahead of the
     * new ones. Example: existing ranks [1, 3] plus new [2] give [1, 2, 3].
     */
    fun updateTestComponentList(
        dataHolder: TestSeriesBaseUiModel?,
        newList: List<TestSeriesBaseUiModel>?
    ): TestSeriesUiDataHolder {
        val updatedComponents = mutableListOf<TestSeriesBaseUiModel>()
        if (dataHolder is TestSeriesUiDataHolder)
            updatedComponents.addAll(dataHolder.components)
        newList?.let { updatedComponents.addAll(it) }
        return TestSeriesUiDataHolder(updatedComponents.sortedBy { it.rank }.toMutableList())
    }

    fun getTestSeriesComponentUiModel(
        data: TestSeriesComponentNetworkModel,
        isRevamp: Boolean
    ): List<TestSeriesBaseUiModel> {
        // If data.id is null, the result is an empty list. Otherwise that single id picks the UI
        // type for every component in this response, and each input component yields exactly one
        // output item.
        val testComponents = mutableListOf<TestSeriesBaseUiModel>()
        data.id?.let { typeId ->
            data.components?.mapIndexedTo(testComponents) { _, testComponent ->
                when (typeId) {
                    // Banners receive the user and the sanitized goal id after construction,
                    // because from does not take them.
                    TestCardsUiType.TEST_SERIES_BANNER.typeId -> {
                        TestBannerUiModel.from(testComponent, typeId).apply {
                            this.privateUser = this@TestNetworkToUiModelMapper.privateUser
                            this.goalId = currentGoal?.uid.sanitized()
                        }
                    }
                    TestCardsUiType.TEST_COMBAT_CARD.typeId -> {
                        TestCombatUiModel.from(testComponent, typeId)
                    }
                    // A component with no educators becomes a bare TestSeriesBaseUiModel
                    // placeholder rather than being skipped, which keeps the one-in, one-out
                    // count.
                    TestCardsUiType.EDUCATOR_TEST_SERIES.typeId -> {
                        val educators = testComponent.educators
                        if (educators.isNullOrEmpty())
                            TestSeriesBaseUiModel()
                        else
                            EducatorTestSeriesUIModel.from(testComponent, typeId, educatorLevelConfig)
                    }
                    // This is the only branch that passes the trailing true flag to
                    // TestSeriesComponentUiModel.from.
                    TestCardsUiType.TEST_SERIES_CARD_WITH_IMAGE.typeId -> {
                        TestSeriesComponentUiModel.from(testComponent, typeId, privateUser, currentGoal?.uid.sanitized(), true)
                    }
                    else -> {
                        // Every unlisted type id falls through to here. Empty or null results
                        // produce a placeholder unless isRevamp is set, in which case the
                        // component is built even with no results.
                        val results = testComponent.results
                        if (results.isNullOrEmpty() && !isRevamp)
                            TestSeriesBaseUiModel()
                        else
                            TestSeriesComponentUiModel.from(testComponent, typeId, privateUser, currentGoal?.uid.sanitized())
                    }
                }
            }
        }
        return testComponents
    }

    /**
     * Each list entry becomes a list card. isRapid is passed on as useAuthors, and the user and
     * goal id are set on the card afterward.
     */
    fun getTestSeriesCardUiModelList(
        data: TestSeriesListNetworkModel,
        isRapid: Boolean
    ): List<TestSeriesBaseUiModel> {
        val testComponents = mutableListOf<TestSeriesBaseUiModel>()
        data.components?.mapTo(testComponents) {
            TestSeriesCardUiModel.from(it, TestCardsUiType.TEST_SERIES_LIST_CARD.typeId, useAuthors = isRapid)
                .apply {
                    this.privateUser = this@TestNetworkToUiModelMapper.privateUser
                    this.goalId = currentGoal?.uid.sanitized()
                }
        }
        return testComponents
    }

    /**
     * Returns null when testDetails is null. userAttempts may be null and is handed to from
     * unchanged, together with the flags and the current goal name.
     */
    fun getTestDetailsUiModel(
        testDetails: TestDetailsNetworkModel?,
        userAttempts: TestUserAttemptsNetworkModel?,
        isRapid: Boolean = false,
        isRevamp: Boolean = false
    ): TestSeriesBaseUiModel? {
        return testDetails?.let { details ->
            TestDetailsUiModel.from(details, userAttempts, educatorLevelConfig, isRapid, isRevamp, currentGoal?.name)
                .apply {
                    this.privateUser = this@TestNetworkToUiModelMapper.privateUser
                    this.goalId = currentGoal?.uid.sanitized()
                }
        }
    }

    /**
     * A null language list yields an empty list, not null.
     */
    fun getLanguageUiModels(data: LanguageNetworkModel): List<LanguageUiModel> {
        val languagesUi = mutableListOf<LanguageUiModel>()
        data.languages?.mapTo(languagesUi) { LanguageUiModel.from(it) }
        return languagesUi
    }

    /**
     * A null filter list likewise yields an empty list.
     */
    fun getTestFilters(data: TestFilterNetworkModel): List<TestSeriesFilterUiModel> {
        val filters = mutableListOf<TestSeriesFilterUiModel>()
        data.filters?.mapTo(filters) { TestSeriesFilterUiModel.from(it) }
        return filters
    }

    /**
     * Toggles isEnrolled on every card whose uid or testSeriesDetails uid equals uid; a null
     * isEnrolled stays null. For a holder, the list is changed in place and the same holder is
     * returned. For a detail model, a new copy is returned. Any other type comes back untouched.
     */
    fun updateTestCardEnrollment(
        dataHolder: TestSeriesBaseUiModel?,
        uid: String?,
        isRapid: Boolean = false,
    ): TestSeriesBaseUiModel? {
        var testSeriesBaseUiModel: TestSeriesBaseUiModel? = dataHolder

        if (dataHolder is TestSeriesUiDataHolder) {
            if (isRapid) {
                // In rapid mode only top-level cards in the holder are searched, not cards nested
                // inside components.
                dataHolder.components.forEachIndexed { index, component ->
                    if (component is TestSeriesCardUiModel &&
                        (component.uid == uid || component.testSeriesDetails?.uid == uid)
                    ) {
                        // The copy is stored at the same index. The user and goal id are then set
                        // on that same object, so the stored entry sees them. Here the goal uid is
                        // assigned without sanitized.
                        component.copy(
                            isEnrolled = component.isEnrolled?.let { !it })?.apply {
                            dataHolder.components[index] = this
                            privateUser = this@TestNetworkToUiModelMapper.privateUser
                            goalId = currentGoal?.uid
                        }
                    }
                }
            }
            else {
                // In non-rapid mode only cards nested inside TestSeriesComponentUiModel entries
                // are searched.
                dataHolder.components.forEach { component ->
                    if (component is TestSeriesComponentUiModel) {
                        // Matching indices are gathered in a first pass and replaced in a second,
                        // so the cards list is not written to while it is being iterated.
                        val componentsListToUpdate = mutableListOf<Int>()
                        component.cards?.forEachIndexed { cardIndex, card ->
                            if (card is TestSeriesCardUiModel) {
                                if (card.uid == uid || card.testSeriesDetails?.uid == uid) {
                                    componentsListToUpdate.add(cardIndex)
                                }
                            }
                        }
                        if (componentsListToUpdate.isNotEmpty()) {
                            componentsListToUpdate.forEach { cardIndexToBeUpdated ->
                                val card = component.cards?.get(cardIndexToBeUpdated)
                                if (card is TestSeriesCardUiModel) {
                                    card.copy(isEnrolled = card.isEnrolled?.let { !it })?.apply {
                                        (component.cards as? MutableList<TestSeriesBaseUiModel>)?.set(cardIndexToBeUpdated, this)
                                        privateUser = this@TestNetworkToUiModelMapper.privateUser
                                        goalId = currentGoal?.uid
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        else if (dataHolder is TestDetailsUiModel) {
            (dataHolder.quizDetails as? QuizDetailsUiModel)?.let {
                // Only a QuizDetailsUiModel is toggled. Any other quizDetails type leaves the
                // holder returned as it was.
                val updatedQuizDetails = it.copy(isEnrolled = it.isEnrolled?.let { enrolled -> !enrolled })
                testSeriesBaseUiModel = dataHolder.copy(quizDetails = updatedQuizDetails)
            }
        }
        return testSeriesBaseUiModel
    }

    /**
     * asyncResponse is positional on the detail paths. The flags choose the path: isTestDetail
     * with isTestDetailD7, isTestDetail alone, or the list path.
     */
    fun mapToUiModels(
        asyncResponse: List<NetworkResponse<Any, ErrorResponse>>,
        dataHolder: TestSeriesBaseUiModel? = null,
        isRapid : Boolean = false,
        isRevamp : Boolean = false,
        isTestDetail: Boolean = false,
        isTestDetailD7: Boolean = false,
        isTestDetailSuccess: Boolean = false
    ): TestSeriesBaseUiModel? {
        val testComponents = mutableListOf<TestSeriesBaseUiModel>()
        return if (isTestDetail) {
            if (isTestDetailD7) {
                // The D7 path reads only the first response and unwraps its test_detail. If it
                // failed, is missing or has a different body type, the result is null.
                val response =
                    ((if (asyncResponse.isNotEmpty() && asyncResponse[0] is NetworkResponse.Success<*>)
                        (asyncResponse[0] as NetworkResponse.Success<Any>).body as? TestDetailsD7NetworkModel
                    else
                        null)?.test_detail)
                // isTestDetailD7, which is true here, fills the isRapid slot, and revamp is forced
                // to false.
                getTestDetailsUiModel(response, null, isTestDetailD7, false)
            } else {
                // The first response must be the details and the second the user attempts. A
                // failed or absent second response just passes null attempts, but a null first
                // response makes the whole result null.
                getTestDetailsUiModel(
                    (if (asyncResponse.isNotEmpty() && asyncResponse[0] is NetworkResponse.Success<*>)
                        (asyncResponse[0] as NetworkResponse.Success<Any>).body as? TestDetailsNetworkModel
                    else
                        null),
                    (if (asyncResponse.size > 1 && asyncResponse[1] is NetworkResponse.Success<*>)
                        (asyncResponse[1] as NetworkResponse.Success<Any>).body as? TestUserAttemptsNetworkModel
                    else
                        null),
                    false,
                    isTestDetailSuccess
                )
            }
        }
        else {
            // Failed responses and unrecognised body types are skipped. The order of the responses
            // sets the order of the items before the rank sort.
            asyncResponse.forEach { response ->
                if (response is NetworkResponse.Success<*>) {
                    when (val body = response.body) {
                        is TestSeriesComponentNetworkModel -> {
                            testComponents.addAll(
                                getTestSeriesComponentUiModel(body, isRevamp)
                            )
                        }
                        is LanguageNetworkModel -> {
                            testComponents.addAll(getLanguageUiModels(body))
                        }
                        is TestSeriesListNetworkModel -> {
                            testComponents.addAll(getTestSeriesCardUiModelList(body, isRapid))
                        }
                        else -> {
                            // nothing
                        }
                    }
                }
            }
            // New items are merged with the existing holder's components, so repeated calls
            // accumulate content rather than replace it.
            updateTestComponentList(dataHolder, testComponents)
        }
    }

    /**
     * A direct pass-through to TestSeriesDetailsHeaderUIModel.from that uses none of this class's
     * fields.
     */
    fun getTestSeriesDetailsHeader(
        details: TestSeriesDetails,
        currentGoalName: String?,
    ): TestSeriesDetailsHeaderUIModel {
        return TestSeriesDetailsHeaderUIModel.from(details, currentGoalName)
    }

}
