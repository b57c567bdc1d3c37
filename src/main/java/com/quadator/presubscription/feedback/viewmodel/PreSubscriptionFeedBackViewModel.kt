/*
 * Backs the pre-subscription feedback screens: it loads the report-issue questions, tracks which
 * options the user picked and the typed issue text, and sends either an issue report or plain
 * feedback through the repository. Progress reaches the UI through StateFlows, except plain
 * feedback, which uses the LiveData loadingState. The init block keeps currentGoal updated and
 * loads privateUser in the background. sendUserReportedIssue reads both, so a call made before
 * they arrive treats the user as not a free learner. The permission and settings helpers take the
 * caller's Context and keep none.
 */
package com.quadator.presubscription.feedback.viewmodel

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.home.api.data.PageState
import com.quadator.presubscription.feedback.data.ReportIssuePreferenceResponse
import com.quadator.presubscription.feedback.repository.PreSubscriptionFeedbackRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

class PreSubscriptionFeedBackViewModel @Inject constructor(
    private val repository: PreSubscriptionFeedbackRepository,
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    val loadingState = MutableLiveData<Int>()
    var uploadedImageUri: Uri? = null
    /**
     * Replaced with a new set on every change by onOptionSelect, so collectors get each update.
     */
    val selectedIssuesOptions = MutableStateFlow<Set<String>>(setOf<String>())
    val pageLoadingState = MutableStateFlow(PageState.UNDEFINED)
    val reportIssuePreference = MutableStateFlow<ReportIssuePreferenceResponse?>(null)
    var issueText = ""
    var currentGoal: CurrentGoal? = null
    /**
     * Set by sendUserReportedIssue to "loading" before the request, then to its success or "error"
     * value.
     */
    val buttonLoadingState = MutableStateFlow<String>("undefined")
    var privateUser: PrivateUser? = null

    /**
     * Plain fields rather than flows: nothing observes them, and the screen reads and writes them
     * through the accessors below.
     */
    private var compatibleImageUploaded: Boolean = false
    private var submitBtnClicked: Boolean = false
    fun getCompatibleImageUploaded() = compatibleImageUploaded
    fun setCompatibleImageUploaded(isUploaded: Boolean) {
        compatibleImageUploaded = isUploaded
    }

    fun getSubmitBtnClicked() = submitBtnClicked
    fun setSubmitBtnClicked(value: Boolean) {
        submitBtnClicked = value
    }

    init {
        viewModelScope.launch {
            // Runs for the life of viewModelScope, so currentGoal always holds the latest emitted
            // goal.
            commonRepository.currentGoalFlow.collect {
                currentGoal = it
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // One fetch on IO. privateUser stays null until it returns.
            privateUser = userRepository.getPrivateUser()
        }
    }

    fun getReportIssueQuestions() {
        viewModelScope.launch(Dispatchers.IO) {
            // SUCCESS is emitted before the body. An observer may briefly see SUCCESS while
            // reportIssuePreference still holds its previous value, which is null on the first
            // load.
            pageLoadingState.emit(PageState.LOADING)
            val response = repository.getReportIssueQuestions()
            if (response is NetworkResponse.Success) {
                pageLoadingState.emit(PageState.SUCCESS)
                reportIssuePreference.emit(response.body)
            } else {
                pageLoadingState.emit(PageState.ERROR)
            }
        }
    }

    fun sendUserReportedIssue(
        feedBack: String,
        imageUrl: String = "",
        learnerProblems: List<String>
    ) {
        // The keys are the companion constants. The request names its fields after them.
        val requestBody = mapOf(
            TEXT to feedBack,
            IMAGE_URL to imageUrl,
            LEARNER_PROBLEMS to learnerProblems
        )
        viewModelScope.launch(Dispatchers.IO) {
            buttonLoadingState.emit("loading")
            // Falls back to false when privateUser or its answer is null. For example, before
            // getPrivateUser returns, every report is sent with false.
            val isFreeLearner =
                this@PreSubscriptionFeedBackViewModel.privateUser?.isFreeLearner(currentGoal?.uid)
                    ?: false
            val response = repository.sendUserReportedIssue(requestBody, isFreeLearner)
            if (response is NetworkResponse.Success) {
                buttonLoadingState.emit(" success")
            } else {
                buttonLoadingState.emit("error")
            }
        }
    }

    fun sendUserFeedBackData(feedBack: String, imageUrl: String = "") {
        val requestBody = mapOf(
            TEXT to feedBack,
            IMAGE_URL to imageUrl
        )
        // setValue runs on the calling thread, which must be the main thread. The later updates
        // come from IO, so they use postValue.
        loadingState.value = LOADING

        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.sendUserReportedBug(requestBody)
            if (response is NetworkResponse.Success) {
                loadingState.postValue(SUCCESS)
            } else {
                loadingState.postValue(SUCCESS)
            }
        }
    }

    fun onOptionSelect(reportIssueOption: String, isMultiSelect: Boolean) {
        // Works on a copy. Multi-select toggles: {"A"} plus "A" gives {}. Single-select replaces:
        // {"A","C"} plus "B" gives {"B"}.
        val updatedIssues = selectedIssuesOptions.value.toMutableSet()
        if (isMultiSelect) {
            if(updatedIssues.contains(reportIssueOption)) {
                updatedIssues.remove(reportIssueOption)
            }else{
                updatedIssues.add(reportIssueOption)
            }
        } else {
            updatedIssues.clear()
            updatedIssues.add(reportIssueOption)
        }
        // StateFlow skips values equal to the current one, so reselecting the same single option
        // emits nothing.
        selectedIssuesOptions.value = updatedIssues.toSet()
    }

    /**
     * Needs at least one option and 10 or more characters. For example, "too short" has 9
     * characters and fails.
     */
    fun checkRequiredInfoSubmitted() =
        selectedIssuesOptions.value.isNotEmpty() && issueText.length >= MINIMUM_CHARACTER_ALLOWED

    fun storagePermissionGranted(context: Context) =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

    fun goToAppSettings(context: Context) {
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        // Starts the activity only when something resolves the intent, so no
        // ActivityNotFoundException is thrown.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    companion object {
        /**
         * Int codes posted to loadingState by sendUserFeedBackData.
         */
        const val LOADING = 1
        const val SUCCESS = 2
        const val SCREEN_DELAY_TIME = 5000L
        const val MINIMUM_CHARACTER_ALLOWED = 10
        const val TEXT="text"
        const val IMAGE_URL="image_url"
        const val LEARNER_PROBLEMS="learner_problems"
    }
}
