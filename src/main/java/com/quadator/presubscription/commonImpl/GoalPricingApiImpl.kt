/*
 * Supplies a goal's lowest price and currency in one of two ways. It can fetch them from the
 * welcome feed on the IO dispatcher and store them through PreSubscriptionRepository. Or it can
 * read a previously saved price through CommonRepository.
 */
package com.quadator.presubscription.commonImpl

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.getMinPriceForGoal
import com.quadator.consumption.entitiesModule.welcomeModel.PriceData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.api.interfaces.GoalPricingApi
import com.quadator.presubscription.repository.PreSubscriptionRepository
import com.quadator.presubscription.repository.WelcomeRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoalPricingApiImpl(
    private val welcomeRepository: WelcomeRepository,
    private val repository: PreSubscriptionRepository,
    private val commonRepository: CommonRepository
) : GoalPricingApi {

    override suspend fun fetchGoalPricingAndSetLocally(goalUid: String?): PriceData? {
        return withContext(Dispatchers.IO) {
            // A null or empty goalUid returns null before any network call. Every later failure
            // instead yields PriceData(0, ""), so callers can tell the two cases apart.
            if (goalUid.isNullOrEmpty()) return@withContext null
            val result = welcomeRepository.fetchWelcomeFeed(goalUid)
            if (result is NetworkResponse.Success) {
                // Only the first result's extraBlockInfo is read. Both price and currency must be
                // non-null before anything is stored.
                val priceLowest =
                    result.body.results?.firstOrNull()?.extraBlockInfo?.lowestPrice
                val currency = result.body.results?.firstOrNull()?.extraBlockInfo?.currency
                if (priceLowest != null && currency != null) {
                    repository.storeLowestPriceInfo(
                        priceLowest,
                        currency,
                        goalUid
                    )
                    return@withContext PriceData(priceLowest, currency)
                }
            }
            // This is reached on a non-success response or when the price or currency is missing,
            // and nothing is stored in that case.
            return@withContext PriceData(0, "")
        }
    }

    override suspend fun getGoalPricingFromSharedPref(goalUid: String?): PriceData? {
        // takeIf turns a price of 0 into null, so a stored 0 reads as no price, the same as the
        // fetch fallback PriceData(0, "").
        return commonRepository.getMinPriceForGoal(goalUid).takeIf { it.price != 0 }
    }
}
