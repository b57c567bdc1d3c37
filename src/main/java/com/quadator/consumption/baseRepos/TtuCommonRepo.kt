/*
 * Loads TTU LMP data for a goal and publishes it through a state flow, from the network or from
 * one cached entry in shared preferences. fetchTtuLmpData does nothing for plus users. It reuses
 * the cached JSON only when no refresh is forced and the saved goal id matches; otherwise it calls
 * TtuServiceRepo and overwrites the cache. Each loaded result is also kept per goal in a map whose
 * whole content is re-serialised into dataJson. clearTtuLmpData resets only that map and string.
 */
package com.quadator.consumption.baseRepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.ttuLmpData.TtuLmpData
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.logger.UnLog
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

open class TtuCommonRepo @Inject constructor(
    private val appSharedPreference: AppSharedPreference,
    private val ttuRepository: TtuServiceRepo,
    private val moshi: Moshi,
    private val userRepository: UserRepository,
)  {

    /**
     * Only one goal is persisted at a time: the latest payload as JSON plus the goal id it belongs
     * to.
     */
    private val TTU_LMP_DATA = "ttu_lmp_data"
    private val TTU_LMP_GOAL = "ttu_lmp_goal_uid"

    /**
     * Holds the most recently loaded payload and stays null until a load succeeds.
     */
    val ttuLmpStatusFlow = MutableStateFlow<TtuLmpData?>(null)
    /**
     * Keyed by goal id, so a later load for the same goal replaces its entry.
     */
    private val ttuLmpStateDataString = ConcurrentHashMap<String, TtuLmpGoalData>()
    private var dataJson: String? = null
    fun clearTtuLmpData() {
        ttuLmpStateDataString.clear()
        dataJson = null
    }

    private val jsonAdapter = moshi.adapter(TtuLmpData::class.java)
    private val type = Types.newParameterizedType(
        Map::class.java,
        String::class.java,
        TtuLmpGoalData::class.java
    )
    val adapter: JsonAdapter<Map<String, TtuLmpGoalData>> by lazy { moshi.adapter(type) }

    /**
     * Copies the live map into a plain Map snapshot for the Map adapter. For example, after loads
     * for goals "a" and "b", dataJson becomes one JSON object with keys "a" and "b".
     */
    fun updateDataJson(liveDataMap: ConcurrentHashMap<String, TtuLmpGoalData>) {
        val properDataMap = HashMap(liveDataMap).toMap()
        dataJson = adapter.toJson(properDataMap)
    }

    suspend fun fetchTtuLmpData(goalUID: String, forceUpdate: Boolean) {
        val user = userRepository.getPrivateUser()
        if(hideTtuBlockForUser(user, goalUID)) return

        val savedTtuData = appSharedPreference.getString(TTU_LMP_DATA, null)
        // Takes the network path when a refresh is forced, nothing is cached, or the cache belongs
        // to another goal.
        if (forceUpdate || savedTtuData.isNullOrEmpty() ||
            appSharedPreference.getString(TTU_LMP_GOAL, null) != goalUID) {
            when (val result = ttuRepository.fetchTtuLmpData(goalUID)) {
                is NetworkResponse.Success -> {
                    val dataString = jsonAdapter.toJson(result.body)
                    ttuLmpStateDataString[goalUID] = TtuLmpGoalData(result.body, goalUID)
                    updateDataJson(ttuLmpStateDataString)
                    appSharedPreference.setString(TTU_LMP_DATA, dataString)
                    appSharedPreference.setString(TTU_LMP_GOAL, goalUID)
                    // Emits in a separate coroutine, so this function returns without waiting for
                    // the emission.
                    GlobalScope.launch {
                        ttuLmpStatusFlow.emit(result.body)
                    }
                }
                else -> {
                    // On failure nothing is cached or emitted, and earlier values stay as they
                    // were.
                    UnLog.d(TAG, "error ttu lmp data")
                }
            }
        } else {
            // A null parse result is still stored in the map, but nothing is emitted for it.
            val data = jsonAdapter.fromJson(savedTtuData)
            ttuLmpStateDataString[goalUID] = TtuLmpGoalData(data, goalUID)
            updateDataJson(ttuLmpStateDataString)
            data?.let {
                GlobalScope.launch {
                    ttuLmpStatusFlow.emit(it)
                }
            }
        }
    }

    /**
     * Returns true for plus users, and fetchTtuLmpData then returns early.
     */
    fun hideTtuBlockForUser(user: PrivateUser?, goalUid: String): Boolean {
        return SubscriptionType.isPlusUser(user?.getSubscriptionType(goalUid))
    }

    fun getTtuLmpDataString(goalUid: String): String? {
        // Both null and empty give null; the returned JSON covers every goal in the map, whatever
        // goalUid is passed.
        return if (dataJson.isNullOrEmpty()) {
            null
        } else {
            dataJson
        }
    }

    companion object {
        const val LMP_SALES = "SALES_LMP"
        const val TTU_DATA = "TTU"
        const val TAG = "TTU_LMP_COMMON_REPO"
    }
}
