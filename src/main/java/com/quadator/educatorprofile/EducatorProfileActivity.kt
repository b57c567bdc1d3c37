/*
 * Opens an educator profile from either a deep link or an in-app intent. parseDeeplinkIntent
 * copies the extras into the injected view model and picks the user name, then either sets up the
 * navigation graph at once or fetches profile info and waits for it. observeForProfileInfo shows a
 * loading state from the response. On success it shows the profile tabs for educators or
 * ex-educators, and otherwise hands off to the view model's React profile and closes. onNewIntent
 * runs the same parsing again when the activity is reused.
 */
package com.quadator.educatorprofile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.educatorprofile.databinding.ActivityEducatorProfileBinding
import com.quadator.educatorprofile.viewmodel.EducatorProfileViewModel
import javax.inject.Inject

@WebDeepLink
class EducatorProfileActivity : UnAnalyticsAppCompatActivity() {
    private var binding: ActivityEducatorProfileBinding? = null


    @Inject
    lateinit var viewModel: EducatorProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEducatorProfileBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        val intent: Intent = intent
        parseDeeplinkIntent(intent)
    }

    fun observeForProfileInfo() {
        viewModel.userProfileInfoLiveData.observe(this) { response ->
            when (response) {
                is ApiState.Success -> {
                    // A missing uid is stored as an empty string.
                    viewModel.educatorUid = response.data.uid ?: ""
                    if (response.data.isExEducator == true ||
                        response.data.isEducator == true
                    )
                        setUpNavigation()
                    else {
                        viewModel.goToEducatorProfileReact(this)
                        finish()
                    }
                    // Only the first success is acted on, because removing the observers stops
                    // later emissions from setting up navigation or finishing the activity again.
                    viewModel.userProfileInfoLiveData.removeObservers(this)
                    binding?.root?.setLoading(false)
                }
                is ApiState.Error -> {
                    binding?.root?.setLoading(false)
                }

                is ApiState.Loading ->{
                    binding?.root?.setLoading(true)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            parseDeeplinkIntent(it)
        }
    }

    fun parseDeeplinkIntent(intent: Intent) {
        viewModel.apply {
            // An absent flag reads as false, which leads to the non-deep-link branch.
            isDeepLinkFlag = intent.getBooleanExtra(IS_DEEP_LINK_FLAG, false)
            lpss = intent.getStringExtra(LPSS)
            if (isDeepLinkFlag) {
                deepLinkUri = intent.getStringExtra(DEEP_LINK_URI)
                val uri = Uri.parse(deepLinkUri)
                val pathSegment = uri.pathSegments
                // A single path segment is taken as the user name; for example, path /@abc gives
                // segments [@abc] and user name abc.
                if (!pathSegment.isNullOrEmpty() && pathSegment.size == 1){
                    setupData(pathSegment.firstOrNull()?.replace("@", "") ?: "")
                }

                if (!pathSegment.isNullOrEmpty()) {
                    // When the first segment contains educator, the second segment is the name;
                    // for example, /educator/@abc gives abc. With two segments and no educator in
                    // the first, no name is set.
                    if (pathSegment.firstOrNull()?.contains("educator") == true && pathSegment.size > 1) {
                        setupData(pathSegment[1].replace("@", ""))
                    }
                }

                fetchUserProfileInfo()
                observeForProfileInfo()
            } else {
                val fromAndroid = intent.getBooleanExtra(IS_FROM_ANDROID, false)
                if (fromAndroid) {
                    // Callers flagged as from Android skip the fetch and go straight to the tabs;
                    // a missing name extra becomes the text null through toString.
                    setupData(intent.getStringExtra(PROFILE_USER_NAME).toString())
                    setUpNavigation()
                } else {
                    setupData(intent.getStringExtra(PROFILE_USER_NAME).toString())
                    fetchUserProfileInfo()
                    observeForProfileInfo()
                }
            }
        }
    }

    fun fetchUserProfileInfo() {
        viewModel.fetchUserProfileInfo()
    }

    fun setupData(userName: String) {
        if (intent != null) {
            viewModel.userName = userName
        }
    }

    override fun onDestroy() {
        // Clearing the binding on destroy drops the reference to the view hierarchy it holds.
        binding = null
        super.onDestroy()
    }

    fun setUpNavigation() {
        // The cast throws if the container does not hold a NavHostFragment.
        val navHostFragment =
            this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.educator_profile_nav_graph)
        val navController = navHostFragment.navController
        // This overrides the graph's own start destination so the tab fragment opens first.
        navGraph.setStartDestination(R.id.educatorProfileTabFragment)
        navController.setGraph(navGraph)
    }

    companion object {
        const val IS_DEEP_LINK_FLAG = "is_deep_link_flag"
        const val LPSS = "lpss"
        const val DEEP_LINK_URI = "deep_link_uri"
        const val WATCH_MINS = "Watch mins"
        const val LESSON_VIEWS = "Lesson views"
        const val SECONDS = 60
        const val VISIBILITY_PERCENTAGE = 50
        const val IS_FROM_ANDROID ="is_from_android"
        const val PROFILE_USER_NAME = "profile_user_name"
    }
}
