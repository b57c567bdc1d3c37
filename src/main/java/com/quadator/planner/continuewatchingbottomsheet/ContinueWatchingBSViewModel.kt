/*
 * Backs the continue-watching sheet by passing the use case's list flow straight through and
 * opening a tapped class on a background coroutine. Opening picks one of two navigation routes
 * depending on whether an OpenHouse session is already active, and only the second route receives
 * the Moshi-encoded metadata.
 */
package com.quadator.planner.continuewatchingbottomsheet

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibezo.openhouse.OpenHouseSessionManager
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.ui.model.devicelimit.FeatureSessionData
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.planner.data.remote.continueWatchingModel.ContinueWatchingItemModelItem
import com.quadator.planner.usecase.ContinueWatchingListUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ContinueWatchingBSViewModel(
    private val continueWatchingListUseCase: ContinueWatchingListUseCase,
    private val moshi: Moshi,
    private val navigationHelper: NavigationInterface
) : ViewModel() {
    fun getContinueWatchingList(): StateFlow<List<ContinueWatchingItemModelItem>> = continueWatchingListUseCase.get()

    fun goToLiveClass(context: Context, goalUid: String, uid: String) {
        // Runs in viewModelScope on the IO dispatcher, so it is cancelled when the ViewModel is
        // cleared and the caller never waits for navigation.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val classMetaData = ClassMetaData("planner", null)
                val adapter: JsonAdapter<ClassMetaData> = moshi.adapter(ClassMetaData::class.java)
                val encodedData = adapter.toJson(classMetaData)
                // An active session goes straight to the redirection screen with only the class
                // uid; otherwise the device-limit flow checks primary usage before opening a
                // session for goalUid.
                if (OpenHouseSessionManager.currentSession() != null) {
                    navigationHelper.reactNativeNavigation.goToClassRedirectionScreen(
                        context,
                        uid,
                        null
                    )
                } else {
                    navigationHelper.deviceLimitationNavigation.validatePrimaryUsageAndOpenSession(
                        context,
                        goalUid,
                        "",
                        FeatureSessionData(
                            uid,
                            null,
                            classMetaDataJSON = encodedData
                        )
                    )
                }
            } catch (e: Exception) {
                // Any failure, including serialization, is only logged, so the caller gets no
                // signal that navigation did not happen.
                e.printStackTrace()
            }
        }
    }
}
