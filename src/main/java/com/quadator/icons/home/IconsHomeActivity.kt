/*
 * Runs a two-tab screen, home and profile, with a bottom bar. Both tab fragments are added once to
 * a single container and then switched by hiding and showing them. On create it starts the profile
 * view model's first load. If the intent marks arrival after a payment, it sends a
 * subscription-confirm event and builds the tabs only once renderViewState receives a success or
 * error result for it. navigateFragment tracks the visible fragment in activeFragment, and the
 * profile avatar fills the tab image from a coroutine.
 */
package com.quadator.icons.home

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.core.logger.UnLog
import com.quadator.icons.databinding.ActivityIconsHomeBinding
import com.quadator.icons.network.mvi.AnyFeedResult
import com.quadator.icons.network.mvi.IconsViewEvent
import com.quadator.icons.network.mvi.IconsViewModel
import com.quadator.icons.network.mvi.IconsViewState
import com.quadator.icons.network.mvi.SubscriptionConfirmResult
import com.quadator.icons.network.mvi.base.BaseMviActivity
import com.quadator.icons.network.mvi.getTAG
import com.quadator.icons.profile.IconsProfileFragment
import com.quadator.icons.profile.IconsProfileViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@WebDeepLink
class IconsHomeActivity : BaseMviActivity<IconsViewState, IconsViewEvent, IconsViewModel>() {
    lateinit var binding: ActivityIconsHomeBinding
    @Inject
    lateinit var factory: AppViewModelFactory
    private var homeFragment: HomeFragment? = null
    private var profileFragment: IconsProfileFragment? = null

    private var activeFragment: Fragment? = null
    /**
     * Read from the intent once in onCreate and used only to pick the startup path.
     */
    private var isFromPayment: Boolean = false

