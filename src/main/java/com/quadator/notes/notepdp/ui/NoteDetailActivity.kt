/*
 * Hosts the note detail screens in a navigation graph. onCreate sets the view-binding layout as
 * content, then setNavGraphWithData finds the NavHostFragment in that layout and installs
 * note_detail_nav_graph, passing the activity's intent extras as the start destination's
 * arguments.
 */
package com.quadator.notes.notepdp.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.notes.R
import com.quadator.notes.databinding.ActivityNoteDetailBinding

class NoteDetailActivity : UnAnalyticsAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityNoteDetailBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Runs after setContentView so the nav host fragment from the inflated layout can be
        // found.
        setNavGraphWithData()
    }

    fun setNavGraphWithData() {
        // The cast throws if no fragment with this id exists or if it is not a NavHostFragment.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = host.navController
        val inflater = navController.navInflater

        navController.setGraph(inflater.inflate(R.navigation.note_detail_nav_graph), intent.extras)
    }

    override fun getScreenNameForActivity(): String = "Note Detail PDP Page"
}
