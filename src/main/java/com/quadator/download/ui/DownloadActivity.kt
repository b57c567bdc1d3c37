/*
 * Hosts the download navigation graph and, when started with SHOULD_NAVIGATE_TO_LIST set, jumps
 * from the home screen straight to a list. IS_SPECIAL picks the target: true goes to
 * goToList(true), false to goToCourses. These are the same two routes DownloadHomeFragment takes
 * for free live classes and sessions.
 */
package com.quadator.download.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.download.R
import javax.inject.Inject

class DownloadActivity : UnAnalyticsAppCompatActivity() {
    @Inject
    lateinit var viewModel: DownloadViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_download)
        if (intent.getBooleanExtra(SHOULD_NAVIGATE_TO_LIST, false)) {
            val isSpecialList = intent.getBooleanExtra(IS_SPECIAL, false)
            // The cast assumes activity_download holds a NavHostFragment with id
            // nav_host_fragment; any other fragment there throws a ClassCastException.
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            navHostFragment.navController.let { navController ->
                navController.currentDestination?.let { destination ->
                    if (destination.id == R.id.downloadHomeFragment) {
                        if (isSpecialList) {
                            navController.navigate(
                                DownloadHomeFragmentDirections.goToList(true)
                            )
                        } else {
                            navController.navigate(DownloadHomeFragmentDirections.goToCourses())
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val SHOULD_NAVIGATE_TO_LIST = "should_navigate_to_list"
        const val IS_SPECIAL = "isSpecial"
    }
}
