/*
 * Shows a scholarship-unlock screen built from a compete result that the result view model already
 * holds. On view creation it wires the header and CTA clicks, then hands that result to the
 * scholarship view model, plays a Lottie animation picked by the scholarship percentage, and asks
 * for a scholarship code. After that, scholarship state updates either toggle the CTA loader or
 * open a bottom sheet that cannot be dismissed. Sharing builds a URL from the result data,
 * downloads the image with Glide, caches it and passes it to ShareUtils. The view binding is
 * usable only between onCreateView and onDestroyView.
 */
package com.quadator.compete.ui.fragments

import android.animation.Animator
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
import com.quadator.compete.R
import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.compete.data.models.response.CompeteResultResponse
import com.quadator.compete.databinding.FragmentCompeteScholarshipBinding
import com.quadator.compete.ui.states.scholarship.CompeteScholarshipEvent
import com.quadator.compete.ui.states.scholarship.CompeteScholarshipStates
import com.quadator.compete.utils.ShareUtils
import com.quadator.compete.utils.isValid
import com.quadator.compete.utils.setOnSingleClickListener
import com.quadator.compete.utils.showWithFadeIn
import com.quadator.compete.viewmodels.CompeteResultViewModel
import com.quadator.compete.viewmodels.CompeteScholarshipViewModel
import com.quadator.compete.viewmodels.CompeteViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class CompeteScholarshipFragment : UnAnalyticsFragment() {

    @Inject
    lateinit var navigation: NavigationInterface

    /**
     * Holds the binding only while the view exists; it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var _binding: FragmentCompeteScholarshipBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why the Glide callbacks
     * check isAdded before touching views.
     */
    val binding: FragmentCompeteScholarshipBinding get() = _binding!!
    @Inject
    lateinit var resultViewModel: CompeteResultViewModel

    @Inject
    lateinit var competeViewModel: CompeteViewModel
    @Inject
    lateinit var mViewModel: CompeteScholarshipViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false so the fragment manager, not the inflater, attaches the root to the
        // container.
        _binding = FragmentCompeteScholarshipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click wiring comes first; the scholarship code request inside getResultData is issued
        // before the state observer below is registered.
        initViews()
        getResultData()
        setObservers()
    }

    fun initViews() {
        with(binding) {
            header.setOnCloseIconClickListener {
                this@CompeteScholarshipFragment.requireActivity().finish()
            }
            header.setOnShareIconClickListener {
                onShareRank()
            }
            scholarshipCta.setOnSingleClickListener {
                // With no effective goal id the tap does nothing: no checkout event is sent and no
                // pricing screen opens.
                competeViewModel.effectiveGoalId?.let { goalId ->
                    sendCheckoutStartedEvent()
                    // A valid referral code sends the user to the referral variant of the pricing
                    // screen; otherwise the plain pricing screen opens. Both receive the "Compete"
                    // source label.
                    if (mViewModel.getReferralCode().isValid())
                        navigation.reactNativeNavigation.goToSubscriptionPricingScreenWithReferral(
                            requireContext(),
                            goalId,
                            mViewModel.getReferralCode(),
                            true,
                            "Compete"
                        )
                    else
                        navigation.reactNativeNavigation.goToSubscriptionPricingScreen(
                            requireContext(),
                            goalId,
                            "Compete"
                        )
                }
            }
        }
    }

    fun getResultData() {
        // When no result response is held, the screen stays static: no viewed event, no animation
        // and no code request.
        resultViewModel.resultResponse?.let {
            sendStoryViewedEvent()
            showUnlockAnimation(it)
            mViewModel.processScholarshipEvents(CompeteScholarshipEvent.GetScholarshipCode)
        }
    }

    fun setObservers() {
        with(mViewModel) {
            scholarshipState.observe(viewLifecycleOwner) {
                renderScholarshipStates(it)
            }
        }
    }

    fun renderScholarshipStates(competeScholarshipStates: CompeteScholarshipStates?) {
        // Only the loading, success and timeout states change the UI; null and any other state
        // fall through to the empty branch.
        when (competeScholarshipStates) {
            CompeteScholarshipStates.ScholarshipGenerationLoading -> {
                showCodeGenerationLoader(true)
            }
            is CompeteScholarshipStates.ScholarshipGenerationSuccess -> {
                showCodeGenerationLoader(false)
            }
            CompeteScholarshipStates.ScholarshipGenerationTimeout -> {
                showCheckLaterState()
            }
            else -> {

            }
        }
    }

    fun showCheckLaterState() {
        // Clears the CTA loader before the sheet appears so the button is not left spinning behind
        // it.
        showCodeGenerationLoader(false)
        val data = InfoBottomSheetFragment.Data(
            title = getString(R.string.compete_generating_scholarship_error_title),
            subTitle = getString(R.string.compete_generating_scholarship_error_desc),
            iconImage = ImageSource.DrawableSource(R.drawable.ic_compete_scholarship_error),
            comboButtonData = UnComboButtonData.Single(
                UnButtonData(
                    getString(R.string.compete_back_to_home),
                    UnButtonNew.ButtonType.PRIMARY
                )
            )
        )
        // The start button listener is attached before show, so the sheet's only button always
        // leads home.
        val infoBottomSheet = InfoBottomSheetFragment.make(data).also { fragment ->
            fragment.setStartButtonClickListener {
                navigation.homeNavigation.gotoHome(requireActivity(), true)
            }
        }
        // The sheet cannot be cancelled, so going home through the button is the only way out of
        // this state.
        infoBottomSheet.isCancelable = false
        infoBottomSheet.show(childFragmentManager, "InfoBottomSheetFragment")
    }

    fun showUnlockAnimation(resultData: CompeteResultResponse) {
        mViewModel.setResultResponseData(resultData)
        with(binding) {
            // A percentage of 45 becomes "45%" for both the subtitle and the Lottie title, and
            // because 45 >= 40 it selects the above-40 animation. Exactly 40 also picks the
            // above-40 file.
            val scholarshipPercentage = "${mViewModel.getScholarshipPercentage()}%"
            tvSubTitle.text =
                getString(R.string.compete_scholarship_code_sub_title, scholarshipPercentage)
            lottieTitle.text = scholarshipPercentage
            scholarshipUnlockLottie.apply {
                setAnimation(
                    if (mViewModel.getScholarshipPercentage() >= 40) R.raw.lottie_story_scholarship_above_40
                    else R.raw.lottie_story_scholarship_below_40
                )
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // Fades in the percentage title one second (1 * 1000 ms) after the
                        // animation starts. The coroutine runs in the fragment's lifecycleScope,
                        // so it is cancelled when the fragment is destroyed.
                        lifecycleScope.launch {
                            delay(1 * 1000)
                            lottieTitle.showWithFadeIn()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
                playAnimation()
                // If the Lottie view is already laid out with no pending layout, the screen counts
                // as loaded right away; otherwise tracking waits for the next layout pass.
                if (isLaidOut && !isLayoutRequested) {
                    trackScreenAsLoaded()
                } else {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // The listener removes itself first, so trackScreenAsLoaded runs once
                            // for this listener rather than on every later layout change.
                            v.removeOnLayoutChangeListener(this)
                            trackScreenAsLoaded()
                        }
                    })
                }
            }
        }
    }

    fun onShareRank() {
        // Without a share URL there is nothing to download, so an error toast appears and the
        // loader is never shown.
        val url = getShareUrl()
        if (url == null) {
            showShareError()
            return
        }

        // When the current user's result data is null, toString turns the null rank into the text
        // "null".
        val newRank = mViewModel.getCurrentUserResultData()?.newRank.toString()
        val rankBadge =
            CompeteBadges.from(mViewModel.getCurrentUserResultData()?.newRating).badgeName

        // If the fragment has no context, sharing silently does nothing.
        context?.let { ctx ->
            showShareLoader(true)
            // Loads with the application context, so the request is not tied to this fragment's
            // lifecycle. The time-based signature gives every request a new cache key, so the
            // share image is fetched again each time instead of coming from Glide's cache.
            Glide.with(ctx.applicationContext).asBitmap().load(url)
                .signature(ObjectKey(System.currentTimeMillis())).into(object :
                    CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        // Callbacks can arrive after the fragment is detached, so each one returns
                        // early before touching the binding.
                        if (isAdded.not()) return
                        val uri = ShareUtils.saveImageToCache(ctx, resource)
                        showShareLoader(false)
                        // If caching the bitmap fails and returns a null uri, the loader is hidden
                        // but nothing is shared and no error is shown.
                        uri?.let {
                            ShareUtils.shareImageUri(
                                ctx,
                                uri,
                                newRank,
                                rankBadge,
                                competeViewModel.effectiveGoalId.orEmpty(),
                                null
                            )
                            sendStorySharedEvent()
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        if (isAdded.not()) return
                        showShareLoader(false)
                        showShareError()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // A cleared request still hides the loader, so the overlay cannot stay
                        // visible after the load is abandoned.
                        if (isAdded.not()) return
                        showShareLoader(false)
                    }
                })
        }
    }

    fun getShareUrl(): String? {
        // Both shareBaseUrl and sessionUID must be non-null, and they are read from two separate
        // getResultData calls; if either is missing the result is null.
        return mViewModel.getResultData()?.shareBaseUrl?.let { shareBaseUrl ->
            mViewModel.getResultData()?.sessionUID?.let { sessionId ->
                ShareUtils.getShareUrl(
                    shareBaseUrl,
                    sessionId,
                    mViewModel.getCurrentUserUid()
                )
            }
        }
    }

    fun showShareError() {
        Toast.makeText(
            requireContext(),
            getString(R.string.error_unable_to_share),
            Toast.LENGTH_LONG
        ).show()
    }

    fun showShareLoader(boolean: Boolean) {
        // True shows the share loader overlay and false hides it.
        if (boolean)
            binding.shareLoader.root.show()
        else
            binding.shareLoader.root.hide()
    }

    fun showCodeGenerationLoader(show: Boolean) {
        // The code-generation loader is the CTA button's own loading state, not a separate view.
        binding.scholarshipCta.setLoading(show)
    }

    fun sendStorySharedEvent() {
        // Uses the same rematch count, "Scholarship" label, game type and auto-start flag as the
        // viewed event, so the two events differ only in name.
        resultViewModel.sendEvent(
            "Compete - Story Shared", competeViewModel.getRematchCount(), "Scholarship", null,
            competeViewModel.getCompeteGameType(), competeViewModel.isAutoStart
        )
    }

    fun sendStoryViewedEvent() {
        resultViewModel.sendEvent(
            "Compete - Story Viewed", competeViewModel.getRematchCount(), "Scholarship", null,
            competeViewModel.getCompeteGameType(), competeViewModel.isAutoStart
        )
    }

    fun sendCheckoutStartedEvent() {
        resultViewModel.sendCheckoutEvent()
    }

    override fun onDestroyView() {
        // Drops the binding before super so nothing keeps a reference to the destroyed view
        // hierarchy.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Returns a fixed label to the analytics base fragment for this screen.
     */
    override fun getLPSForFragment(): String {
        return "Compete"
    }

    /**
     * Returns a fixed screen name to the analytics base fragment.
     */
    override fun getScreenNameForFragment(): String {
        return "Compete - Rating Screen"
    }

    companion object {
    }
}
