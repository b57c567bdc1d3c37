/*
 * Shows the user's milestone badges in a list driven by an injected controller, under a collapsing
 * app bar whose subtitle fades and whose divider changes with scrolling. onCreate inflates the
 * view binding and asks the view model for milestones. LiveData observers then push the list into
 * the controller and the count into the subtitle. onRestart repeats the fetch, so returning to the
 * screen reloads the data. Tapping a hat or a milestone opens the description bottom sheet, and
 * one listener on the app bar and one on the list both set the divider's visibility.
 */
package com.quadator.unacademyhome.profile.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.unacademyhome.databinding.ActivityAchievementsBinding
import com.quadator.unacademyhome.profile.toUiObj
import com.quadator.unacademyhome.profile.epoxy.controller.AchievementsController
import com.quadator.unacademyhome.profile.fragment.AchievementDescriptionBottomSheet
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel
import javax.inject.Inject

@WebDeepLink
class AchievementsActivity : UnAnalyticsAppCompatActivity() {

    /**
     * Holds the binding only between onCreate and onDestroy; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: ActivityAchievementsBinding? = null
    val binding get() = _binding!!

    @Inject
    lateinit var viewModel: ProfileViewModel

    @Inject
    lateinit var controller: AchievementsController

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        _binding = ActivityAchievementsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        makeInitailCalls()
        setUpRecylerView()
        setDividerVisibility()
        addTitleOffScrollListener()
    }

    fun makeInitailCalls() {
        viewModel.fetchMilestone()
    }

    override fun onRestart() {
        super.onRestart()
        makeInitailCalls()
    }

     /**
      * Fades the subtitle as the app bar collapses. offset runs from 0 when expanded to minus
      * range when collapsed, so percentage goes from 1 down to 0. For example, with range 200 and
      * offset -30, percentage is 0.85 and alpha is 3.3333333 × 0.15 = 0.5. Below 0.7 the subtitle
      * is fully hidden.
      */
     fun addTitleOffScrollListener() {
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, offset ->
            val range = layout.height - binding.toolbar.height
            val currentScroll = range - kotlin.math.abs(offset)
            val percentage =  currentScroll.toFloat()/range
            if (percentage < 0.7f) {
                binding.subTitle.alpha = 0f
            } else {
                //scale interval from 0.7(percentage) to 1(percentage)
                binding.subTitle.alpha = 3.3333333f*(percentage - 0.7f)
            }
            // The divider shows only at full collapse. The list's scroll listener also writes this
            // view, so whichever event fires last decides.
            binding.divider.visibility = if (currentScroll == 0) View.VISIBLE else View.GONE
        })
    }

    fun setUpRecylerView() {
        binding.acheivementsRecyler.setController(controller)
        viewModel.profileMilestoneLiveData.observe(this) {
           controller.setMileStone(it)
        }

        viewModel.mileStoneCount.observe(this) {
            // Only exactly 1 takes the singular. Null (shown as 0) and 0 both use "badges".
            if(it == null || it != 1) {
                binding.subTitle.text = "You’ve unlocked ${it ?: 0} badges"
            } else {
                binding.subTitle.text = "You’ve unlocked $it badge"
            }
        }

        // Hat taps and milestone taps both convert the item with toUiObj and open the same bottom
        // sheet under one tag.
        controller.setOnHatClicked {
            val fragment =
                AchievementDescriptionBottomSheet.getInstance(
                    it.toUiObj()
                )
            fragment.show(
                supportFragmentManager,
                "achievement_frag_tag"
            )
        }

        controller.setOnMileStoneClicked {
            val fragment =
                AchievementDescriptionBottomSheet.getInstance(
                    it.toUiObj()
                )
            fragment.show(
                supportFragmentManager,
                "achievement_frag_tag"
            )
        }

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    fun setDividerVisibility() {
        binding.acheivementsRecyler.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast assumes the list uses a LinearLayoutManager. The divider is hidden
                // while the first item is fully in view.
                val pos = ((recyclerView.layoutManager) as LinearLayoutManager)
                    .findFirstCompletelyVisibleItemPosition()
                binding.divider.visibility = if (pos == 0) View.INVISIBLE else View.VISIBLE
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs before _binding is cleared, because binding cannot be read afterwards.
        binding.acheivementsRecyler.clear()
        _binding = null
    }

    override fun getScreenNameForActivity(): String {
        return "Achievements"
    }
}
