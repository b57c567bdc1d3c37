/*
 * Shows educator-level FAQs in an Epoxy-controlled RecyclerView, along with level stats and level
 * config for the goal passed in the Intent. onCreate binds the layout, reads the goal, wires the
 * controller and back press, then observes four view-model streams before starting three fetches.
 * Each observer writes its result into the controller and requests a rebuild, so the list redraws
 * as each result arrives, in whatever order they come. Which FAQ is open is held in the
 * controller's expandedIndex, which a click toggles.
 */
package com.quadator.browse.ui

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.quadator.browse.databinding.ActivityLevelsFaqsBinding
import com.quadator.browse.epoxy.controller.FAQsController
import com.quadator.browse.viewmodel.LevelsFAQsViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.designsystem.platform.utils.canVerticallyScrollDown
import javax.inject.Inject

class LevelsFAQsActivity : UnAnalyticsAppCompatActivity() {

    private lateinit var binding: ActivityLevelsFaqsBinding
    @Inject
    lateinit var levelsFAQsViewModel: LevelsFAQsViewModel
    @Inject
    lateinit var faqsController: FAQsController
    private var goalUid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLevelsFaqsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The key here is goal_uid; when it is absent, goalUid stays null and is passed as null to
        // fetchLevelStats.
        goalUid = intent.getStringExtra("goal_uid")
        setupUi()
        setupViewModel()
        fetchData()
        initScrollListener()
    }

    fun fetchData() {
        levelsFAQsViewModel.fetchEducatorFaqs()
        levelsFAQsViewModel.fetchLevelStats(goalUid)
        levelsFAQsViewModel.getEducatorLevelsConfig()
    }

    fun setupViewModel() {
        // Null loading values are skipped, so the header keeps its previous loading state.
        levelsFAQsViewModel.isFaqLoading.observe(this) { status ->
            status?.run {
                binding.header.setLoading(status)
            }
        }

        levelsFAQsViewModel.faqs.observe(this) { faqs ->
            faqs?.run {
                faqsController.list = this
                faqsController.requestModelBuild()
            }
        }

        levelsFAQsViewModel.levelStats.observe(this) { levelStats ->
            faqsController.levelStats = levelStats
            faqsController.requestModelBuild()
        }

        levelsFAQsViewModel.educatorLevelsMap.observe(this) { levelsMap ->
            faqsController.levelsMap = levelsMap
            faqsController.requestModelBuild()
        }
    }

    fun initScrollListener() {
        binding.rvFaqs.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The header divider is shown only while the list can still scroll further down.
                binding.header.showDividerIf(binding.rvFaqs.canVerticallyScrollDown())
            }
        })
    }

    fun handleItemClick(position: Int) {
        // Only one item can be open at a time: with expandedIndex 3, clicking 3 sets -1 and
        // collapses it, while clicking 5 opens 5 instead.
        faqsController.expandedIndex = if (position == faqsController.expandedIndex) -1 else position
        faqsController.requestModelBuild()
    }

    fun setupUi() {
        binding.header.setOnBackPress { onBackPressed() }
        faqsController.onItemClick = { position ->
            handleItemClick(position)
        }
        binding.rvFaqs.setController(faqsController)
        // This first build runs before any data has arrived, so the controller renders from its
        // default fields.
        faqsController.requestModelBuild()
    }

    override fun getScreenNameForActivity(): String {
        return "FAQ Educator Levels"
    }
}
