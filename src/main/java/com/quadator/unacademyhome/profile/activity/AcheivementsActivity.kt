/*
 * Shows the user's achievements in an Epoxy list driven by ProfileViewModel. Milestones are
 * fetched in onCreate and fetched again in onRestart. Two LiveData streams feed the screen: one
 * passes milestone data to the controller, the other passes a badge count to the toolbar subtitle.
 * Taps on a hat or on a milestone both open the same description bottom sheet.
 */
package com.quadator.unacademyhome.profile.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.entitiesModule.profileModel.MilestoneResponse
import com.quadator.unacademyhome.databinding.ActivityAcheivementsBinding
import com.quadator.unacademyhome.profile.epoxy.controller.AchievementsController
import com.quadator.unacademyhome.profile.fragment.AchievementDescriptionBottomSheet
import com.quadator.unacademyhome.profile.toUiObj
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class AcheivementsActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var controller: AchievementsController

    @Inject
    lateinit var viewModel: ProfileViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    lateinit var vieBinding: ActivityAcheivementsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vieBinding = ActivityAcheivementsBinding.inflate(layoutInflater)
        setContentView(vieBinding.root)

        // The fetch is started before the observers are attached. LiveData delivers its latest
        // value once an observer becomes active, so no result is lost by this order.
        makeInitailCalls()

        setUpRecylerView()

    }

    private fun makeInitailCalls() {
        viewModel.fetchMilestone()
    }

    /**
     * onRestart runs when the activity comes back after being stopped, so the milestones are
     * refreshed on every return to the screen.
     */
    override fun onRestart() {
        super.onRestart()
        makeInitailCalls()
    }

    private fun setUpRecylerView() {
        vieBinding.acheivementsRecyler.setController(controller)

        // Both observers are bound to this activity's lifecycle and only receive updates while it
        // is started.
        viewModel.profileMilestoneLiveData.observe(this, Observer<MilestoneResponse> {
            controller.setMileStone(it)
        })

        viewModel.mileStoneCount.observe(this, Observer<Int> {
            // A count of 5 shows "You’ve unlocked 5 badges".
            vieBinding.achievementToolbarSubtitle.setText("You’ve unlocked $it badges")
        })

        // Hat taps and milestone taps convert their item with toUiObj and show the sheet under the
        // same fragment tag.
        controller.setOnHatClicked {
            AchievementDescriptionBottomSheet.getInstance(it.toUiObj()).show(supportFragmentManager, "achievement_frag_tag")
        }
        controller.setOnMileStoneClicked {
            AchievementDescriptionBottomSheet.getInstance(it.toUiObj()).show(supportFragmentManager, "achievement_frag_tag")
        }


        // The toolbar back arrow behaves like the system back button.
        vieBinding.achievementToolbarBack.setOnClickListener {
            onBackPressed()
        }
    }
}
