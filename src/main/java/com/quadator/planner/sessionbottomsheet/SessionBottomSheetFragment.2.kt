package com.quadator.planner.sessionbottomsheet

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.appearWithFadeAndBounce
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.consumption.basestylemodule.utils.zipNullableLiveData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.R
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionItemDetails
import com.quadator.planner.databinding.PlannerSessionBottomsheetBinding
import kotlinx.coroutines.launch

class SessionBottomSheetFragment : BaseBottomSheetDialogFragment() {

    var sessionDetails: SessionItemDetails? = null
    private lateinit var viewBinding: PlannerSessionBottomsheetBinding
    var isBookmarkSet: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader stays visible until combined details arrive or an error comes in.
        showLoader(true)
        setupListeners()
        viewModel.educatorLevelsConfig.observe(viewLifecycleOwner, Observer {
            setupBaseUi()
        })
        viewModel.run {
            // Session details, app update state, goal, user, class summary status and quota arrive together
            sessionDetailsInfo.zipLiveData(isAppUpdateReqd.zipLiveData(currentGoal.zipLiveData(privateUser.zipLiveData(classSummaryStatus.zipNullableLiveData(quotaDetails))))).observe(
                viewLifecycleOwner
            ) {
                // The zipped value is nested pairs: details, then app update, then goal, then
                // user, then a pair of class summary status and quota details. The goal is not
                // used.
                val (sessionDetails, appUpdateAndRest) = it
                val (appUpdateState, goalAndRest) = appUpdateAndRest
                val (_, userAndRest) = goalAndRest
                val (user, userModel) = userAndRest
                showLoader(false)
                if (isAIMentorEnabled()) {
                    viewBinding.unaContainer.show()
                    viewBinding.unaContainer.setContent(
                        sessionContent()
                    )
                } else {
                    viewBinding.unaContainer.hide()
                }
                this@SessionBottomSheetFragment.sessionDetails = sessionDetails
                // userModel comes from classSummaryStatus zipped with quotaDetails, so second is
                // the quota and first is the summary status.
                this@SessionBottomSheetFragment.quotaDetails = userModel.second
                this@SessionBottomSheetFragment.classSummaryStatus = userModel.first
                // Falls back to "User" when there is no user or no first name.
                val userName = user?.firstName ?: "User"
                setUserName(userName)
                // Only a Success state updates the app-update flag. Other states leave it as it
                // was.
                appUpdateState.let { apiState ->
                    if (apiState is ApiState.Success) {
                        setShouldShowAppUpdateBottomsheet(apiState.data)
                    }
                }
                isBookmarkSet = sessionDetails.bookmarked.isTrue()
                hideDownloadForRecordedContent(sessionDetails)
                setupUi(sessionDetails)
                // The bottom padding is reset to 0 on every emission.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, 0)
            }
            bookmarkResponse.observeFreshly(viewLifecycleOwner) {
                showSavedToast()
            }
            classSummaryRequestError.observe(viewLifecycleOwner) {
                it?.let { it1 -> showToast(it1) }
            }
            classSummaryRequest.observe(viewLifecycleOwner) {
                // Both the toast and the handler run only while a context is available.
                context?.getString(R.string.class_summary_request_message)?.let { it1 ->
                    showToast(
                        it1
                    )
                    lifecycleScope.launch {
                        classSummaryRequestHandler()
                    }
                }
            }
            isLoadingClassSummaryRequest.observe(viewLifecycleOwner) {
                // While the request is in flight, the summary button is disabled and dimmed to
                // half opacity so it cannot be sent twice.
                viewBinding.sessionBsClassSummaryProgress.visibility =
                    if (it) View.VISIBLE else View.GONE
                viewBinding.sessionBsClassSummary.run {
                    isEnabled = !it
                    alpha = if (it) 0.5f else 1f
                }
            }
            sessionDetailsError.observe(viewLifecycleOwner, Observer {
                showLoader(false)
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            })
            bookmarkResponseError.observeFreshly(viewLifecycleOwner) {
                // A bookmark error inverts the local flag and redraws the icon from it. Each error
                // event flips it once more.
                isBookmarkSet = !isBookmarkSet
                setupBookmark(isBookmarkSet)
            }
            currentRealmDownloadInfo.observe(viewLifecycleOwner) {
                downloadLesson = it
                setupDownloadState(downloadLesson)
            }
            downloadProgressVisibility.observe(viewLifecycleOwner) {
                if (it) {
                    viewBinding.sessionBsClassDownloadOptionsLayout.hide()
                    viewBinding.sessionBsInitiateDownloadProgressBar.appearWithFadeAndBounce()
                } else {
                    viewBinding.sessionBsInitiateDownloadProgressBar.hide()
                    viewBinding.sessionBsClassDownloadOptionsLayout.show()
                }
            }
            videoDownloadOptionsInfo.observe(viewLifecycleOwner) {
                lessonDownloadOptions = it
                // With no options, the list and spinner are cleared. The show-options button
                // appears only when a video URL exists.
                if (it == null) {
                    viewBinding.sessionBsClassDownloadOptionsLayout.removeAllViews()
                    viewBinding.sessionBsClassDownloadOptionsLayout.hide()
                    viewBinding.sessionBsInitiateDownloadProgressBar.hide()
                    if (sessionDetails?.videoUrl != null) {
                        viewBinding.sessionBsShowVideoOptions.show()
                    } else {
                        viewBinding.sessionBsShowVideoOptions.hide()
                    }
                } else {
                    // Options are built only when there is no download record or the session is
                    // not downloaded or downloading. Otherwise the state from setupDownloadState
                    // is kept.
                    if (downloadLesson == null || !isSessionDownloadedOrDownloading()) {
                        setupDownloadOptions(lessonDownloadOptions)
                    }
                }
            }
        }
    }

}
