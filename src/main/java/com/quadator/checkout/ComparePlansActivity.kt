/*
 * Shows a feature comparison of plans for one goal and sends the user on to plan selection.
 * onCreate copies the goal uid from the intent into the injected CheckoutViewModel, starts loading
 * and then observes two live values. Non-null compare data reveals the list and button and is
 * handed to the Epoxy controller, while the pending-payment flag switches the button text. An
 * EventBus subscription lets a ResetPendingPayment event reset that state; it is registered in
 * onCreate and removed in onDestroy before the binding is cleared.
 */
package com.quadator.checkout

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.color.MaterialColors
import com.quadator.checkout.databinding.ActivityComparePlansBinding
import com.quadator.checkout.epoxycontrollers.ComparePlansController
import com.quadator.checkout.navigationhelpers.PreSubscriptionNavigator
import com.quadator.checkout.viewmodel.CheckoutViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.entitiesModule.goalFeaturesData.Feature
import com.quadator.consumption.entitiesModule.goalFeaturesData.GoalFeaturesData
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.header.NavigationIconType
import com.quadator.home.api.data.ResetPendingPayment
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ComparePlansActivity: UnAnalyticsAppCompatActivity() {

    private var _binding: ActivityComparePlansBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy sets _binding to null.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var viewModel: CheckoutViewModel

    @Inject
    lateinit var navigator: PreSubscriptionNavigator

    @Inject
    lateinit var controller: ComparePlansController

    @Inject
    lateinit var commonEvents: CommonEventsInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityComparePlansBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The loading state stays on until goalFeaturesCompareLive emits non-null data.
        binding.rootUn.setLoading(true)
        binding.rootUn.navigationIconType = NavigationIconType.CROSS
        binding.rootUn.onBackPress = {
            this.finish()
        }
        binding.rootUn.setBackgroundColor(
            MaterialColors.getColor(
                this,
                R.attr.colorBase0,
                getString(R.string.no_such_color)
            )
        )
        with(viewModel) {
            // A missing "goal_uid" extra leaves goalUid null, and the button then skips
            // navigation.
            goalUid = (
                intent.getStringExtra("goal_uid")
            )
            initComparePlans()
        }
        setupObservers()
        registerEvent()
        binding.btn.setOnClickListener {
            // Navigation runs only for a non-null goalUid, but the analytics call below fires on
            // every click.
            viewModel.goalUid?.let { goalUid ->
                navigator.gotoPlanSelectionScreen(goalUid)
            }
            commonEvents.getSubscriptionClicked(
                viewModel.currentGoal,
                viewModel.privateUserData
            )
        }
    }

    override fun onDestroy() {
        // Unregistering before the binding is nulled keeps EventBus from delivering onEvent to a
        // destroyed activity.
        unregisterEvent()
        _binding = null
        super.onDestroy()
    }

    /**
     * Called for each ResetPendingPayment posted while registered; only events with reset == true
     * act.
     */
    @Subscribe
    fun onEvent(resetPendingPayment: ResetPendingPayment) {
        if (resetPendingPayment.reset) {
            viewModel.resetPendingPayment()
        }
    }

    fun registerEvent() {
        // The check avoids the exception EventBus throws when an already-registered subscriber
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun setupObservers() {
        // Null emissions are ignored, so the list and button stay hidden and loading continues.
        viewModel.goalFeaturesCompareLive.observe(this) { goalFeaturesData ->
            if (goalFeaturesData != null) {
                binding.btnContainer.show()
                binding.epoxyRv.show()
                binding.rootUn.setLoading(false)
                setupEpoxy(goalFeaturesData, goalFeaturesData.features)
            }
        }
        viewModel.isPendingPayment.observe(this) { it ->
            if (it!!) {
                binding.btn.setText(getString(R.string.complete_payment))
            } else {
                binding.btn.setText(getString(R.string.get_subscription))
            }
        }
    }

    fun setupEpoxy(
        goalFeaturesData: GoalFeaturesData,
        items: List<Feature>?
    ) {
        // Every non-null emission sets a new layout manager and controller again before
        // rebuilding.
        binding.epoxyRv.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.epoxyRv.setController(controller)
        // isLite becomes true when any feature has isLite == true. For example, features with
        // isLite null and true give true, while null items or all-null flags give false.
        val isSubscribedLite = items?.firstOrNull {
            it.isLite == true
        }
        controller.data = goalFeaturesData
        controller.items = items
        controller.isLite = isSubscribedLite != null
        controller.externalAppFeatures = viewModel.getExternalAppFeatures()?.features
        controller.externalAppName = viewModel.getExternalAppName()
        // Called last so the build sees all the properties set above.
        controller.requestModelBuild()
    }

    override fun getLPSForActivity(): String {
        // Label handed to the analytics base activity for this screen.
        return "Openhouse Compare plans"
    }
}
