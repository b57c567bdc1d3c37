/*
 * Shows the post-match leaderboard for a compete game and animates the current user's move to a
 * new rank. On view creation it copies the goal into the leaderboard view model and sets up the
 * views. It then passes any stored result response to that view model as an event and observes
 * both view models' states. A RenderLeaderBoard state gives the recycler its scroll data and
 * starts a timed chain of blur, drag, auto-scroll and item animation, driven through the
 * LeaderBoardAnimationListener callbacks below. Sharing loads an image from a built URL with
 * Glide, caches it and shares it with the rank and badge, while closing, back and compete-again
 * all finish this activity.
 */
package com.quadator.compete.ui.fragments

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.quadator.compete.CompeteActivity
import com.quadator.compete.R
import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.compete.databinding.FragmentCompeteLeaderBoardBinding
import com.quadator.compete.ui.states.leaderboard.CompeteLeaderBoardEvent
import com.quadator.compete.ui.states.leaderboard.CompeteLeaderBoardStates
import com.quadator.compete.ui.states.result.CompeteResultEvent
import com.quadator.compete.ui.states.result.CompeteResultState
import com.quadator.compete.ui.views.CompeteResultCompeteAgainView
import com.quadator.compete.ui.views.leaderboardRecyclerview.LeaderBoardAnimationListener
import com.quadator.compete.ui.views.leaderboardRecyclerview.LeaderBoardRecyclerView
import com.quadator.compete.utils.ShareUtils
import com.quadator.compete.utils.onBackPressedDispatcher
import com.quadator.compete.viewmodels.CompeteLeaderBoardViewModel
import com.quadator.compete.viewmodels.CompeteResultViewModel
import com.quadator.compete.viewmodels.CompeteViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.core.logger.UnLog
import com.quadator.designsystem.platform.utils.doAfterDelay
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

import java.util.Locale

import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Acts as the recycler's animation listener, so the recycler can call back into the fragment to
 * move through the animation steps.
 */
class CompeteLeaderBoardFragment : UnAnalyticsFragment(), LeaderBoardAnimationListener {

    private var _binding: FragmentCompeteLeaderBoardBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null there.
     */
    val binding: FragmentCompeteLeaderBoardBinding get() = _binding!!
    private val TAG = "COMPETE_LEADERBOARD"
    @Inject
    lateinit var mViewModel: CompeteLeaderBoardViewModel
    @Inject
    lateinit var resultViewModel: CompeteResultViewModel
    @Inject
    lateinit var competeViewModel: CompeteViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCompeteLeaderBoardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The goal is copied before any event is sent, so later reads of currentGoal, such as the
        // uid used for sharing, see this match's goal.
        mViewModel.currentGoal = competeViewModel.effectiveGoalData
        initViews()
        getResultData()
        setObservers()
    }

    fun getResultData() {
        // If no result response is stored, no event is sent and the leaderboard stays in its
        // initial state.
        resultViewModel.resultResponse?.let { resultResponse ->
            UnLog.d(TAG, "getResultData: result Response: $resultResponse")
            mViewModel.processLeaderBoardAnswerEvents(
                CompeteLeaderBoardEvent.UpdateLeaderBoardData(
                    resultResponse
                )
            )
        }
    }

    fun setObservers() {
        resultViewModel.state.observe(viewLifecycleOwner) {
            renderResultState(it)
        }
        mViewModel.leaderBoardState.observe(viewLifecycleOwner) {
            renderLeaderBoardStates(it)
        }
        // Back finishes the whole activity rather than popping this fragment.
        onBackPressedDispatcher {
            requireActivity().finish()
        }
        binding.header.setOnCloseIconClickListener {
            requireActivity().finish()
        }
    }

    fun renderResultState(resultState: CompeteResultState?) {
        // Only StartNewCompeteMatch is acted on, and every other result state is ignored.
        if (resultState == CompeteResultState.StartNewCompeteMatch) {
            reStartCompeteActivity()
        }
    }

    fun reStartCompeteActivity() {
        // Starts a new compete for the same goal id and then finishes this activity, so the old
        // match screen does not remain behind the new one.
        CompeteActivity.startCompete(
            requireContext(),
            competeViewModel.effectiveGoalId,
            null
        )
        requireActivity().finish()
    }

    fun renderLeaderBoardStates(leaderBoardStates: CompeteLeaderBoardStates?) {
        // Any state other than RenderLeaderBoard is ignored.
        if (leaderBoardStates is CompeteLeaderBoardStates.RenderLeaderBoard)
            updateLeaderBoardList(leaderBoardStates.leaderBoardScrollData)
    }

    fun updateLeaderBoardList(leaderBoardScrollData: LeaderBoardRecyclerView.LeaderBoardScrollData) {
        UnLog.d(
            TAG,
            "updateLeaderBoardList: scrollData positionToDrag: " + leaderBoardScrollData.positionToDrag
        )
        UnLog.d(
            TAG,
            "updateLeaderBoardList: scrollData: targetPosition " + leaderBoardScrollData.targetPosition
        )
        UnLog.d(
            TAG,
            "updateLeaderBoardList: scrollType:  " + leaderBoardScrollData.scrollType
        )
        binding.rvLeaderboard.setData(leaderBoardScrollData)
        // The drag chain starts 300 ms after the data is set. Because it runs in lifecycleScope,
        // the delayed block is cancelled if the fragment's lifecycle is destroyed first.
        lifecycleScope.launch {
            doAfterDelay(300L) {
                onStartDrag()
            }
        }
    }

    fun initViews() {
        with(binding) {
            title.text = getString(R.string.compete_leaderboard_calculating)
            // Passes this fragment as the LeaderBoardAnimationListener, which is how onMoveItem,
            // onBlurItems, onStartAutoScroll and onAnimateItemView get called.
            binding.rvLeaderboard.initRecyclerview(this@CompeteLeaderBoardFragment)
            binding.rvLeaderboard.registerLifecycleOwner(lifecycle)
            competeAgain.setData(
                CompeteResultCompeteAgainView.Data(resultViewModel.getCurrentOnlineUser())
            )
            // Compete again sends a CompeteAgain event to the result view model. The restart
            // itself happens when the StartNewCompeteMatch state comes back through
            // renderResultState.
            competeAgain.setListeners(onCompeteAgainClicked = {
                resultViewModel.processEvents(CompeteResultEvent.CompeteAgain)
            }, startMatchWithBot = null, crossVisibilityChanges = null, onBufferTimeStart = null)
            header.setOnCloseIconClickListener {
                requireActivity().finish()
            }
            header.setOnShareIconClickListener {
                onShareRank()
            }
        }
    }

    fun onShareRank() {
        // Without a share URL, the user sees an error toast and nothing is loaded.
        val shareUrl = getShareUrl()
        if (shareUrl == null) {
            showShareError()
            return
        }
        // Calling toString on a nullable newRank gives the text "null" when there is no current
        // user result data.
        val rank = mViewModel.getCurrentUserResultData()?.newRank.toString()
        val badgeName =
            CompeteBadges.from(mViewModel.getCurrentUserResultData()?.newRating).badgeName
        context?.let { ctx ->
            showShareLoader(true)
            Glide.with(ctx.applicationContext)
                .asBitmap()
                .load(shareUrl)
                .signature(ObjectKey(System.currentTimeMillis()))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The callback can arrive after the fragment is detached, so it returns
                        // early in that case rather than touching views or context.
                        if (!isAdded) return
                        val uri = ShareUtils.saveImageToCache(ctx, resource)
                        showShareLoader(false)
                        // If the image cannot be saved to the cache, the loader is hidden but no
                        // share opens, no error shows and no event is sent.
                        if (uri != null) {
                            ShareUtils.shareImageUri(
                                ctx,
                                uri,
                                rank,
                                badgeName,
                                mViewModel.currentGoal?.uid ?: "",
                                null
                            )
                            sendStorySharedEvent("Leaderboard")
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        if (!isAdded) return
                        showShareLoader(false)
                        showShareError()
                    }

                    // A cleared load only hides the loader and shows no error.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        if (!isAdded) return
                        showShareLoader(false)
                    }

                })
        }
    }

    fun getShareUrl(): String? {
        // Returns null when there is no result data or it has no share base URL.
        val shareBaseUrl = mViewModel.resultData?.shareBaseUrl ?: return null
        return ShareUtils.getShareUrl(
            shareBaseUrl,
            mViewModel.currentGoal?.uid,
            mViewModel.getCurrentUserUid()
        )
    }

    fun showShareError() {
        Toast.makeText(
            requireContext(),
            getString(R.string.error_unable_to_share),
            Toast.LENGTH_LONG
        ).show()
    }

    fun showShareLoader(show: Boolean) {
        if (show)
            binding.shareLoader.root.show()
        else
            binding.shareLoader.root.hide()
    }

    fun sendStorySharedEvent(storyType: String) {
        resultViewModel.sendEvent(
            "Compete - Story Shared",
            competeViewModel.getRematchCount(),
            storyType,
            competeType = competeViewModel.getCompeteGameType()
        )
    }

    fun onStartDrag() {
        // The rank difference from the view model is passed along with the blur request.
        binding.rvLeaderboard.blurItems(true, mViewModel.getRankDiff())
    }

    override fun onMoveItem() {
        // Ends the animation by stopping scroll, removing the blur, stopping auto-scroll and
        // swapping the items. It then reveals the new rank, changes the title, and shows the exam
        // name uppercased in the default locale.
        binding.rvLeaderboard.onStopScroll()
        binding.rvLeaderboard.blurItems(false)
        binding.rvLeaderboard.stopAutoScroll()
        binding.rvLeaderboard.swapItems()
        binding.newRankContainer.show()
        binding.title.text = getString(R.string.compete_leaderboard_new_rank)
        binding.newRank.text = mViewModel.getCurrentUserResultData()?.newRank.toString()
        binding.classPref.text =
            "in ${mViewModel.getExamName().uppercase(Locale.getDefault())}"
    }

    override fun onBlurItems(shouldBlurView: Boolean, exceptPosition: Int?) {
        UnLog.d(TAG, "onBlurItems: before")
        // Waits 300 ms after a blur change. Only a blur of true starts the drag, while an unblur
        // leads to no further step.
        lifecycleScope.launch {
            doAfterDelay(300L) {
                UnLog.d(TAG, "onBlurItems: after $shouldBlurView")
                if (shouldBlurView) {
                    binding.rvLeaderboard.startDrag()
                }
            }
        }
    }

    override fun onStartAutoScroll() {
        binding.rvLeaderboard.startAutoScroll()
        UnLog.d(TAG, "onStartAutoScroll: ")
        lifecycleScope.launch {
            // Waits for the recycler's scroll duration, or no time at all if it has no scroll
            // data, before animating the item back to its original form.
            doAfterDelay(binding.rvLeaderboard.getScrollData()?.scrollDuration ?: 0L) {
                UnLog.d(TAG, "onStartAutoScroll: auto scroll ended")
                onAnimateItemView(true)
            }
        }
    }

    override fun onAnimateItemView(revertToOriginal: Boolean) {
        binding.rvLeaderboard.animateItemAtPosition(revertToOriginal)
    }

    override fun getLPSForFragment(): String {
        return "Compete"
    }

    override fun getScreenNameForFragment(): String {
        return "Compete - Leaderboard Screen"
    }

    override fun onDestroyView() {
        // Both view models' states are reset before the binding is released.
        resultViewModel.resetResultState()
        mViewModel.resetLeaderBoardState()
        _binding = null
        super.onDestroyView()
    }

    companion object {

    }
}
