/*
 * Hosts the credits home screen: a toolbar, a header with the available balance and the latest
 * transaction, and a ViewPager2 of tabs linked to a TabLayout. Both the tabs and the pages come
 * from the view model's tabItems list, indexed by the same position. LiveData observers fill the
 * header, and the page-change callback sends analytics for the reward and history tabs with the
 * current goal and user. As in the history screen, EventBus registration spans onCreate to
 * onDestroy, and a CreditsRedeemedEvent triggers viewModel.refreshData().
 */
package com.quadator.profile.credit.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.commonEventsModel.CreditsRedeemedEvent
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.profile.R
import com.quadator.profile.credit.adapter.CreditsHomeAdapter
import com.quadator.profile.credit.adapter.CreditsHomeTabItem
import com.quadator.profile.credit.event.CreditsHomeEvents
import com.quadator.profile.credit.viewmodel.CreditsHomeViewModel
import com.quadator.profile.data.remote.CreditTxn
import com.quadator.profile.databinding.FragmentCreditsHomeBinding
import dagger.android.support.DaggerFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class CreditsHomeFragment: DaggerFragment() {

    private var _binding: FragmentCreditsHomeBinding? = null
    val binding get() = _binding!!

    @Inject
    lateinit var viewModel: CreditsHomeViewModel
    @Inject
    lateinit var creditsRewardHomeEvents: CreditsHomeEvents
    @Inject
    lateinit var navigationInterface: NavigationInterface

    /**
     * Held in a field so removeListeners can unregister the same instance. The position indexes
     * tabItems, the same list passed to the adapter, and tabs other than these two send nothing.
     */
    private val creditsHomeTabSwipeListener = object: ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            when(viewModel.tabItems[position]) {
                CreditsHomeTabItem.CreditsReward -> {
                    creditsRewardHomeEvents.sendCreditsRewardsSectionViewed(
                        viewModel.currentGoal.value,
                        viewModel.currentUser.value
                    )
                }
                CreditsHomeTabItem.CreditsHistory -> {
                    creditsRewardHomeEvents.sendCreditsHistoryViewed(
                        viewModel.currentGoal.value,
                        viewModel.currentUser.value
                    )
                }
                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerToEventBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreditsHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initDataObservers()
        addListeners()
    }

    override fun onDestroyView() {
        // Must run before the binding is nulled, because removeListeners reads binding.viewPager.
        removeListeners()
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterFromEventBus()
    }

    fun initUI() {
        initToolbar()
        initTabsAndViewPager()
    }

    fun initToolbar() {
        binding.imgBack.setOnClickListener {
            // Back finishes the whole activity instead of popping a fragment.
            requireActivity().finish()
        }
        binding.imgInfo.setOnClickListener {
            navigationInterface.reactNativeNavigation.gotoInfoScreen(requireContext())
            creditsRewardHomeEvents.sendCreditsInfoViewed(
                viewModel.currentGoal.value,
                viewModel.currentUser.value
            )
        }
    }

    fun registerToEventBus() {
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterFromEventBus() {
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun addListeners() {
        binding.viewPager.registerOnPageChangeCallback(creditsHomeTabSwipeListener)
    }

    fun removeListeners() {
        binding.viewPager.unregisterOnPageChangeCallback(creditsHomeTabSwipeListener)
    }

    fun initAvailableCreditsHeader(available: Int?) {
        // A null balance shows "-", and 250 shows "250".
        binding.tvAvailableCredits.text = available?.toString() ?: "-"
    }

    fun initLastTransactionHeader(txn: CreditTxn?) {
        binding.tagLastTransaction.apply {
            txn?.let {
                // Only type 1 is treated as a credit; any other type is shown as a debit. For
                // example, type 1 with amount 50 and source Quiz reads "+50 (Quiz)", and a null
                // amount shows as 0.
                if(it.type == 1) {
                    text = "+${it.amount ?: 0} (${it.source})"
                    background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_credit_increase
                    )
                    setTextColor(
                        requireContext().getThemeColor(R.attr.colorGreen)
                    )
                } else {
                    text = "-${it.amount ?: 0} (${it.source})"
                    background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_credit_decrease
                    )
                    setTextColor(
                        requireContext().getThemeColor(R.attr.colorRed)
                    )
                }
                show()
            } ?: hide()
        }
    }

    fun initTabsAndViewPager() {
        binding.viewPager.adapter = CreditsHomeAdapter(viewModel.tabItems, this)
        // Each tab title is the string resource held by the tab item at the same position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = requireContext().getString(viewModel.tabItems[position].title)
        }.attach()
        // Swiping is off, so pages change only through the tabs, and the page-change callback
        // still fires then.
        binding.viewPager.isUserInputEnabled = false
    }

    fun initDataObservers() {
        viewModel.availableCredits.observe(viewLifecycleOwner) {
            initAvailableCreditsHeader(it)
        }
        viewModel.recentTransaction.observe(viewLifecycleOwner) {
            initLastTransactionHeader(it)
        }
    }

    @Suppress("unused")
    @Subscribe
    fun onEvent(creditsRedeemedEvent: CreditsRedeemedEvent) {
        viewModel.refreshData()
    }

    companion object

}
