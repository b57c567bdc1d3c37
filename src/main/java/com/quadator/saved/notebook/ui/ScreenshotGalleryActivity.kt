/*
 * Shows a lesson's screenshot notes full screen, with a preview list and a navigation strip that
 * NotesPreviewListsController drives, and overlay controls that fade out after 3.5 seconds without
 * interaction. openActivity packs InitialData into the intent. onCreate copies it into the view
 * model only the first time the view model sees onCreate, then builds the controller, wires
 * listeners and observes the view model's LiveData. areControlsVisible and areControlsLocked gate
 * every show and hide call. Loading, deleting or zooming locks the controls; finishing unlocks
 * them. A note-change broadcast sets needToRefreshList, which onResume consumes, and marks the
 * notes as changed so that going back returns RESULT_OK with KEY_DID_NOTES_CHANGE.
 */
package com.quadator.saved.notebook.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.orFalse
import com.quadator.consumption.basestylemodule.NetworkUtil
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.saved.R
import com.quadator.saved.SavedEvents
import com.quadator.saved.api.InitialData
import com.quadator.saved.api.NoteBroadcastApi
import com.quadator.saved.databinding.ActivityScreenshotGalleryViewBinding
import com.quadator.saved.databinding.LayoutGalleryToastBinding
import com.quadator.saved.notebook.receivers.NoteChangeBroadcastReceiver
import com.quadator.saved.notebook.recyclerviews.notespreview.NotesPreviewListsController
import com.quadator.saved.notebook.recyclerviews.notespreview.NotesPreviewListsControllerCallbacks
import com.quadator.saved.notebook.viewmodel.ScreenshotGalleryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ScreenshotGalleryActivity : UnAnalyticsAppCompatActivity() {
    private lateinit var binding: ActivityScreenshotGalleryViewBinding

    @Inject
    lateinit var screenshotGalleryViewModel: ScreenshotGalleryViewModel

    @Inject
    lateinit var savedEvents: SavedEvents

    @Inject
    lateinit var commonRepository: CommonRepository

    /**
     * Read lazily, first when the controller is built in onCreate; it is also used for the
     * jump-to-class analytics event.
     */
    val currentGoal: CurrentGoal? by lazy { commonRepository.getCurrentGoalLocal() }

    private lateinit var notesPreviewListsController: NotesPreviewListsController

    /**
     * Set by the broadcast callback and cleared in onResume only when a refresh happens, so it
     * stays true while the items are fixed.
     */
    private var needToRefreshList = false

    /**
     * Nullable so that onDestroy can unregister it and drop the reference.
     */
    private var noteChangeBroadcastReceiver: NoteChangeBroadcastReceiver? = null

    companion object {
        const val KEY_INITIAL_DATA = "INITIAL_DATA"
        const val HAS_FIXED_ITEMS = "HAS_FIXED_ITEMS"
        /**
         * Passed to fragment.startActivityForResult, so the result comes back to the calling
         * fragment's onActivityResult with this code.
         */
        const val RESULT_REQUEST_CODE = 100
        const val KEY_DID_NOTES_CHANGE = "DID_NOTES_CHANGE"
        private const val KEY_FOCUSED_ITEM_INDEX = "FOCUSED_ITEM_INDEX"

        fun openActivity(
            fragment: Fragment,
            initialData: InitialData,
        ) {
            val intent = Intent(fragment.requireContext(), ScreenshotGalleryActivity::class.java)
            // The token gets a "Bearer " prefix on a copy, so the caller's InitialData keeps the
            // raw token.
            intent.putExtra(KEY_INITIAL_DATA, initialData.copy(notesToken = "Bearer ${initialData.notesToken}"))
            fragment.startActivityForResult(intent, RESULT_REQUEST_CODE)
        }

        fun showCustomGalleryToast(context: Context, text: String) {
            val toast = Toast(context)
            val binding = LayoutGalleryToastBinding.inflate(LayoutInflater.from(context))
            binding.galleryToastText.text = text
            // The toast sits 72dp above the bottom in landscape and 80dp in portrait.
            val yOffsetDp = if (isLandscape(context)) 72f else 80f
            toast.setGravity(Gravity.BOTTOM, 0, context.dpToPx(yOffsetDp))
            toast.view = binding.root
            toast.show()
        }

        fun isLandscape(context: Context) =
            context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets control state before layout, so the first tap or forced show finds the controls
        // hidden and no hide timer pending.
        hideStatusBarAndNavBar()
        clearTitleBarAndNavigationHideTimer()
        areControlsVisible = false
        prevListSize = 0

        binding = ActivityScreenshotGalleryViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnJumpTo.setPadding(dpToPx(8.0f), 0, dpToPx(14.0f), 0)

        // Intent data is copied only on the first onCreate; later calls keep whatever the view
        // model already holds.
        if (screenshotGalleryViewModel.isOnCreateCalledPreviously.not()) {
            setupInitialData()
        }

        // Built after setupInitialData, because it reads galleryData and
        // autoSelectedIndexOnOpening from the view model.
        notesPreviewListsController = NotesPreviewListsController(
            activity = this,
            binding = binding,
            callbacks = getListsControllerCallbacks(),
            scope = lifecycleScope,
            savedEvents = savedEvents,
            currentGoal = currentGoal,
            lessonUid = screenshotGalleryViewModel.galleryData.lessonUid,
            lessonName = screenshotGalleryViewModel.galleryData.lessonTitle,
            indexToFocusAfterLayoutComplete = screenshotGalleryViewModel.autoSelectedIndexOnOpening,
        )

        setupClickAndScrollListeners()
        setupLiveDataListeners()

        binding.classTitle.text = screenshotGalleryViewModel.galleryData.lessonTitle

        val noteType = NoteBroadcastApi.NoteType.SCREENSHOT
        noteChangeBroadcastReceiver = NoteChangeBroadcastReceiver(
            this, noteType, getNoteChangeBroadcastReceiverCallbacks(),
        )

        // Runs after the controller exists, because a saved focus index overwrites the
        // controller's indexToFocusAfterLayoutComplete that came from autoSelectedIndexOnOpening.
        restoreSavedInstanceState(savedInstanceState)

        // FLAG_SECURE stops screenshots and screen recording of this window and blanks it in the
        // recents view.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // Set last, so any later onCreate skips the intent setup.
        screenshotGalleryViewModel.isOnCreateCalledPreviously = true
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only lists that can change; with fixed items the flag is left set.
        if (needToRefreshList && screenshotGalleryViewModel.hasFixedItems.not()) {
            needToRefreshList = false
            screenshotGalleryViewModel.refreshNoteItems()
        }
    }

    fun setupInitialData() {
        try {
            intent?.let {
                // Flags missing from the parcelable default to false, and
                // autoSelectedIndexOnOpening defaults to -1.
                val initialDataParcelable = it.getParcelableExtra<InitialData>(KEY_INITIAL_DATA)
                screenshotGalleryViewModel.hasFixedItems = it.getBooleanExtra(HAS_FIXED_ITEMS, false)
                screenshotGalleryViewModel.hideDeleteButton = initialDataParcelable?.hideDeleteButton.orFalse()
                screenshotGalleryViewModel.hideJumpToClassCta = initialDataParcelable?.hideJumpToClassCta.orFalse()
                screenshotGalleryViewModel.autoSelectedIndexOnOpening = initialDataParcelable?.autoSelectedIndexOnOpening ?: -1
                screenshotGalleryViewModel.showControlsOnLaunch = initialDataParcelable?.showControlsOnLaunch.orFalse()
                screenshotGalleryViewModel.galleryData = initialDataParcelable!!
                // notesCount on the stored galleryData is set to null before the intent's notes
                // are merged into the view model's list.
                screenshotGalleryViewModel.galleryData.notesCount = null
                screenshotGalleryViewModel.mergeNoteItems(initialDataParcelable.notes)
            }
        } catch (ex: Exception) {
        }
    }

    fun getListsControllerCallbacks() =
        object : NotesPreviewListsControllerCallbacks {
            // Arrows are refreshed only while the controls are visible, so they hide at the first
            // or last item, and items near the new position may be fetched.
            override fun onFocusChange(
                position: Int,
                isItemChanged: Boolean,
                isUserInitiated: Boolean
            ) {
                if (areControlsVisible) {
                    showNavigationArrows()
                }
                fetchNoteItemsIfRequired(position)
            }

            // Zooming into an image hides and locks the controls, and resetting the zoom brings
            // them back.
            override fun onPreviewListImageScaled() = hideAndLockControls()

            override fun onPreviewListImageReset() = unlockAndShowControls()

            override fun onPreviewListImageTap() = toggleControls()

            override fun onNavigationListItemTap() = onInteraction()
        }

    override fun onSaveInstanceState(outState: Bundle) {
        // The navigation item at the center is saved only if there is one, so restore gets -1 and
        // keeps the default focus otherwise.
        notesPreviewListsController.getNavigationListItemAtCenterIndex()?.let {
            outState.putInt(KEY_FOCUSED_ITEM_INDEX, it)
        }
        super.onSaveInstanceState(outState)
    }

    fun restoreSavedInstanceState(savedInstanceState: Bundle?) {
        // A missing key gives -1, and only indexes of 0 or more replace the focus target.
        savedInstanceState?.getInt(KEY_FOCUSED_ITEM_INDEX, -1)?.let {
            if (it >= 0) {
                notesPreviewListsController.indexToFocusAfterLayoutComplete = it
            }
        }
    }

    private var prevListSize = 0

    fun setupLiveDataListeners() {
        // An empty list with no more pages to load closes the gallery instead of showing nothing.
        screenshotGalleryViewModel.noteItemLiveData.observe(this) { noteItemList ->
            if (noteItemList.isEmpty() && screenshotGalleryViewModel.hasMoreItems().not()) {
                onBackPressed()
                return@observe
            }
            // After the list updates, items around the centered index may be fetched, and the
            // controls are forced visible once notes have been fetched at least once or
            // showControlsOnLaunch is set.
            notesPreviewListsController.updateList(noteItemList)
            fetchNoteItemsIfRequired()
            if ((
                screenshotGalleryViewModel.areNotesFetchedAtleastOnce ||
                    screenshotGalleryViewModel.showControlsOnLaunch
                ) &&
                noteItemList.isNotEmpty()
            ) {
                // unlock to force show controls
                unlockAndShowControls()
            }
            prevListSize = noteItemList.size
        }
        // The loader locks the controls while fetching, and a failure toast appears when fetching
        // ends with didNoteFetchFail set.
        screenshotGalleryViewModel.isFetchingNoteItemsLiveData.observe(this) { isFetching ->
            handleLoader(isFetching)
            if (isFetching.not() &&
                screenshotGalleryViewModel.didNoteFetchFail
            ) {
                showCustomGalleryToast(
                    this@ScreenshotGalleryActivity,
                    this@ScreenshotGalleryActivity.getString(R.string.gallery_page_fail),
                )
            }
        }
        screenshotGalleryViewModel.isDeletingNoteItemLiveData.observe(this) { isDeleting ->
            handleLoader(isDeleting)
            if (isDeleting.not() &&
                screenshotGalleryViewModel.didDeleteFail
            ) {
                // The flag is cleared before the toast, so a later successful delete does not show
                // it again.
                screenshotGalleryViewModel.didDeleteFail = false
                showCustomGalleryToast(
                    this@ScreenshotGalleryActivity,
                    this@ScreenshotGalleryActivity.getString(R.string.gallery_delete_fail),
                )
            }
        }
    }

    internal fun fetchNoteItemsIfRequired(listIndex: Int? = null) {
        // With no index given, the centered navigation item is used; no fetch happens when there
        // is no center item or the items are fixed.
        val itemIndex = listIndex ?: notesPreviewListsController.getNavigationListItemAtCenterIndex()
        if (itemIndex != null && screenshotGalleryViewModel.hasFixedItems.not()) {
            screenshotGalleryViewModel.fetchNoteItemsIfRequired(itemIndex)
        }
    }

    fun getNoteChangeBroadcastReceiverCallbacks() =
        object : NoteChangeBroadcastReceiver.Callbacks {
            // The refresh is deferred to the next onResume, and didNotesChange makes onBackPressed
            // report the change.
            override fun onReceive() {
                needToRefreshList = true
                screenshotGalleryViewModel.didNotesChange = true
            }
        }

    fun setupClickAndScrollListeners() {
        // A tap on the root toggles the controls; each arrow scrolls the navigation list by one
        // item and restarts the hide timer.
        binding.root.setOnClickListener { toggleControls() }
        binding.btnNavLeftRipple.setOnClickListener {
            notesPreviewListsController.scrollNavigationList(-1); onInteraction()
        }
        binding.btnNavRightRipple.setOnClickListener {
            notesPreviewListsController.scrollNavigationList(1); onInteraction()
        }
        binding.btnCloseRipple.setOnClickListener { onBackPressed() }
        binding.btnJumpTo.setOnClickListener { openSession() }
        binding.btnDeleteRipple.setOnClickListener { deleteScreenshot() }

        // Any scroll of the navigation strip restarts the hide timer, so the controls stay up
        // while the user scrolls.
        binding.navigationList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                onInteraction()
            }
        })
    }

    override fun onBackPressed() {
        // The result is set only when notes changed, and the flag is cleared so the result is not
        // set a second time.
        if (screenshotGalleryViewModel.didNotesChange) {
            screenshotGalleryViewModel.didNotesChange = false
            val data = Intent()
            data.putExtra(KEY_DID_NOTES_CHANGE, true)
            setResult(Activity.RESULT_OK, data)
        }
        super.onBackPressed()
    }

    fun deleteScreenshot() {
        // Deletes the item centered in the navigation list; does nothing when no item is centered.
        notesPreviewListsController.getNavigationListItemAtCenterIndex()?.let {
            screenshotGalleryViewModel.deleteScreenshot(it)
        }
    }

    fun openSession() {
        // Offline, only a toast is shown; no session is opened and no event is sent.
        if (NetworkUtil.isNetworkAvailable(this).not()) {
            showCustomGalleryToast(
                this@ScreenshotGalleryActivity,
                this@ScreenshotGalleryActivity.getString(R.string.gallery_failed_to_load_lesson)
            )
            return
        }
        // Falls back to index 0 when no navigation item is centered.
        val index = notesPreviewListsController.getNavigationListItemAtCenterIndex() ?: 0
        screenshotGalleryViewModel.openSession(this, index)
        sendJumpToSessionEvent()
    }

    // region Tap & Auto Hide Controls

    private var areControlsVisible = false
    /**
     * While true, hideTitleBarAndNavigation, showTitleBarAndNavigation and both jump-to button
     * methods do nothing.
     */
    private var areControlsLocked = false

    /**
     * Hides the controls before setting the lock, because the hide methods return early once
     * locked. showExitButtons then shows only the close button and title, as handleLoader asks for
     * during loading.
     */
    internal fun hideAndLockControls(
        disablePinchToZoom: Boolean = false,
        showExitButtons: Boolean = false,
    ) {
        hideTitleBarAndNavigation()
        hideJumpToButton()
        if (showExitButtons) {
            showTitleAndExitButtons()
        }
        areControlsLocked = true
        notesPreviewListsController.areListControlsLocked = true
        notesPreviewListsController.allowPreviewListScroll(false)
        notesPreviewListsController.isPinchToZoomDisabled = disablePinchToZoom
    }

    /**
     * Unlocks first, because the show methods do nothing while areControlsLocked is true.
     */
    internal fun unlockAndShowControls() {
        areControlsLocked = false
        notesPreviewListsController.areListControlsLocked = false
        showTitleBarAndNavigation()
        showJumpToButton()
        notesPreviewListsController.allowPreviewListScroll(true)
        notesPreviewListsController.isPinchToZoomDisabled = false
    }

    fun showTitleAndExitButtons() {
        showView(binding.btnClose)
        showView(binding.classTitle)
    }

    internal fun toggleControls() {
        if (areControlsVisible) {
            hideTitleBarAndNavigation()
        } else {
            showTitleBarAndNavigation()
        }
    }

    /**
     * Cancels any pending hide job and starts a new 3.5-second one.
     */
    internal fun onInteraction() {
        clearTitleBarAndNavigationHideTimer()
        startTitleBarAndNavigationHideTimer()
    }

    fun hideTitleBarAndNavigation() {
        // Also cancels the timer, so no pending job hides the controls again after a later show.
        if (areControlsVisible && !areControlsLocked) {
            hideTitleBar()
            hideNavigationArrows()
            hideNavigationList()
            areControlsVisible = false
            clearTitleBarAndNavigationHideTimer()
        }
    }

    fun showTitleBarAndNavigation() {
        // The timer restarts even when the controls are already visible or locked, so every show
        // request counts as an interaction.
        onInteraction()
        if (!areControlsLocked && !areControlsVisible) {
            showTitleBar()
            showNavigationArrows()
            showNavigationList()
            areControlsVisible = true
        }
    }

    fun hideNavigationArrows() {
        hideView(binding.btnNavLeft)
        hideView(binding.btnNavRight)
    }

    internal fun showNavigationArrows() {
        // Arrows fade to 0.8 alpha, and each hides when its end of the list has focus.
        if (notesPreviewListsController.isFirstItemInFocus()) {
            hideView(binding.btnNavLeft)
        } else {
            showView(binding.btnNavLeft, 0.8f)
        }
        if (notesPreviewListsController.isLastItemInFocus()) {
            hideView(binding.btnNavRight)
        } else {
            showView(binding.btnNavRight, 0.8f)
        }
    }

    fun hideTitleBar() {
        hideView(binding.btnClose)
        hideView(binding.classTitle)
        hideView(binding.btnDelete)
        // The top gradient is toggled only in landscape.
        if (isLandscape(this)) {
            hideView(binding.overlayTopGradient)
        }
    }

    fun showTitleBar() {
        showView(binding.btnClose)
        showView(binding.classTitle)
        if (screenshotGalleryViewModel.hideDeleteButton.not()) {
            showView(binding.btnDelete)
        }
        if (isLandscape(this)) {
            showView(binding.overlayTopGradient)
        }
    }

    fun hideNavigationList() {
        hideView(binding.navigationList)
        hideView(binding.focusDot)
        if (isLandscape(this)) {
            hideView(binding.overlayBottomGradient)
            translateJumpToBtn(translationY = 0)
        }
    }

    fun showNavigationList() {
        showView(binding.navigationList)
        showView(binding.focusDot)
        if (isLandscape(this)) {
            showView(binding.overlayBottomGradient)
            // In landscape the jump-to button moves up 56dp while the navigation strip is shown
            // and returns to 0 when it is hidden.
            translateJumpToBtn(translationY = -1)
        }
    }

    fun hideJumpToButton() {
        // Does nothing while locked; hideAndLockControls calls it before setting the lock, so the
        // button still hides then.
        if (areControlsLocked) return
        hideView(binding.btnJumpTo)
    }

    fun showJumpToButton() {
        if (areControlsLocked.not() && screenshotGalleryViewModel.hideJumpToClassCta.not()) {
            showView(binding.btnJumpTo)
        }
    }

    /**
     * The pending auto-hide job; null when no hide is scheduled.
     */
    private var controlsHideTimeout: Job? = null

    fun clearTitleBarAndNavigationHideTimer() {
        controlsHideTimeout?.cancel()
        controlsHideTimeout = null
    }

    fun startTitleBarAndNavigationHideTimer() {
        // Waits 3500 ms off the main thread, then hides on Dispatchers.Main, because views must be
        // touched on the main thread.
        controlsHideTimeout = lifecycleScope.launch(Dispatchers.Default) {
            delay(3500)
            if (isActive) {
                withContext(Dispatchers.Main) {
                    hideTitleBarAndNavigation()
                }
            }
        }
    }
    // endregion

    fun translateJumpToBtn(translationY: Int) {
        // Multiplies the factor by 56dp in pixels: -1 gives -56dp, which raises the button, and 0
        // puts it back.
        ObjectAnimator.ofFloat(binding.btnJumpTo, "translationY", (translationY * CommonUtils.dpToPix(56f)).toFloat()).apply {
            duration = getAnimationTime()
            start()
        }
    }

    fun handleLoader(isLoadingNotes: Boolean) {
        // While loading, controls stay locked with pinch-to-zoom off and only close and title
        // shown; when loading ends they unlock and reappear.
        if (isLoadingNotes) {
            hideAndLockControls(disablePinchToZoom = true, showExitButtons = true)
            binding.notesHorizontalLoader.playAnimation()
        } else {
            unlockAndShowControls()
            binding.notesHorizontalLoader.stopAnimation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the hide job and unregisters the broadcast receiver, so neither outlives the
        // activity.
        controlsHideTimeout?.cancel()
        controlsHideTimeout = null
        noteChangeBroadcastReceiver?.unregisterReceiver()
        noteChangeBroadcastReceiver = null
    }

    // region View Animations
    fun getAnimationTime(animationRequired: Boolean? = false) = if (animationRequired == true) 0L else 350L

    /**
     * Fades to the given alpha and sets GONE when the animation ends. setListener replaces the
     * view's previous animator listener, so a showView started mid-fade drops the pending GONE.
     */
    fun hideView(view: View?, alpha: Float = 0f, time: Long? = null) {
        if (view == null) {
            return
        }
        view.animate()
            .alpha(alpha)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }
            })
            .setDuration(time ?: getAnimationTime())
    }

    /**
     * Sets VISIBLE when the fade starts, so the view is visible while its alpha rises.
     */
    fun showView(view: View?, alpha: Float = 1f, time: Long = getAnimationTime()) {
        if (view == null) {
            return
        }
        view.animate()
            .alpha(alpha)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    view.visibility = View.VISIBLE
                }
            })
            .setDuration(time)
    }
    // endregion

    fun sendJumpToSessionEvent() {
        // The event is sent only when an item is centered, with that item's uid or an empty
        // string.
        val index = notesPreviewListsController.getNavigationListItemAtCenterIndex()
        index?.let {
            savedEvents.galleryScreenshotJumpToClass(
                goalUid = currentGoal?.uid,
                goalName = currentGoal?.name,
                lessonUid = screenshotGalleryViewModel.galleryData.lessonUid,
                lessonName = screenshotGalleryViewModel.galleryData.lessonTitle,
                assetUid = notesPreviewListsController.getItemAtPosition(it)?.uid.orEmpty(),
            )
        }
    }

    // region Hide Status and Navigation bar
    @Suppress("DEPRECATION")
    fun hideStatusBarAndNavBar() {
        // Sticky immersive mode keeps the status and navigation bars hidden, and they reappear
        // only briefly after a swipe from the edge.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_IMMERSIVE or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        actionBar?.hide()
    }
    // endregion
}
