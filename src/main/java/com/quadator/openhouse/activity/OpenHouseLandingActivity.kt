/*
 * Shows a screen with two horizontal lists of open house sessions, live and upcoming, each under a
 * section header. The injected view model drives it. Its feedData fills both adapters and its
 * isRefreshing value drives the swipe-refresh spinner, while a pull to refresh asks it for fresh
 * feed data. Learner-count refreshing is resumed and paused alongside the activity's own onResume
 * and onPause.
 */
package com.quadator.openhouse.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.openhouse.OHSessionsAdapter
import com.quadator.openhouse.R
import com.quadator.openhouse.databinding.ActivityOpenhouseLandingBinding
import com.quadator.openhouse.viewmodel.OpenHouseLandingViewModel
import javax.inject.Inject

class OpenHouseLandingActivity : UnAnalyticsAppCompatActivity() {
    private lateinit var binding : ActivityOpenhouseLandingBinding
    /**
     * Must be assigned before onCreate reaches initViews, which observes it at once; an unassigned
     * lateinit throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: OpenHouseLandingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding field is set here before initViews, which reads it through this.binding.
        binding = ActivityOpenhouseLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews(binding)
    }

    fun initViews(binding: ActivityOpenhouseLandingBinding) {
        this.binding.liveSessionsHeader.setData(
            UnSectionView.Data.TitleButton(
                title = getString(R.string.openhouse_live_right_now),
                buttonText = getString(R.string.see_all_caps),
                onButtonClick = { }
            )
        )
        this.binding.upcomingSessionsHeader.setData(
            UnSectionView.Data.TitleButton(
                title = getString(R.string.openhouse_more_upcoming),
                buttonText = getString(R.string.see_all_caps),
                onButtonClick = { }
            )
        )
        this.binding.liveOhSessionsList.layoutManager = LinearLayoutManager(
            applicationContext, RecyclerView.HORIZONTAL, false
        )
        // Only the live adapter passes its button clicks on, routing the tapped session to
        // onLiveSessionStart.
        val liveSessionsAdapter = OHSessionsAdapter(
            isLive = true,
            onButtonClicked = {
                onLiveSessionStart(it)
            }
        )
        this.binding.liveOhSessionsList.adapter = liveSessionsAdapter
        this.binding.upcomingOhSessionsList.layoutManager = LinearLayoutManager(
            applicationContext, RecyclerView.HORIZONTAL, false
        )
        val upcomingSessionsAdapter = OHSessionsAdapter(
            isLive = false,
            onButtonClicked = {}
        )
        this.binding.upcomingOhSessionsList.adapter = upcomingSessionsAdapter

        binding.header.setOnBackPress {
            onBackPressed()
        }

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getFeedData(true)
        }

        // Both observers use this activity as lifecycle owner, so they are tied to its lifecycle
        // rather than outliving it.
        viewModel.isRefreshing.observe(this) {
            binding.swipeRefresh.isRefreshing = it
        }

        viewModel.feedData.observe(this) { feedResult ->
            feedResult?.let {
                val liveSessions = feedResult.liveSessions
                val upcomingSessions = feedResult.upcomingSessions
                val topExperts = feedResult.topEducatorsToFollow

                liveSessionsAdapter.setSessionsList(feedResult.liveSessions)
                upcomingSessionsAdapter.setSessionsList(feedResult.upcomingSessions)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Together with onPause, this keeps learner counts refreshing only while the screen is in
        // the foreground.
        viewModel.resumeRefreshingOpenHouseLearnerCount()
    }

    override fun onPause() {
        super.onPause()
        viewModel.pauseRefreshingOpenHouseLearnerCount()
    }

    fun onLiveSessionStart(session: OpenHouse) {
        // Passes this activity along with the session, so the view model gets a context for the
        // check and start.
        viewModel.checkAndStartOpenHouseSession(this, session)
    }

}
