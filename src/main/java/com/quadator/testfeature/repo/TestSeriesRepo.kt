/*
 * Wraps two network services behind one repository for test-series screens. Most methods are
 * suspend pass-throughs that return the service's NetworkResponse directly to the caller. Three
 * methods instead start a coroutine on Dispatchers.IO and publish their response into the shared
 * networkData flow, so their callers must collect that flow rather than use a return value.
 * fetchFilteredTestData chooses between two endpoints, and getStoreSku runs its call on the IO
 * dispatcher before returning.
 */
package com.quadator.testfeature.repo

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData
import com.quadator.consumption.entitiesModule.testseriesmodel.GtpTestsResponse
import com.quadator.consumption.entitiesModule.testseriesmodel.LanguageNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TestDetailsD7NetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TestDetailsNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesComponentNetworkModel
import com.quadator.consumption.networkingModule.apiServices.TestFeatureService
import com.quadator.consumption.networkingModule.apiServices.TestSeriesService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.testfeature.util.TestNetworkToUiModelMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class TestSeriesRepo @Inject constructor(
    private val testSeriesService: TestSeriesService,
    private val testFeatureService: TestFeatureService,
    private val mapper: TestNetworkToUiModelMapper,
) {

    /**
     * Holds the latest response from getTestSeriesLanguages, updateTestSeriesLanguage or
     * getTestFilterData. It starts as null and each of these calls overwrites it, so when several
     * run together the last to finish wins and collectors see only that value.
     */
    val networkData: MutableStateFlow<NetworkResponse<Any, Any>?> = MutableStateFlow(null)

    suspend fun enrollToTestSeries(goalUid: String, queryMap: HashMap<String, Any>) = testFeatureService.enrollToTestSeries(goalUid, queryMap)

    suspend fun getUserSavedLanguage(goalUid: String): NetworkResponse<LanguageNetworkModel, ErrorResponse> = testSeriesService.getUserSavedLanguage(goalUid)

    /**
     * Takes a queryMap with nullable values but hands it to the service as MutableMap<String,
     * Any>. The generic cast is unchecked at runtime, so the same map instance, null values
     * included, reaches the service.
     */
    suspend fun fetchFilteredTestData(
        goalUid: String,
        language: Int,
        limit: Int,
        offset: Int,
        queryMap: HashMap<String, Any?>,
        type: String,
        urlType: String,
        isComponent: Boolean
    ): NetworkResponse<out Any, ErrorResponse> {
        // When isComponent is true the component endpoint is used, otherwise the plain one. Both
        // get the same arguments, and the return type is widened to out Any because the two calls
        // can produce different body types.
        return if (isComponent) {
            testSeriesService.fetchFilteredTestComponentData(
                goalUid, language, limit, offset, type, urlType, queryMap as MutableMap<String, Any>
            )
        } else {
            testSeriesService.fetchFilteredTestData(goalUid, language, limit, offset, type, urlType, queryMap as MutableMap<String, Any>)
        }
    }

    suspend fun getUpComingTestData(goalUid: String, language: Int, limit: Int, offset: Int): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse> =
        testSeriesService.getUpComingTestData(goalUid, language, limit, offset)

    suspend fun getPastTestData(goalUid: String, language: Int, limit: Int, offset: Int): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse> =
        testSeriesService.getPastTestData(goalUid, language, limit, offset)

    /**
     * Unlike the neighbouring getters, this one goes through testFeatureService, and its error
     * type is nullable.
     */
    suspend fun getGtpTestHomeData(goalUid: String, userUid: String): NetworkResponse<GtpTestsResponse, ErrorResponse?> = testFeatureService.fetchGtpTests(goalUid, userUid)

    suspend fun getPreviousYearTestData(goalUid: String, language: Int, limit: Int, offset: Int): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse> =
        testSeriesService.getPreviousYearTestData(goalUid, language, limit, offset)

    suspend fun getBestTestData(goalUid: String, language: Int, limit: Int, offset: Int): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse> =
        testSeriesService.getBestTestData(goalUid, language, limit, offset)

    suspend fun getOngoingTestData(goalUid: String, language: Int, limit: Int, offset: Int): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse> =
        testSeriesService.getOngoingTestData(goalUid, language, limit, offset)

    suspend fun getHomeTestSeriesData(goalUid: String, language: Int, limit: Int, offset: Int): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse> =
        testSeriesService.getHomeTestSeriesData(goalUid, language, limit, offset)

    suspend fun getMyTestAttemptsData(goalUid: String, language: Int, limit: Int, offset: Int): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse> =
        testSeriesService.getMyTestAttemptsData(goalUid, language, limit, offset)

    suspend fun getBannerData(goalUid: String): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse> =
        testSeriesService.getBannerData(goalUid)

    suspend fun getCombatData(goalUid: String): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse> =
        testSeriesService.getCombatData(goalUid)

    suspend fun getD7TestData(goalUid: String): NetworkResponse<TestDetailsD7NetworkModel, ErrorResponse> = testSeriesService.getD7TestData(goalUid)

    suspend fun getScholarshipTestData(goalUid: String): NetworkResponse<TestDetailsNetworkModel, ErrorResponse> = testSeriesService.getScholarshipTestData(goalUid)

    suspend fun getTestEducatorData(goalUid: String, language: Int): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse> =
        testSeriesService.getTestEducatorData(goalUid, language)

    suspend fun fetchTestLanguages(goalUid: String): NetworkResponse<LanguageNetworkModel, ErrorResponse> = testSeriesService.getTestLanguages(goalUid)

    /**
     * Returns the launched Job at once rather than the languages, and the response appears later
     * in networkData. fetchTestLanguages calls the same service method but returns the response
     * directly.
     */
    suspend fun getTestSeriesLanguages(goalUid: String) =
        CoroutineScope(Dispatchers.IO).launch {
            networkData.value = testSeriesService.getTestLanguages(goalUid)
        }

    /**
     * Posts the chosen language and, like getTestSeriesLanguages, reports the outcome only through
     * networkData.
     */
    suspend fun updateTestSeriesLanguage(goalUid: String, item: HashMap<String, Any>) =
        CoroutineScope(Dispatchers.IO).launch {
            networkData.value = testSeriesService.postTestSeriesLanguage(goalUid, item)
        }

    /**
     * With the defaults it fetches the first 50 filter entries from offset 0. The Job is returned
     * immediately and the result lands in networkData.
     */
    suspend fun getTestFilterData(
        goalUid: String,
        language: Int,
        limit: Int = 50,
        offSet: Int = 0,
        id: String = ""
    ) = CoroutineScope(Dispatchers.IO).launch {
        // The service takes limit, offSet and id before language, which differs from this
        // function's parameter order.
        networkData.value = testSeriesService.getTestFilterData(goalUid, limit, offSet, id, language)
    }

    /**
     * testUid defaults to null, and that null is passed through to the service unchanged.
     */
    suspend fun fetchTestDetails(goalUid: String, testUid: String? = null) = testFeatureService.fetchTestDetails(goalUid, testUid)

    suspend fun fetchUserQuizAttempts(testUid: String) = testSeriesService.fetchUserQuizAttempts(testUid)

    suspend fun addBookmark(contentTypeId: Int, objectUid: String) = testFeatureService.addBookmark(contentTypeId, objectUid)

    suspend fun removeBookmark(contentTypeId: Int, objectUid: String) = testFeatureService.removeBookmark(contentTypeId, objectUid)

    suspend fun createScholarshipTest(queryMap: HashMap<String, Any>) = testFeatureService.createScholarshipTest(queryMap)

    /**
     * Every argument is nullable and forwarded as it is, with a fixed true appended as the final
     * service argument.
     */
    suspend fun getStoreSku(contentTypeId: Int?, objectUid: String?, goalUid: String?, sendExtraDetails: Boolean?): NetworkResponse<StoreSkuData, ErrorResponse> {
        // withContext suspends the caller until the response is back, then returns it on the
        // caller's dispatcher.
        return withContext(Dispatchers.IO) {
            testFeatureService.getStoreSku(contentTypeId, objectUid, goalUid, sendExtraDetails, true)
        }
    }

    /**
     * Copies queryMap into a new HashMap with nullable key and value types, so the service
     * receives a separate map and changes it makes do not alter the caller's map.
     */
    suspend fun checkUserAccess(queryMap: HashMap<String, Any>) = testFeatureService.checkUserAccess(HashMap<String?, Any?>(queryMap))
}
