/*
 * Answers whether a user counts as an offline-centre learner. Three non-suspending checks read a
 * PrivateUser for a goal uid, and two suspending checks read StoreSkuData; every argument is
 * nullable.
 */
package com.quadator.presubscription.api.offlineCentre.interfaces

import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

interface OfflineCentreSubscriptionApi {
    fun isOfflineCentreLearner(privateUser: PrivateUser?, goalUid: String?): Boolean
    fun isOfflineCentrePlusLearner(privateUser: PrivateUser?, goalUid: String?): Boolean
    fun isOfflineCentreNonPlusLearner(privateUser: PrivateUser?, goalUid: String?): Boolean
    suspend fun isOfflineCentreLearnerInStoreSku(storeSkuData: StoreSkuData?): Boolean
    suspend fun isStandAloneOfflineCentreLearnerInStoreSku(storeSkuData: StoreSkuData?): Boolean
}
