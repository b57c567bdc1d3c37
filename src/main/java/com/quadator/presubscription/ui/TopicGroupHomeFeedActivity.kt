/*
 * Opened through the companion's startActivity, which passes the topic group's uid and name as
 * extras. onCreate sets up the header and list, observes the view model's feed state, then
 * requests the feed for that uid; each success replaces the controller's feed data. Row clicks
 * reach onClicked. A topic logs an event and opens the special class list for its URL, and a class
 * goes through openClass, which picks the detail screen or the redirection screen.
 */
package com.quadator.presubscription.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.controller.TopicGroupHomeFeedController
import com.quadator.presubscription.databinding.ActivityTopicGroupHomeFeedBinding
import com.quadator.presubscription.events.TopicGroupHomeFeedEvents
import com.quadator.presubscription.interfaces.TopicGroupFeedTopicClickData
import com.quadator.presubscription.interfaces.TopicGroupHomeFeedClickListener
import com.quadator.presubscription.interfaces.TopicGroupHomeFeedClickType
import com.quadator.presubscription.viewModel.TopicGroupHomeFeedViewModel
import com.quadator.specialclass.data.SpecialClassStatus
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import com.quadator.specialclass.navigation.SpecialClassNavigation
import com.quadator.specialclass.util.SpecialClassTimeUtil
import com.squareup.moshi.Moshi
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Home feed of one topic group: its topics, then the trending and live-now class carousels. The
 * controller builds the rows; this screen fetches the feed and handles the rows' clicks.
 */
class TopicGroupHomeFeedActivity : UnAnalyticsAppCompatActivity(), TopicGroupHomeFeedClickListener {

    private lateinit var binding: ActivityTopicGroupHomeFeedBinding

    /**
     * Receives the topic group name and then each feed from the observer below.
     */
    @Inject
    lateinit var feedController: TopicGroupHomeFeedController

    /**
     * Source of the feed state and of the current goal sent with topic click events.
     */
    @Inject
    lateinit var feedViewModel: TopicGroupHomeFeedViewModel

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var topicGroupHomeFeedEvents: TopicGroupHomeFeedEvents

    @Inject
    lateinit var specialClassDetailNavigation: SpecialClassDetailNavigation

    @Inject
    lateinit var specialClassNavigation: SpecialClassNavigation

    @Inject
    lateinit var specialClassTimeUtil: SpecialClassTimeUtil

    /**
     * Turns ClassMetaData into the JSON handed to the class redirection screen.
     */
    @Inject
    lateinit var moshi: Moshi

    /**
     * Read lazily from the launch intent on first use in onCreate; a missing extra gives an empty
     * string rather than null.
     */
    private val topicGroupUid: String by lazy { intent.getStringExtra(TOPIC_GROUP_UID).orEmpty() }
    private val topicGroupName: String by lazy { intent.getStringExtra(TOPIC_GROUP_NAME).orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTopicGroupHomeFeedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.header.setTitle(topicGroupName)
        binding.header.setOnBackPress { onBackPressed() }
        // Set before the feed arrives: the controller colours the topic icons from the name.
        feedController.topicGroupName = topicGroupName
        binding.listViewFeed.setController(feedController)
        // Observed with the activity as owner, so updates stop after destruction and arrive only
        // while the activity is at least started.
        feedViewModel.feedData.observe(this) { state ->
            when (state) {
                is ApiState.Loading -> binding.loader.show()
                is ApiState.Success -> {
                    binding.loader.hide()
                    // Each success replaces the whole feed. An error only hides the loader,
                    // leaving any earlier rows in place.
                    feedController.feedData = state.data
                }
                is ApiState.Error -> binding.loader.hide()
            }
        }
        // Called after the observer is registered, so it is in place when the first state arrives;
        // the fetch runs again on every onCreate.
        feedViewModel.fetchTopicGroupHomeFeed(topicGroupUid)
    }

    override fun onClicked(type: TopicGroupHomeFeedClickType, item: Any?, text: String?) {
        when (type) {
            TopicGroupHomeFeedClickType.TOPIC_CLICK -> {
                // A null or mistyped payload is ignored, so the click does nothing.
                if (item is TopicGroupFeedTopicClickData) {
                    topicGroupHomeFeedEvents.seeTopicLevelBrowsingClicked(
                        feedViewModel.currentGoal.value,
                        item.topicUid,
                        item.topicName
                    )
                    specialClassNavigation.goToSpecialClassListScreen(this, item.url, item.topicName)
                }
            }
            TopicGroupHomeFeedClickType.CLASS_CLICK -> {
                if (item is Datum) openClass(item)
            }
        }
    }

    /**
     * Upcoming classes (or ones without a next session) open their detail screen; the others open
     * the class itself, as the home feed does.
     */
    private fun openClass(classDetail: Datum) {
        // Without a class uid neither screen can be opened, so the tap is dropped.
        val classUid = classDetail.uid ?: return
        val nextSessionUid = classDetail.nextSession?.properties?.uid
        // Example: a class with no next session uid, or one that timing calls UPCOMING, opens its
        // detail screen. A class with a next session uid that is not upcoming goes on to the
        // redirection screen.
        if (nextSessionUid.isNullOrBlank() ||
            specialClassTimeUtil.getClassTypeFromTime(classDetail.startsAt, classDetail.endsAt) == SpecialClassStatus.UPCOMING
        ) {
            specialClassDetailNavigation.goToSpecialClassDetailScreen(this, classUid, false)
            return
        }
        // lifecycleScope cancels this coroutine when the activity is destroyed, and it starts on
        // the main thread.
        lifecycleScope.launch {
            try {
                // The metadata marks the topic group as the source; Uri.encode percent-encodes the
                // JSON so it can travel inside a URI.
                val metaDataStr = moshi.adapter(ClassMetaData::class.java).toJson(ClassMetaData("topic_group", null))
                navigation.reactNativeNavigation.goToClassRedirectionScreen(
                    this@TopicGroupHomeFeedActivity,
                    nextSessionUid,
                    null,
                    false,
                    true,
                    classUid,
                    Uri.encode(metaDataStr)
                )
            } catch (e: Exception) {
                // Any failure in serialising or navigating is printed and swallowed, and the user
                // stays on this screen.
                e.printStackTrace()
            }
        }
    }

    override fun getScreenNameForActivity(): String = "Topic Group Home Feed"

    companion object {
        /**
         * These keys are shared by startActivity and the lazy reads; both sides must use the same
         * constant.
         */
        private const val TOPIC_GROUP_UID = "topic_group_uid"
        private const val TOPIC_GROUP_NAME = "topic_group_name"

        fun startActivity(context: Context, topicGroupUid: String, topicGroupName: String) {
            val intent = Intent(context, TopicGroupHomeFeedActivity::class.java)
            intent.putExtra(TOPIC_GROUP_UID, topicGroupUid)
            intent.putExtra(TOPIC_GROUP_NAME, topicGroupName)
            context.startActivity(intent)
        }
    }
}
