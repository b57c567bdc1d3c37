/*
 * Builds the action lists for a settings screen and publishes each section through its own
 * LiveData. On creation it collects the current goal flow; each non-null goal is stored and then
 * triggers a private user load on the IO dispatcher. That load chooses the account actions from
 * the user's plus status and, above Lollipop, asks the goal's access control data whether to
 * publish the night mode section. The fixed sections are filled only when makeInitialSetup is
 * called, and the version label only when getVersionName is called.
 */
package com.quadator.unacademyhome.settings.viewmodel

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.unacademyhome.settings.epoxy.controller.SettingsController
import com.quadator.unacademyhome.settings.epoxy.models.SettingsAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    val settingsController: SettingsController
) : ViewModel() {

    /**
     * Each section stays empty until a method here posts it; systemActionsLiveData is posted only
     * when dark mode is allowed and is never cleared.
     */
    val myAccountActionsLiveData = MutableLiveData<List<SettingsAction>>()
    val systemActionsLiveData = MutableLiveData<List<SettingsAction>>()
    val feedbackActionsLiveData = MutableLiveData<List<SettingsAction>>()
    val quadatorActionsLiveData = MutableLiveData<List<SettingsAction>>()
    val signOutActionsLiveData = MutableLiveData<List<SettingsAction>>()
    val versionNameLiveData = MutableLiveData<String>()

    /**
     * Built on first read, then the same list instance is posted on every later call.
     */
    val freeMyAccountActions by lazy {
        listOf(
            SettingsAction.PROFILE
        )
    }

    val subscribedMyAccountActions by lazy {
        listOf(
            SettingsAction.PROFILE, SettingsAction.NOTIFICATIONS, SettingsAction.REFER_EARN
        )
    }

    val systemActions by lazy {
        listOf(
            SettingsAction.NIGHT_MODE
        )
    }

    val feedbackActions by lazy {
        listOf(SettingsAction.RATE_APP)
    }

    val quadatorActions by lazy {
        listOf(
            SettingsAction.TERMS_CONDITIONS,
            SettingsAction.PRIVACY_POLICY
        )
    }

    val signoutActions by lazy {
        listOf(SettingsAction.SIGN_OUT)
    }

    val currentGoal = MutableLiveData<CurrentGoal>()
    val privateUserData = MutableLiveData<PrivateUser>()

    init {
        viewModelScope.launch {
            commonRepository.getCurrentGoalFlow().collect {
                it?.let { currentGoal ->
                    this@SettingsViewModel.currentGoal.value = currentGoal
                    fetchPrivateUser()
                }
            }
        }
    }

    /**
     * A false fromNetwork reads the repository's stored user and a true one asks the remote; a
     * null user leaves every LiveData unchanged.
     */
    fun fetchPrivateUser(fromNetwork: Boolean = false): Job = viewModelScope.launch {
        val privateUser = withContext(Dispatchers.IO) {
            if (!fromNetwork) userRepository.getPrivateUser() else userRepository.fetchUserFromRemote()
        }
        privateUser?.let {
            privateUserData.value = it
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
                checkDarkMode()
            // A null or false isPlusUser gives only PROFILE, while a plus user gets PROFILE,
            // NOTIFICATIONS and REFER_EARN.
            if (privateUserData.value?.isPlusUser == true)
                myAccountActionsLiveData.value = subscribedMyAccountActions
            else
                myAccountActionsLiveData.value = freeMyAccountActions
        }
    }

    fun makeInitialSetup() {
        feedbackActionsLiveData.value = feedbackActions
        quadatorActionsLiveData.value = quadatorActions
        signOutActionsLiveData.value = signoutActions
    }

    // Shows the night mode option only when the goal's access control allows it
    fun checkDarkMode(fromNetwork: Boolean = false): Job = viewModelScope.launch {
        // Ends early without a goal or a goal uid, so the night mode section is not posted.
        currentGoal.value?:return@launch
        val goalId = currentGoal.value?.uid?:return@launch
        val accessControlData = withContext(Dispatchers.IO) {
            commonRepository.getAccessControlData(fromNetwork, goalId)
        }
        // A null result or a false flag keeps the earlier value, so a section already shown is not
        // hidden.
        if (accessControlData?.isDarkModeOptionVisible == true) {
            systemActionsLiveData.value = systemActions
        }
    }

    fun getVersionName(context: Context) {
        val packageInfo: PackageInfo = context.packageManager
            .getPackageInfo(context.packageName, 0)
        // A versionName of 1.2 is posted as "V 1.2".
        val version = packageInfo.versionName
        versionNameLiveData.value = "V $version"
    }
}
