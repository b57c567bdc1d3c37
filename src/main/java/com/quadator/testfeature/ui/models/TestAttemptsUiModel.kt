/*
 * Converts a user's attempt data for a test into one UI model with the latest session and the
 * previous ones. The data can come from either the attempts response or the test details response.
 * Both overloads build the previous sessions the same way, pairing only the first one with the
 * latest session.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.entitiesModule.testseriesmodel.TestDetailsNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TestUserAttemptsNetworkModel

data class TestAttemptsUiModel(
    val allowed: Boolean?,
    val hasAttemptedTest: Boolean?,
    val latestSession: TestLatestSessionUiModel?,
    val previousSessions: List<TestPreviousSessionUiModel>?,
    val userActiveSession: String?,
) : TestSeriesBaseUiModel() {
    companion object {
        /**
         * Accepts a null model and always returns a model. In that case every field is null and
         * previousSessions is an empty list. hasAttemptedTest is filled from is_enrolled.
         */
        fun from(model: TestUserAttemptsNetworkModel?): TestAttemptsUiModel {
            val list = mutableListOf<TestPreviousSessionUiModel>()
            model?.previous_sessions?.let {
                // Only index 0 receives latest_session, so with three previous sessions the first
                // is built with it and the other two with null.
                it.forEachIndexed { index, testPreviousSessions ->
                    list.add(
                        TestPreviousSessionUiModel.from(
                            testPreviousSessions,
                            if (index == 0) model.latest_session else null
                        )
                    )
                }
            }
            return TestAttemptsUiModel(
                allowed = model?.allowed,
                hasAttemptedTest = model?.is_enrolled,
                latestSession = TestLatestSessionUiModel.from(model?.latest_session),
                previousSessions = list,
                userActiveSession = model?.user_active_session,
            )
        }

        /**
         * Unlike the other overload, this one returns null unless previous_sessions is non-empty,
         * so details that carry only a latest_session yield no model.
         */
        fun from(data: TestDetailsNetworkModel): TestAttemptsUiModel? {
            data.previous_sessions?.let {
                if (it.isNotEmpty()) {
                    val list = mutableListOf<TestPreviousSessionUiModel>()
                    it.forEachIndexed { index, testPreviousSessions ->
                        list.add(
                            TestPreviousSessionUiModel.from(
                                testPreviousSessions,
                                if (index == 0) data.latest_session else null
                            )
                        )
                    }
                    val model = TestAttemptsUiModel(
                        allowed = data.allowed,
                        hasAttemptedTest = data.is_enrolled,
                        latestSession = TestLatestSessionUiModel.from(data.latest_session),
                        previousSessions = list,
                        userActiveSession = data.user_active_session,
                    )
                    return model
                }
            }
            return null
        }
    }
}