    override val viewModel: IconsViewModel by viewModels { factory }
    val profileViewModel: IconsProfileViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIconsHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra reads as false, so a plain launch builds the tabs at once.
        isFromPayment = this.intent.getBooleanExtra("IS_AFTER_PAYMENT", false)
        profileViewModel.makeInitialCallInternal()
        // After payment the tabs are deferred until the subscription result arrives, so their
        // setup happens in renderViewState instead of here.
        if (isFromPayment) {
            viewModel.process(IconsViewEvent.SubscriptionConfirmFetch)
        } else {
            initFragment()
            setProfileInfo()
        }
    }

    fun setProfileInfo() {
        // The avatar loads only if privateUser already holds a non-null avatar when this coroutine
        // runs. Otherwise the tab picture is left unchanged.
        profileViewModel.viewModelScope.launch {
            UnLog.d(getTAG(), "callllll ${profileViewModel.privateUser}")
            if (profileViewModel.privateUser?.avatar != null) {
                imageUtil.loadRoundedImage(
                    binding.profileTabPic,
                    profileViewModel.privateUser?.avatar
                )
            }
        }
    }

    /**
     * Both fragments must exist, already added and hidden, before selectHomeTab runs, so that home
     * ends up as the only visible fragment.
     */
    fun initFragment() {
        loadHomeFragment()
        loadProfileFragment()
        binding.homeTab.setOnClickListener {
            selectHomeTab()
        }
        binding.profileTab.setOnClickListener {
            selectProfileTab()
        }

        selectHomeTab()
    }

    /**
     * Shows home and restyles the bar. Line visibility, title colours and icon are the mirror
     * image of selectProfileTab.
     */
    fun selectHomeTab() {
        navigateFragment(homeFragment)
        binding.homeTabLine.visibility = View.VISIBLE
        binding.profileTabLine.visibility = View.INVISIBLE

        binding.homeTabTitle.setTextColor(
            ContextCompat.getColor(
                this,
                com.quadator.icons.R.color.dark_primary_text
            )
        )
        binding.profileTabTitle.setTextColor(
            ContextCompat.getColor(
                this,
                com.quadator.icons.R.color.dark_secondary_text
            )
        )
        // Switches the home icon to its selected drawable. selectProfileTab swaps it to the
        // unselected one, and the profile icon is not changed here.
        binding.homeTabIcon.setImageResource(com.quadator.icons.R.drawable.ic_bottom_tab_home_icon)
    }

    fun selectProfileTab() {
        navigateFragment(profileFragment)
        binding.homeTabLine.visibility = View.INVISIBLE
        binding.profileTabLine.visibility = View.VISIBLE

        binding.homeTabTitle.setTextColor(
            ContextCompat.getColor(
                this,
                com.quadator.icons.R.color.dark_secondary_text
            )
        )
        binding.profileTabTitle.setTextColor(
            ContextCompat.getColor(
                this,
                com.quadator.icons.R.color.dark_primary_text
            )
        )
        binding.homeTabIcon.setImageResource(com.quadator.icons.R.drawable.ic_unselected_home_tab_icons)
    }

    /**
     * The fragment is added hidden, so it appears only after navigateFragment shows it.
     */
    fun addAndHideFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .add(
                com.quadator.icons.R.id.fragment_container_view,
                fragment,
                tag
            )
            .hide(fragment)
            .commit()
    }

    /**
     * Reuses a fragment the fragment manager already holds under this tag, as after the activity
     * is recreated, and hides it so it doesn't overlap. A new instance is created only when none
     * is found. The tag must match the one passed to addAndHideFragment.
     */
    fun loadHomeFragment() {
        if (homeFragment == null) {
            homeFragment = supportFragmentManager.findFragmentByTag("tag_icons_home_fragment") as? HomeFragment
            homeFragment?.let { supportFragmentManager.beginTransaction().hide(it).commit() }
        }
        if (homeFragment == null) {
            homeFragment = HomeFragment()
            addAndHideFragment(homeFragment!!, "tag_icons_home_fragment")
        }
    }

    /**
     * Same reuse-or-create steps as loadHomeFragment, under the profile tag.
     */
    fun loadProfileFragment() {
        if (profileFragment == null) {
            profileFragment = supportFragmentManager.findFragmentByTag("tag_icons_profile_fragment") as? IconsProfileFragment
            profileFragment?.let { supportFragmentManager.beginTransaction().hide(it).commit() }
        }
        if (profileFragment == null) {
            profileFragment = IconsProfileFragment()
            addAndHideFragment(profileFragment!!, "tag_icons_profile_fragment")
        }
    }

    /**
     * A null target returns early with nothing changed. Picking the tab that is already active
     * hides and then shows the same fragment, so it stays visible.
     */
    fun navigateFragment(selectedFragment: Fragment?) {
        UnLog.d(getTAG(), "bottom nav home")
        selectedFragment ?: return

        if (activeFragment != null) {
            supportFragmentManager
                .beginTransaction()
                .hide(activeFragment!!)
                .commit()
        }
        supportFragmentManager
            .beginTransaction()
            .show(selectedFragment)
            .commit()

        activeFragment = selectedFragment
    }

    /**
     * finishAffinity also closes the activities below this one in the task before the default back
     * handling runs.
     */
    override fun onBackPressed() {
        finishAffinity()
        super.onBackPressed()
    }

    /**
     * Feed results are only logged. For subscription results, both success and error lead to
     * building the tabs, so the screen opens whatever the confirmation outcome.
     */
    override fun renderViewState(viewState: IconsViewState) {
        //home
        viewState.anyFeedResult?.let {
            when (it) {
                is AnyFeedResult.Success -> {
                    UnLog.d(it.getTAG(), "aaaaa home accttttt")
                }
                is AnyFeedResult.Error -> {
                    UnLog.d("asdf", "error")
                }
                is AnyFeedResult.InProgress -> {
                }
            }
        }
        //subscription
        viewState.subscriptionConfirmResult?.let {
            when (it) {
                is SubscriptionConfirmResult.Success -> {
                    // homeFragment is set by initFragment, so this check keeps later renders of
                    // the same state from rebuilding the tabs or re-adding listeners.
                    if (homeFragment == null) {
                        initFragment()
                        setProfileInfo()
                    }
                }
                is SubscriptionConfirmResult.Error -> {
                    UnLog.d("asdf subscription", "error ${it.error.errorCode}")
                    if (homeFragment == null) {
                        initFragment()
                        setProfileInfo()
                    }
                }
                is SubscriptionConfirmResult.InProgress -> {
                }
            }
        }
    }

}
