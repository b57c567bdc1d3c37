/*
 * Shows community guidelines in an Epoxy list fed by a view model. onCreate inflates the binding,
 * starts the fetch, attaches the controller to the list, and then observes guidelineDescriptions.
 * Each emitted state carries a loading flag that drives the loader animation, and data that is
 * handed to the controller.
 */
package com.quadator.community.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.quadator.community.databinding.ActivityCommunityGuidelinesBinding
import com.quadator.community.epoxy.controller.CommunityGuidelinesController
import com.quadator.community.viewmodel.CommunityGuidelinesViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import javax.inject.Inject

class CommunityGuidelinesActivity : UnAnalyticsAppCompatActivity() {

    @Inject
    lateinit var communityGuidelinesViewModel: CommunityGuidelinesViewModel
    @Inject
    lateinit var communityGuidelinesController: CommunityGuidelinesController
    /**
     * Nullable and set in onCreate. Later accesses use safe calls, while setContentView asserts
     * that it is set.
     */
    private var binding: ActivityCommunityGuidelinesBinding? = null

    override fun getLPSForActivity(): String {
        return "Community"
    }

    override fun getScreenNameForActivity(): String {
        return "Community Guideline"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommunityGuidelinesBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // The fetch starts before the observer is registered. A LiveData observer still receives
        // the latest value once it becomes active, so an early result is not lost.
        fetchData()
        setupUI()
        setupViewModel()
    }

    fun fetchData() {
        communityGuidelinesViewModel.fetchCommunityGuidelineDescriptions()
    }

    fun setupUI() {
        binding?.apply {
            header.setOnBackPress {
                onBackPressed()
            }
            rvGuidelines.setController(communityGuidelinesController)
        }
        // Builds the list's models once, before any guideline data has arrived.
        communityGuidelinesController.requestModelBuild()
    }

    fun setupViewModel() {
        communityGuidelinesViewModel.guidelineDescriptions.observe(
            this,
            Observer { communityGuidelines ->
                if (communityGuidelines.isLoading) {
                    binding?.loader?.playAnimation()
                    binding?.loader?.show()
                } else {
                    binding?.loader?.stopAnimation()
                    binding?.loader?.hide()
                }
                // Data is handed over on every update, including while loading, so the controller
                // always holds whatever the latest state carries.
                communityGuidelinesController.guidelineDescriptions = communityGuidelines.data
            }
        )
    }
}
