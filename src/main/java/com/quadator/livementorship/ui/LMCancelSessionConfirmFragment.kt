/*
 * Shows the confirmation screen after a session is cancelled, then closes the host activity on its
 * own. When the view is created, the subtitle is filled from the cancellation result held by the
 * injected view model. The screen load is tracked, and a main-thread callback is scheduled for
 * 2500 ms later. That callback finishes the activity and launches a coroutine that posts
 * LMCancelSessionEvent about 1000 ms after that, so the event fires roughly 3500 ms after the view
 * appears. onDestroy cancels the pending callback and releases the binding.
 */
package com.quadator.livementorship.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.CancelSession
import com.quadator.livementorship.databinding.FragmentLmCancelSessionConfirmBinding
import com.quadator.livementorship.event.LMCancelSessionEvent
import com.quadator.livementorship.viewmodels.LMViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class LMCancelSessionConfirmFragment: UnAnalyticsFragment() {

    override fun getLPSForFragment(): String {
        return "LMP"
    }

    override fun getScreenNameForFragment(): String {
        return "LMP Cancel Session Confirmation Fragment"
    }

    @Inject lateinit var navigationInterface: NavigationInterface
    @Inject lateinit var lmViewModel: LMViewModel
    private var binding: FragmentLmCancelSessionConfirmBinding? = null
    /**
     * Kept so onDestroy can remove the scheduled finish callback.
     */
    private var screenDelayHandler: Handler? = null
    private val SCREEN_DELAY_TIME: Long = 2500
    val POST_DELAY: Long = 1000

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLmCancelSessionConfirmBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        trackScreenAsLoaded()
        gotoBackAfterDelay()
    }

    fun setupUI() {
        // This is read once from the view model's current value; if it is null, the subtitle keeps
        // its text from the layout.
        val sessionCancelResponseData = sessionCancelLiveData
        sessionCancelResponseData?.let {

            // Without a refund the subtitle shows a fixed message; with a refund it shows a plural
            // string built from the credit amount.
            if (!it.sessionRefund) {
                binding?.subTitleText?.setText(getString(R.string.speak_to_mentor))
            } else {
                val credits = it.sessionCreditAmount
                binding?.subTitleText?.let {
                    // The same integer picks the plural form and fills the format argument; in
                    // English, 1 picks the singular form and 2 picks the plural form.
                    it.text = resources.getQuantityString(R.plurals.refunded_session_credits_back_to_you, credits.toInt(), credits.toInt())
                }
            }
        }
    }

    fun gotoBackAfterDelay() {
        screenDelayHandler = Handler(Looper.getMainLooper()).also { handler ->
            handler.postDelayed({
                postCancelEvent()
                requireActivity().finish()
            }, SCREEN_DELAY_TIME)
        }
    }

    // Posted from a global scope so it still fires after the activity has finished.
    fun postCancelEvent() {
        // The coroutine does not depend on this fragment's lifecycle, so the delayed post still
        // runs after the activity has finished.
        GlobalScope.launch {
            delay(POST_DELAY)
            EventBus.getDefault().post(LMCancelSessionEvent())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes the pending finish callback; without it, requireActivity could run after
        // the fragment has detached and throw IllegalStateException.
        screenDelayHandler?.removeCallbacksAndMessages(null)
        binding = null
    }

    /**
     * Re-read on every access; nothing is cached here.
     */
    val sessionCancelLiveData: CancelSession? get() {
        return lmViewModel.sessionCancelLiveData.value
    }
}
