package com.quadator.planner.sessionbottomsheet

import android.view.View
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.appearWithFadeAndBounce
import com.quadator.consumption.basestylemodule.extensions.setVisible
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.download.DownloadLessonInterface
import com.quadator.download.LessonDownloadOptions
import com.quadator.planner.R
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionItemDetails
import com.quadator.planner.databinding.PlannerSessionBottomsheetBinding

/**
 * Bottom sheet for one planner session. It drives the download state, the bookmark toggle, the
 * slides PDF options, the course link and the doubt containers.
 */
class SessionBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private var sessionDetails: SessionItemDetails? = null
    private lateinit var viewBinding: PlannerSessionBottomsheetBinding
    lateinit var viewModel: SessionBottomSheetViewModel
    private var isBookmarkSet: Boolean = false
    private var isDownloadCancelled: Boolean = false
    private var lessonDownloadOptions: LessonDownloadOptions? = null
    private val RECORDED_SESSION: Int
    private var bookmarkAction: ((String?, Boolean) -> Unit)? = null
    
    /**
     * Checked in order downloaded, downloading, cancelled. A null interface, or one in none of
     * those states, falls back to resetClassContainerView().
     */
    fun setupDownloadState(downloadLessonInterface: DownloadLessonInterface?) {
        if (downloadLessonInterface != null) {
            if (downloadLessonInterface.isDownloaded) {
                viewBinding.sessionBsDownloaded.appearWithFadeAndBounce()
                viewBinding.sessionBsShowVideoOptions.hide()
                viewBinding.sessionBsClassDownloadProgressLayout.hide()
                viewBinding.sessionBsClassDownloadOptionsLayout.hide()
                setVideoDurationText()
            } else if (downloadLessonInterface.isDownloading) {
                viewBinding.sessionBsShowVideoOptions.hide()
                viewBinding.sessionBsInitiateDownloadProgressBar.hide()
                viewBinding.sessionBsClassDownloadOptionsLayout.hide()
                // This runs on every progress update, so it animates only when the layout is GONE.
                // Later updates just change the progress.
                if (viewBinding.sessionBsClassDownloadProgressLayout.visibility == View.GONE)
                    viewBinding.sessionBsClassDownloadProgressLayout.appearWithFadeAndBounce()
                viewBinding.sessionBsClassDetails.show()
                viewBinding.sessionBsClassDetails.text =
                    viewBinding.root.context.getString(R.string.download_in_progress)
                viewBinding.downloadProgress.setProgress(downloadLessonInterface.progress)
                // Set again on each progress update. The flag is set before
                // resetClassContainerView() runs, so the reset takes its cancelled branch and
                // shows the video options.
                viewBinding.sessionBsClassDownloadProgressLayout.setOnClickListener {
                    viewModel.cancelDownload(downloadLessonInterface.lesson)
                    setVideoDurationText()
                    isDownloadCancelled = true
                    setupDownloadOptions(lessonDownloadOptions)
                    viewBinding.sessionBsInitiateDownloadProgressBar.hide()
                    resetClassContainerView()
                }
            } else if (downloadLessonInterface.isCancelled) {
                viewBinding.sessionBsClassDownloadProgressLayout.hide()
                viewBinding.sessionBsShowVideoOptions.show()
                resetClassContainerView()
            } else {
                resetClassContainerView()
            }
        } else {
            resetClassContainerView()
        }
    }
    
    /**
     * Hides the progress and downloaded views, then picks one of three states. Cancelled shows the
     * video options. A video URL with no options loaded also shows them. A video URL with options
     * loaded shows the download options instead. With no video URL, neither is shown.
     */
    fun resetClassContainerView() {
        viewBinding.sessionBsClassDownloadProgressLayout.hide()
        viewBinding.sessionBsDownloaded.hide()
        // A null getData() counts as not hidden. The duration text below is refreshed whether or
        // not this branch runs.
        if (getData()?.hideDownloadLessonButton != true)
            if (isDownloadCancelled) {
                viewBinding.sessionBsClassDownloadProgressLayout.hide()
                viewBinding.sessionBsShowVideoOptions.show()
            } else {
                if (sessionDetails?.videoUrl != null && lessonDownloadOptions == null) {
                    viewBinding.sessionBsShowVideoOptions.show()
                } else if (sessionDetails?.videoUrl != null) {
                    viewBinding.sessionBsShowVideoOptions.hide()
                    setupDownloadOptions(lessonDownloadOptions)
                }
            }
        setVideoDurationText()
    }

    fun setupListeners() {
        val data = getData()
        // Read once when the listeners are attached, not on each click.
        val shouldReinitReact = data?.shouldReinitReact == true
        viewBinding.sessionBsBookmark.setOnClickListener {
            // Clicks do nothing while getData() is null.
            getData()?.let {
                if (isBookmarkSet) {
                    viewModel.cancelAddBookmark()
                    // An external handler takes over the bookmark. isBookmarkSet is left unchanged
                    // and the sheet is hidden.
                    bookmarkAction?.let { bookmarkActionHandler ->
                        bookmarkActionHandler(getData()?.id, false)
                        setVisible(false)
                    } ?: run {
                        // No external handler: update the bookmark locally
                        isBookmarkSet = false
                        setupBookmark(false)
                        viewModel.removeBookmark(1, it.id)
                    }
                } else {
                    viewModel.cancelRemoveBookMark()
                    sendSaveBookmarkEvent()
                    bookmarkAction?.let { bookmarkActionHandler ->
                        bookmarkActionHandler(getData()?.id, true)
                        setVisible(false)
                        viewBinding.root.hide()
                    } ?: run {
                        isBookmarkSet = true
                        setupBookmark(true)
                        viewModel.addBookmark(1, it.id)
                    }
                }
            }
        }
        viewBinding.sessionBsClassPdfDownload.setOnClickListener {
            // Recorded sessions accept a null slides PDF. Every other class type requires
            // slidesPdf to be non-null here.
            if (sessionDetails?.classType == RECORDED_SESSION || isRecordedSyllabusLesson()) {
                setUpRecordedClassPdfOptions(sessionDetails?.slidesPdf)
            } else {
                setupClassPdfDownloadOptions(sessionDetails?.slidesPdf!!)
            }
        }
        viewBinding.sessionSeeAllContainer.setOnClickListener {
            // Nothing happens without a programme. A null slug is passed as an empty string.
            sessionDetails?.programme?.let {
                sendCourseViewEvent()
                viewModel.goToPlusCourseLandingScreen(
                    requireContext(),
                    it.slug.orEmpty(),
                    it.uid,
                    shouldReinitReact
                )
            }
        }
        // Only the class container passes shouldReinitReact as doubtRed. The educator and doubt
        // containers always pass false.
        viewBinding.sessionBsClassContainer.setOnClickListener {
            sessionDetails?.let {
                viewModel.openDoubtContainer(
                    doubtRed = shouldReinitReact,
                    sessionContainer = viewBinding.sessionBsDoubt,
                    pageSource = getString(R.string.planner_session_bs_page_source),
                    fm = parentFragmentManager
                )
            }
        }
        viewBinding.sessionBsEducatorContainer.educatorContent.setOnClickListener {
            sessionDetails?.let {
                viewModel.openDoubtContainer(
                    doubtRed = false,
                    sessionContainer = viewBinding.sessionBsDoubt,
                    pageSource = getString(R.string.planner_session_bs_page_source),
                    fm = parentFragmentManager
                )
            }
        }
        viewBinding.sessionBsClassDoubtContainer.setOnClickListener {
            sessionDetails?.let {
                viewModel.openDoubtContainer(
                    doubtRed = false,
                    sessionContainer = viewBinding.sessionBsDoubt,
                    pageSource = getString(R.string.planner_session_bs_page_source),
                    fm = parentFragmentManager
                )
            }
        }
    }
}
