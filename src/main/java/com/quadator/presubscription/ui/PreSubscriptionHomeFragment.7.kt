package com.quadator.presubscription.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.home.api.unlock.UnlockEventsInterface
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.presubscription.R
import com.quadator.presubscription.TTUState
import com.quadator.presubscription.helper.DateHelper
import com.quadator.presubscription.interfaces.PreSubClickListener
import com.quadator.presubscription.interfaces.PreSubVisibilityChangeListener
import com.quadator.presubscription.interfaces.PreSubscriptionViewImpressionListener
import com.quadator.presubscription.repository.PreSubscriptionSharedPref
import javax.inject.Inject
import kotlinx.coroutines.launch

// Handles TTU and LMP bottom sheet display timing, the pie chart setup, the nudge checks and the
// feed-loaded observer. navigator, viewModel, livementorshipApi and setupNudge(s: String) are
// declared elsewhere in the class.
class PreSubscriptionHomeFragment : UnAnalyticsTabFragment(),
    UnlockEventsInterface,
    PreSubVisibilityChangeListener,
    PreSubClickListener,
    PreSubscriptionViewImpressionListener,
    TtuLmpBsFragment.TtuClickHandler {

    @Inject
    lateinit var livementorshipNavigation: LivementorshipNavigation

    @Inject
    lateinit var preSubSharedPref: PreSubscriptionSharedPref

    private var ttuStatusData: TtuStatus? = null

    private var userData: PrivateUser? = null

    private var ttuLmpBsFragment: TtuLmpBsFragment? = null

    private var currentGoal: CurrentGoal? = null
    private var hasShownTtu: Boolean = false
    private var hasShownLmp: Boolean = false

    private var pipPieChart: PieChart? = null
    private var isTtuOpen: Boolean = false

    fun shouldShowTtuLmpBs(isLmp: Boolean) {
        if (isLmp) {
            val lastSeen = preSubSharedPref.getLmpLastSeen()
            // Shows at most once per fragment instance, and only when more than HOURS_24_MILLI has
            // passed since the stored last-seen time or that time is 0; a null last-seen time
            // never shows.
            if ((lastSeen != null && !hasShownLmp && DateHelper.getCurrentEpochTimeStamp()
                    .minus(lastSeen) > DateHelper.HOURS_24_MILLI
                    ) || (lastSeen == 0L && !hasShownLmp)
            ) {
                hasShownLmp = true
                // The LMP sheet uses a fixed 15-second delay.
                viewModel.startCoroutineTimer(15000, 0)
            }
        } else {
            val lastSeen = preSubSharedPref.getTtuLastSeen()
            // TTU needs all three: state SHOW, isRepeatUser explicitly false (null does not count)
            // and a non-null timeToShow.
            if (ttuStatusData?.state == TTUState.SHOW && ttuStatusData?.isRepeatUser == false && ttuStatusData?.timeToShow != null) {
                if ((lastSeen != null && !hasShownTtu && DateHelper.getCurrentEpochTimeStamp()
                        .minus(lastSeen) > DateHelper.HOURS_24_MILLI
                        ) ||
                    (lastSeen == 0L && !hasShownTtu)
                ) {
                    hasShownTtu = true
                    ttuStatusData?.timeToShow?.toLong()?.let {
                        // timeToShow is in seconds; for example, 30 becomes a 30000 ms timer.
                        viewModel.startCoroutineTimer(it * 1000, 0)
                    }
                }
            }
        }
    }

    override fun onGetCallBackClicked() {
        currentGoal?.let {
            it.uid?.let { currentGoalUid ->
                ttuLmpBsFragment?.dismiss()
                isTtuOpen = true
                navigator.gotoTalkToUA(currentGoalUid)
            }
        }
    }

    override fun getGoalName(): String? {
        return if (currentGoal?.name.isNullOrEmpty()) "" else currentGoal?.name
    }

    override fun onConnectClick() {
        ttuLmpBsFragment?.dismiss()
        currentGoal?.let {
            it.uid?.let { currentGoalUid ->
                livementorshipNavigation.goToInstantConnectActivity(
                    requireContext(),
                    currentGoalUid,
                    currentGoal?.name ?: "",
                    viewModel.lmpData.value?.timeout ?: 120
                )
            }
        }
        // This event is sent even when there is no goal uid and nothing was opened.
        livementorshipApi.sendSalesConnectForFreeClicked(
            currentGoal?.uid,
            currentGoal?.name,
            userData,
            currentGoal?.language,
            "bottomsheet_PreSubscriptionHome"
        )
    }

    override fun onTtuLmpBsDestroy() {
        viewModel.setTtuBSVisibility(false)
        // Clearing the reference makes later dismiss calls no-ops.
        ttuLmpBsFragment = null
    }

    fun setupPieChart(total: Int, subscribedModule: Int) {
        pipPieChart?.visibility = View.VISIBLE
        pipPieChart?.apply {
            isDrawHoleEnabled = false
            setUsePercentValues(false)
            legend?.isEnabled = false
            description?.isEnabled = false
        }
        initPieChartData(total, subscribedModule)
    }

    fun initPieChartData(total: Int, subscribedModule: Int) {
        val entries: MutableList<PieEntry> = ArrayList()
        // Every slice has the same size; for example, total 4 gives 25f each. When total is 0 or
        // less, no entries are added.
        val value: Float = 100f / total
        repeat((1..total).count()) {
            entries.add(PieEntry(value, ""))
        }
        val colors = mutableListOf<Int>()
        // The first total - subscribedModule slices get the primary text color and the rest get
        // the divider color; for example, total 5 and subscribed 2 give 3 primary slices and 2
        // divider slices.
        repeat((1..(total - subscribedModule)).count()) {
            colors.add(requireContext().getColorFromAttr(R.attr.colorTextPrimary))
        }
        repeat((1..subscribedModule).count()) {
            colors.add(requireContext().getColorFromAttr(R.attr.colorDivider))
        }

        val dataSet = PieDataSet(entries, "happy")
        dataSet.colors = colors
        // A value of 0 keeps a tapped slice from shifting out of the circle.
        dataSet.selectionShift = 0f
        val data = PieData(dataSet)
        dataSet.sliceSpace = 1f
        data.setDrawValues(false)
        data.setValueTextSize(0f)
        pipPieChart?.data = data
        pipPieChart?.invalidate()
    }

    fun isPhoneOrEmailNudgePending() {
        // Phone verification takes priority, so at most one nudge is set up. A null user gets
        // neither nudge.
        if (viewModel.getPrivateUser()?.isPhoneVerified == false) {
            setupNudge("mobile-nudge")
        } else if (viewModel.getPrivateUser()?.isEmailVerified == false) {
            setupNudge("email-nudge")
        }
    }

    fun addLifecycleScopeObservers() {
        // Each call starts another collector that lives as long as lifecycleScope.
        lifecycleScope.launch {
            viewModel.isFeedLoaded().collect { isLoaded ->
                // Once the feed is loaded, check whether a verification nudge is pending
                if (isLoaded == true) {
                    isPhoneOrEmailNudgePending()
                }
            }
        }
    }
}
