/*
 * Forwards each test-series detail, schedule, enrollment, performance and next-or-missed-test
 * request to TestDetailFeatureService with the same arguments, returning whatever that service
 * returns without mapping or caching.
 */
package com.quadator.testfeature.repo

import com.quadator.testfeature.api.TestDetailFeatureService

/**
 * The service is the only dependency, and callers must supply the goal or user identifiers because
 * nothing is resolved here.
 */
class TestFeatureRepository(private val testFeatureService: TestDetailFeatureService) {
    suspend fun getTestSeriesDetails(goalUid: String) = testFeatureService.getTestSeriesDetails(goalUid)

    suspend fun fetchFullSchedule(goalUid: String, queryMap: HashMap<String, Any>) = testFeatureService.fetchFullSchedule(goalUid, queryMap)

    suspend fun fetchTestSeriesEnrollState(goalUid: String, testSeriesUid: String) = testFeatureService.fetchTestSeriesEnrollState(goalUid, testSeriesUid)

    suspend fun fetchOverAllPerformance(goalUid: String) = testFeatureService.fetchOverAllPerformance(goalUid)

    suspend fun fetchSubjectWisePerformance(uid: String, subjectUid: String) = testFeatureService.fetchSubjectWisePerformance(uid, subjectUid)

    suspend fun fetchNextOrMissedTest(uid: String) = testFeatureService.fetchNextOrMissedTest(uid)
}
