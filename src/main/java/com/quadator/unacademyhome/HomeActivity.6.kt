package com.quadator.unacademyhome

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.quadator.consumption.basestylemodule.BaseActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.home.api.HomeCallback
import com.quadator.home.api.data.TabItemType
import com.quadator.unacademyhome.databinding.HomeActivityBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@WebDeepLink
class HomeActivity :
    BaseActivity(),
    HomeCallback {
    val handler = Handler(Looper.getMainLooper())
    var binding: HomeActivityBinding? = null

    private var lastClickSource: String? = null

    /**
     * Routes a launch intent to a tab or screen. Only the first matching branch runs, in this
     * order: "change_tab", then "DEEPLINK_TAB", then a group invite, then "deep_link_uri", and
     * otherwise the offline-centre check. A null intent falls through to that last check.
     */
    fun checkForTabDeeplinkRedirection(intent: Intent?) {
        val deeplinkTab = intent?.getStringExtra("DEEPLINK_TAB")
        val isGroupInviteDeeplink =
            intent?.getBooleanExtra("group_invite_link", false) == true
        val extras = intent?.extras
        when {
            intent?.hasExtra("change_tab") == true -> {
                val changeTab = intent.extras?.getString("change_tab")
                // Lowercased, so "change_tab" values match in any case. "DEEPLINK_TAB" values
                // below must match exactly, including the spelling "Center" as against "centre"
                // here.
                when (changeTab?.lowercase()) {
                    "lessons" -> {
                        // Launched in lifecycleScope, so the delayed switch is cancelled if the
                        // activity is destroyed during the one-second wait.
                        lifecycleScope.launch {
                            delay(1000L)
                            goToLessonsTab()
                        }
                    }
                    "centre" -> {
                        // The click source is kept, then removed from the intent, so the same
                        // intent handled again does not report it a second time.
                        lastClickSource = intent.getStringExtra("click_source")
                        intent.removeExtra("click_source")
                        lifecycleScope.launch {
                            delay(1000L)
                            // indexOf is only reached after contains, so the selected index is
                            // never -1.
                            if (viewModel.tabList.contains(TabItemType.CENTRE)) {
                                binding?.bottomNavView?.setSelection(
                                    viewModel.tabList.indexOf(
                                        TabItemType.CENTRE,
                                    ),
                                )
                            } else {
                                // With no centre tab, the centre URL opens as a separate screen. A
                                // null or empty URL leads nowhere.
                                val centreURL = viewModel.getCentreURL()
                                if (!centreURL.isNullOrEmpty()) {
                                    navigation.appNavigation.goToScreenWithURL(
                                        this@HomeActivity,
                                        ScreenNavData(centreURL),
                                    )
                                }
                            }
                        }
                    }
                    "syllabus" -> {
                        // A null goal or flag falls back to the React Native topic group screen.
                        if (viewModel.currentGoal.value?.isSyllabusV1Enabled == true) {
                            syllabusNavigation.goToSyllabusScreen(this)
                        } else {
                            navigationInterface.reactNativeNavigation.goToSyllabusTopicGroupScreen(
                                this,
                            )
                        }
                    }
                    "practice" -> {
                        navigationInterface.reactNativeNavigation.goToTestsScreen(
                            this,
                        )
                    }
                    "online" -> {
                        lastClickSource = intent.getStringExtra("click_source")
                        intent.removeExtra("click_source")
                        lifecycleScope.launch {
                            if (viewModel.tabList.contains(TabItemType.DISCOVERY_HOME)) {
                                binding?.bottomNavView?.setSelection(
                                    viewModel.tabList.indexOf(
                                        TabItemType.DISCOVERY_HOME,
                                    ),
                                )
                            }
                        }
                    }
                    "updates" -> {
                        // An empty uid is passed when no goal is loaded yet.
                        navigationInterface.reactNativeNavigation.goToUpdatesScreen(
                            this,
                            viewModel.currentGoal.value?.uid ?: "",
                            "slug",
                        )
                    }
                }
            }
            deeplinkTab != null -> {
                when (deeplinkTab) {
                    "Plus" -> {
                        if (viewModel.tabList.contains(TabItemType.PLUS)) {
                            binding?.bottomNavView?.setSelection(
                                viewModel.tabList.indexOf(
                                    TabItemType.PLUS,
                                ),
                            )
                        }
                    }
                    "Center" -> {
                        lifecycleScope.launch {
                            delay(1000L)
                            if (viewModel.tabList.contains(TabItemType.CENTRE)) {
                                // Centre data is handed over only when the tab exists. The URL
                                // fallback does not receive these extras.
                                viewModel.setCentreData(extras)
                                binding?.bottomNavView?.setSelection(
                                    viewModel.tabList.indexOf(
                                        TabItemType.CENTRE,
                                    ),
                                )
                            } else {
                                val centreURL = viewModel.getCentreURL()
                                if (!centreURL.isNullOrEmpty()) {
                                    navigation.appNavigation.goToScreenWithURL(
                                        this@HomeActivity,
                                        ScreenNavData(centreURL),
                                    )
                                }
                            }
                        }
                    }
                    "Community" -> {
                        // If community is disabled, this tab request is silently dropped.
                        if (viewModel.isCommunityEnabled()) {
                            if (viewModel.tabList.contains(TabItemType.COMMUNITY)) {
                                binding?.bottomNavView?.setSelection(
                                    viewModel.tabList.indexOf(
                                        TabItemType.COMMUNITY,
                                    ),
                                )
                            } else {
                                redirectToCommunityActivity(getLPSForActivity())
                            }
                        }
                    }
                    "Profile" -> {
                        val bundle = intent?.extras
                        val username = bundle?.getString("username")
                        username?.let {
                            redirectToProfilePage(it)
                        }
                    }
                }
            }
            isGroupInviteDeeplink -> {
                val bundle = extras
                val goalUid = bundle?.getString("goalUid")
                val inviteeUid = bundle?.getString("inviteeUid")
                val groupUid = bundle?.getString("groupUid")
                val linkUid = bundle?.getString("linkUid")
                // All four ids must be non-empty, which is what keeps the !! below from throwing.
                if (goalUid.isNullOrEmpty()
                                    .not() && inviteeUid.isNullOrEmpty().not() && groupUid.isNullOrEmpty()
                                    .not() && linkUid.isNullOrEmpty().not()
                ) {
                    val deeplinkGoalObserver = DeeplinkGoalObserver(
                        goalUid = goalUid!!,
                        context = this,
                        inviteeUid = inviteeUid!!,
                        groupUid = groupUid!!,
                        linkUid = linkUid!!,
                    )
                    // Observing with this activity as owner removes the observer when the activity
                    // is destroyed. It is called again on every goal change, not just once.
                    viewModel.currentGoal.observe(this, deeplinkGoalObserver)
                }
            }
            else -> {
                if (extras?.containsKey("deep_link_uri") == true && !extras.getString(
                                    "deep_link_uri").isNullOrEmpty()
                ) {
                    val mobile = extras.getString("deep_link_uri").run {
                        Uri.parse(this ?: "")
                    }
                    val path = mobile.path
                    // Matches the path with or without a trailing slash.
                    val isCommunityActivity =
                        path?.endsWith("/community") == true || path?.endsWith("/community/") == true
                    val isStoreActivity =
                        path?.endsWith("/store") == true || path?.endsWith("/store/") == true
                    // Store fragment arguments are replaced by the intent extras before any
                    // redirect. This does nothing if the fragment is not created yet.
                    pagerAdapter.storeFragment?.arguments = intent?.extras
                    // Redirect once the tabs have had time to set up
                    handler.postDelayed({
                        if (isStoreActivity) {
                            if (viewModel.tabList.contains(TabItemType.PLANNER)) {
                                binding?.bottomNavView?.setSelection(
                                    viewModel.tabList.indexOf(
                                        TabItemType.PLANNER,
                                    ),
                                )
                            }
                            // The store flow opens even when there is no planner tab to select.
                            navigationInterface.reactNativeNavigation.goToStoreHomeFlow(
                                "default_landing", "", "", this,
                            )
                        } else if (isCommunityActivity) {
                            if (viewModel.tabList.contains(TabItemType.COMMUNITY)) {
                                binding?.bottomNavView?.setSelection(
                                    viewModel.tabList.indexOf(
                                        TabItemType.COMMUNITY,
                                    ),
                                )
                            } else {
                                redirectToCommunityActivity(getLPSForActivity())
                            }
                        }
                    }, 1500L)
                } else {
                    // Every emission posts a new delayed check. The check reads the current value
                    // when it runs, not the emitted one.
                    viewModel.isOfflineCentreLearner.observe(
                        this,
                        {
                            handler.postDelayed({
                                if (viewModel.isOfflineCentreLearner()) {
                                    goToTab(
                                        TabItemType.PLANNER, "",
                                    )
                                }
                            }, 1500L)
                        },
                    )
                }
            }
        }
    }

}
