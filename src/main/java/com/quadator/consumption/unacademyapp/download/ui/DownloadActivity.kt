/*
 * Hosts the downloads navigation graph. When started with the navigate-to-list extra, it skips
 * past the home screen: to the special lessons list if the special flag is set, and to the courses
 * screen otherwise. The toolbar Up button and goBack follow one rule: pop the graph's back stack,
 * and close the activity once there is nothing left to pop.
 */
package com.quadator.consumption.unacademyapp.download.ui

import android.os.Bundle
import android.view.MenuItem

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.unacademyapp.R
import com.quadator.consumption.unacademyapp.download.viewmodel.DownloadViewModel
import javax.inject.Inject

class DownloadActivity : UnAnalyticsAppCompatActivity() {
    @Inject lateinit var viewModel: DownloadViewModel

    companion object {
        const val SHOULD_NAVIGATE_TO_LIST = "should_navigate_to_list"
        const val IS_SPECIAL = "isSpecial"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download)
        if (intent.getBooleanExtra(SHOULD_NAVIGATE_TO_LIST, false)) {
            val isSpecial = intent.getBooleanExtra(IS_SPECIAL, false)
            val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val navController: NavController = navHost.navController
            // Navigation happens only while the home fragment is the current destination, so a
            // graph that already shows another screen is not pushed again.
            if (navController.currentDestination?.id == R.id.downloadHomeFragment) {
                if (isSpecial) navController.navigate(DownloadHomeFragmentDirections.goToList(true))
                else navController.navigate(DownloadHomeFragmentDirections.goToCourses())
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                goBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun goBack() {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController
        // popBackStack returns false at the start destination, and that is when the activity
        // finishes.
        if (!navController.popBackStack()) finish()
    }
}
