/*
 * Copies selected intent extras into a bundle and installs the detail navigation graph, with that
 * bundle as the start screen's arguments. Boolean extras that are missing become false, and
 * missing strings or parcelables are stored as null.
 */
package com.quadator.specialclass.ui.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quadator.specialclass.R
import com.quadator.specialclass.databinding.ActivitySpecialClassDetailBinding
import dagger.android.support.DaggerAppCompatActivity

class SpecialClassDetailActivity: DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivitySpecialClassDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val fragmentParams = Bundle()
        fragmentParams.putString("SPECIAL_CLASS_ID", intent.extras?.getString("SPECIAL_CLASS_ID"))
        // The incoming key is is_deep_link_flag, but the fragment reads it as
        // IS_OPENED_FROM_DEEPLINK.
        fragmentParams.putBoolean("IS_OPENED_FROM_DEEPLINK", intent.extras?.getBoolean(
            "is_deep_link_flag") ?: false)
        fragmentParams.putBoolean("SHOULD_REINIT_REACT", intent.extras?.getBoolean("SHOULD_REINIT_REACT") ?: false)
        fragmentParams.putBoolean("REDIRECT_TO_CLASS_VIDEO",intent.extras?.getBoolean("REDIRECT_TO_CLASS_VIDEO")?:false)
        fragmentParams.putBoolean("IS_REDIRECTED_FROM_REACT",intent.extras?.getBoolean("IS_REDIRECTED_FROM_REACT")?:false)
        fragmentParams.putParcelable("watch_class_event_data",intent.extras?.getParcelable("watch_class_event_data"))

        // Hard cast: unlike SpecialClassActivity, this throws if the container is missing or is
        // not a NavHostFragment.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController
        val navGraph = navController.navInflater.inflate(R.navigation.special_class_detail_nav_graph)

        navController.setGraph(navGraph, fragmentParams)
    }
}
