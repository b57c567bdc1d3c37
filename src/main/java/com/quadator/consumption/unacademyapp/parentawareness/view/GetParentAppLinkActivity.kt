/*
 * Hosts the parent app-link flow by inflating a layout with a navigation host and setting the
 * nav_parent_post_payment graph, passing the launching intent's extras to the start destination.
 */
package com.quadator.consumption.unacademyapp.parentawareness.view

import android.os.Bundle

import androidx.navigation.findNavController

import com.quadator.consumption.unacademyapp.R

import dagger.android.support.DaggerAppCompatActivity

class GetParentAppLinkActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_payment_parent)
        val navController = findNavController(R.id.nav_host_fragment)
        navController.setGraph(R.navigation.nav_parent_post_payment, intent.extras)
    }
}
