/*
 * Serves subscription-plan listings and goal feature data for a goal id, fetching them through
 * paymentsService and caching them per goal in memory, and parses bundled JSON fallbacks with
 * Moshi adapters. getSubscriptionPlanDetails uses a time-limited cache whose timestamps live in a
 * parallel map, while fetchGoalFeatures keeps entries until a refresh is requested and falls back
 * to bundled features when the request fails. Both update their cache by copying the map, writing
 * the entry, then swapping the field to the copy. A chosen plan is held via setUserSelectedPlan
 * and read back as JSON by getUserSelectedPlan.
 */
package com.quadator.consumption.baseRepos

import android.util.Log
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.goalFeaturesData.GoalFeaturesData
import com.quadator.consumption.entitiesModule.subscriptionBenefits.SubscriptionBenefitsData
import com.quadator.consumption.entitiesModule.subscriptionListingData.SubscriptionListingData
import com.quadator.consumption.entitiesModule.userSubscriptionData.UserSubscriptionData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

class PaymentsCommonRepository @Inject constructor(
    private val paymentsService: PaymentsServiceRepo,
    private val moshi: Moshi
) {
    private val TAG = "PAYMENT_REPOSITORY"
    private var selectedPlan: UserSubscriptionData? = null
    /**
     * Moshi needs the full generic type to build a list adapter, because a plain class literal
     * would lose the element type to erasure; at runtime MutableList::class.java is just
     * java.util.List.
     */
    private val type: ParameterizedType = Types.newParameterizedType(
        MutableList::class.java,
        SubscriptionBenefitsData::class.java
    )
    /**
     * 5 * 60 * 1000 = 300000 ms, five minutes, compared against the milliseconds elapsed since the
     * last successful listing fetch for a goal.
     */
    private var defaultCacheTime: Long = 5* 60 * 1000L
    /**
     * Keyed by goal uid; updates replace the whole map reference rather than mutating the current
     * map.
     */
    private var subscriptionPlanDetails : MutableMap<String,SubscriptionListingData> = mutableMapOf()
    /**
     * Set only after a successful listing fetch; a goal with no entry is treated as fetched at
     * time 0, which always counts as expired.
     */
    private val goalLastFetchTimeStamp : MutableMap<String,Long> = mutableMapOf()
    /**
     * Built lazily on first use and shared by the three methods that parse the bundled feature
     * strings.
     */
    val defaultGoalJsonAdapter : JsonAdapter<GoalFeaturesData> by lazy {
        moshi.adapter(GoalFeaturesData::class.java)
    }
    val goalBenefitsJsonAdapter : JsonAdapter<List<SubscriptionBenefitsData>> by lazy {
        moshi.adapter(type)
    }
    /**
     * Holds only bodies from successful feature fetches and has no expiry, so an entry stays until
     * a refresh replaces it.
     */
    private var goalFeatures : MutableMap<String, GoalFeaturesData> = mutableMapOf()
    //Default values...
    private val defaultGoalFeatures = "{\"id\":3,\"subscriptionKey\":\"iconic-KSCGY\",\"iconicDesc\":\"Take your UPSC preparation to next level with Personal Coach\",\"plusDesc\":\"Basic plan to get you started\",\"features\":[{\"id\":18,\"name\":\"India\u2019s best educators\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":1,\"isPlus\":true,\"isIconic\":true,\"isExternal\":null,\"image\":null},{\"id\":19,\"name\":\"Interactive live classes\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":2,\"isPlus\":true,\"isIconic\":true,\"isExternal\":null,\"image\":null},{\"id\":20,\"name\":\"Structured courses & PDFs\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":3,\"isPlus\":true,\"isIconic\":true,\"isExternal\":null,\"image\":null},{\"id\":21,\"name\":\"Live mentorship\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":4,\"isPlus\":true,\"isIconic\":true,\"isExternal\":null,\"image\":null},{\"id\":22,\"name\":\"Study planner\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":5,\"isPlus\":false,\"isIconic\":true,\"isExternal\":null,\"image\":null},{\"id\":23,\"name\":\"Expert guidelines\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":6,\"isPlus\":false,\"isIconic\":true,\"isExternal\":null,\"image\":null},{\"id\":24,\"name\":\"Test analysis\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":7,\"isPlus\":false,\"isIconic\":true,\"isExternal\":null,\"image\":null},{\"id\":25,\"name\":\"Study tracker\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":8,\"isPlus\":false,\"isIconic\":true,\"isExternal\":null,\"image\":null},{\"id\":26,\"name\":\"Live doubt solving\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":8,\"isPlus\":false,\"isIconic\":true,\"isExternal\":null,\"image\":null}],\"externalApp\":[]}"
    /**
     * Bundled benefits JSON, a list of blocks each carrying ordered keyBenefits, parsed with the
     * list adapter.
     */
    private val goalBenefitsDefaultData = "[{\"id\":1,\"heading\":\"Plan benefits\",\"blockType\":\"plus\",\"keyBenefits\":[{\"id\":1,\"text\":\"Interactive live classes\",\"isHeader\":true,\"sortOrder\":0},{\"id\":2,\"text\":\"Live & recorded courses on all subjects & topics\",\"isHeader\":false,\"sortOrder\":1},{\"id\":3,\"text\":\"Raise your hand and get instant doubt resolution\",\"isHeader\":false,\"sortOrder\":2},{\"id\":4,\"text\":\"Full syllabus batches with exceptional educators\",\"isHeader\":false,\"sortOrder\":3},{\"id\":5,\"text\":\"Participate in competitive live polls\",\"isHeader\":false,\"sortOrder\":4},{\"id\":6,\"text\":\"Tests & practice\",\"isHeader\":true,\"sortOrder\":5},{\"id\":7,\"text\":\"Adaptive practice sessions\",\"isHeader\":false,\"sortOrder\":6},{\"id\":8,\"text\":\"Real-life mock test experience\",\"isHeader\":false,\"sortOrder\":7},{\"id\":9,\"text\":\"Detailed test score report & analysis\",\"isHeader\":false,\"sortOrder\":8},{\"id\":10,\"text\":\"Take live quizzes with your friends\",\"isHeader\":false,\"sortOrder\":9},{\"id\":11,\"text\":\"Doubts & solutions\",\"isHeader\":true,\"sortOrder\":10},{\"id\":12,\"text\":\"Instant video solutions for your doubts\",\"isHeader\":false,\"sortOrder\":11},{\"id\":13,\"text\":\"Textbook & previous year exam solutions\",\"isHeader\":false,\"sortOrder\":12}],\"logo\":null},{\"id\":2,\"heading\":\"Iconic benefits\",\"blockType\":\"iconic\",\"keyBenefits\":[{\"id\":14,\"text\":\"1:1 Live mentorship\",\"isHeader\":true,\"sortOrder\":0},{\"id\":15,\"text\":\"Top mentors with subject expertise\",\"isHeader\":false,\"sortOrder\":1},{\"id\":16,\"text\":\"Schedule time at your convenience\",\"isHeader\":false,\"sortOrder\":2},{\"id\":17,\"text\":\"Personalised help in an interactive session\",\"isHeader\":false,\"sortOrder\":3}],\"logo\":null}]"
    private val prepladderBenefits = "{\"id\":3,\"subscriptionKey\":\"iconic-KSCGY\",\"iconicDesc\":\"Take your UPSC preparation to next level with Personal Coach\",\"plusDesc\":\"Basic plan to get you started\",\"features\":[{\"id\":18,\"name\":\"Video lectures\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":1,\"isPlus\":false,\"isIconic\":true,\"isExternal\":null,\"image\":null},{\"id\":19,\"name\":\"Question bank 3.0\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":2,\"isPlus\":false,\"isIconic\":true,\"isExternal\":null,\"image\":null},{\"id\":20,\"name\":\"Rapid revision course\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":3,\"isPlus\":false,\"isIconic\":true,\"isExternal\":null,\"image\":null},{\"id\":21,\"name\":\"Hand-written notes\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":4,\"isPlus\":false,\"isIconic\":true,\"isExternal\":null,\"image\":null}],\"externalApp\":[]}"
    private val codeChefBenefts = "{\"id\":3,\"subscriptionKey\":\"iconic-KSCGY\",\"iconicDesc\":\"Take your UPSC preparation to next level with Personal Coach\",\"plusDesc\":\"Basic plan to get you started\",\"features\":[{\"id\":18,\"name\":\"Practice problems\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":1,\"isPlus\":true,\"isIconic\":false,\"isExternal\":null,\"image\":null},{\"id\":19,\"name\":\"Online contests\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":2,\"isPlus\":true,\"isIconic\":false,\"isExternal\":null,\"image\":null}],\"externalApp\":[]}"

    /**
     * Parses the string again on every call, so each caller gets a new object; the result is
     * nullable because fromJson is.
     */
    fun getDefaultGoalFeatures(): GoalFeaturesData? {
        return defaultGoalJsonAdapter.fromJson(defaultGoalFeatures);
    }

    fun getDefaultGoalBenefits() : List<SubscriptionBenefitsData>?{
        return goalBenefitsJsonAdapter.fromJson(goalBenefitsDefaultData)
    }

    fun getPrepLadderBenefits(): GoalFeaturesData? {
        return defaultGoalJsonAdapter.fromJson(prepladderBenefits);
    }

    fun getCodeChefBenefits(): GoalFeaturesData? {
        return defaultGoalJsonAdapter.fromJson(codeChefBenefts)
    }

    /**
     * Example: a success cached at t=1000 ms is returned for a call at t=250000 ms (249000 <
     * 300000), but a call at t=400000 ms refetches. userSubscriptionStatus is only passed to the
     * service and is not part of the cache key, so within the window a cached body is returned
     * whatever status is given.
     */
    suspend fun getSubscriptionPlanDetails(goalUid: String ,userSubscriptionStatus : Int) : SubscriptionListingData? {
        val lastFetchTimestamp = if(goalLastFetchTimeStamp.containsKey(goalUid)) goalLastFetchTimeStamp[goalUid] ?: 0L else 0L
        val cache = if(subscriptionPlanDetails.containsKey(goalUid)) subscriptionPlanDetails[goalUid] else null
        // Both a cached body and a fresh timestamp are required; a missing timestamp falls back to
        // 0, making the elapsed time far above the limit.
        if(cache !=null && System.currentTimeMillis() - lastFetchTimestamp < defaultCacheTime){
            return cache
        }
        val listingResponse = paymentsService.fetchSubscriptionPlans(goalUid,userSubscriptionStatus)
        if(listingResponse is NetworkResponse.Success){
            val previousCache = subscriptionPlanDetails.toMutableMap()
            // The timestamp is written before the new map is swapped in, so the entry and its
            // timestamp both reflect this fetch.
            goalLastFetchTimeStamp[goalUid] = System.currentTimeMillis()
            if(previousCache.containsKey(goalUid)){
                previousCache[goalUid] = listingResponse.body
            }else{
                previousCache[goalUid] = listingResponse.body
            }
            subscriptionPlanDetails = previousCache
            return listingResponse.body
        }
        // On failure null is returned even if an expired entry exists; that old entry and its
        // timestamp are left untouched.
        Log.d(TAG,"fetch plan details failed")
        return null
    }

    /**
     * With refresh false a cached entry is returned without any network call; with refresh true
     * the service is always called. A failed call returns the bundled default features without
     * storing them, so the next call tries the network again.
     */
    suspend fun fetchGoalFeatures(goalUid: String, refresh: Boolean): GoalFeaturesData? {
        val goalFeaturesCopy = goalFeatures.toMutableMap()
        if (goalFeaturesCopy.containsKey(goalUid) && !refresh) {
            return goalFeaturesCopy[goalUid]
        }
        val goalFeaturesResposne = paymentsService.getGoalFeatures(goalUid)
        if (goalFeaturesResposne is NetworkResponse.Success) {
            if (goalFeaturesCopy.containsKey(goalUid)) {
                goalFeaturesCopy[goalUid] = goalFeaturesResposne.body
            } else {
                goalFeaturesCopy[goalUid] = goalFeaturesResposne.body;
            }
            // Only a successful body reaches the cache, so the bundled fallback never replaces
            // real data.
            goalFeatures = goalFeaturesCopy
            return goalFeaturesResposne.body
        }
        return getDefaultGoalFeatures()
    }

    /**
     * Serializes whatever plan was last passed to setUserSelectedPlan, building a new adapter on
     * each call.
     */
    fun getUserSelectedPlan() : String{
        return moshi.adapter(UserSubscriptionData::class.java).toJson(selectedPlan)
    }

    /**
     * Overwrites any earlier choice; the value lives only in this repository instance and is not
     * persisted.
     */
    fun setUserSelectedPlan(data: UserSubscriptionData){
        selectedPlan = data
    }

}
