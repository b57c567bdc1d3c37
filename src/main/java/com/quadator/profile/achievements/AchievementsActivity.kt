/*
 * Shows the achievements screen by inflating the layout, asking the injected view model for its
 * first data load, and passing the view model's LiveData to the injected Epoxy controller and the
 * header view. The milestone response goes to the controller, while the loading flag and badge
 * count drive the root view's loading state and subtitle. Controller callbacks open a description
 * bottom sheet for the tapped hat or milestone. onCreate has to set _binding before
 * setUpRecylerView runs, because the binding getter throws until then.
 */
package com.quadator.profile.achievements

import android.os.Bundle
import android.view.MenuItem
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.profile.achievements.data.local.toUiObj
import com.quadator.profile.databinding.ActivityAchievementsBinding
import javax.inject.Inject

@WebDeepLink
class AchievementsActivity :
    UnAnalyticsAppCompatActivity(){

    @Inject
    lateinit var controller: AchievementsController

    @Inject
    lateinit var viewModel: AchievementsViewModel

    private var _binding: ActivityAchievementsBinding? = null

    /**
     * Non-null accessor over _binding, which throws a NullPointerException if used before onCreate
     * assigns it.
     */
    val binding: ActivityAchievementsBinding
        get() = _binding!!

    override fun getScreenNameForActivity(): String {
        return "Achievements"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityAchievementsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        makeInitialCalls()
        // Observers are tied to this activity's lifecycle, so their updates stop once it is
        // destroyed.
        setUpRecylerView()
    }

    fun makeInitialCalls() {
        viewModel.makeInitialCallForAchievementScreen()
    }

    fun setUpRecylerView(){
        binding.acheivementsRecyler.setController(controller)
        viewModel.loadingLiveData.observe(this) { isloading ->
            binding.root.loading = isloading
        }
        viewModel.profileMilestoneLiveData.observe(this) { milestoneResponse ->
            controller.setMileStone(milestoneResponse)
        }
        // Picks singular or plural text: 1 gives "You’ve unlocked 1 badge", 3 gives "… 3 badges",
        // and null is shown as 0 with the plural form.
        viewModel.mileStoneCount.observe(this) { milestoneCount ->
            if( milestoneCount!= null && milestoneCount == 1) binding.root.subTitle = "You’ve unlocked 1 badge"
            else binding.root.subTitle = "You’ve unlocked ${milestoneCount ?: 0} badges"
        }
        // Hats and milestones are turned into the same UI object via toUiObj and shown under one
        // shared fragment tag.
        controller.onHatClicked = { hat ->
            AchievementDescriptionBottomSheet.getInstance(hat.toUiObj()).show(supportFragmentManager, "achievement_frag_tag")
        }
        controller.onMileStoneClicked = { mileStone ->
            AchievementDescriptionBottomSheet.getInstance(mileStone.toUiObj()).show(supportFragmentManager, "achievement_frag_tag")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.acheivementsRecyler.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button; other items go to the default
        // handling.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
