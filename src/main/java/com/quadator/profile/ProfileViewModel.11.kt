/*
 * Holds the profile screen's view model state and reports component-viewed analytics for profile
 * cards and their buttons. Screen state starts as Loading in a state flow, daily goal data sits in
 * its own nullable flow, and share and streak-freeze results are kept in LiveData. A visibility
 * callback maps each known item label to one ImpressionTrackingData record and sends it through
 * ProfileEvents, attaching the current streak goal read from the stored streak header. Every
 * impression goes through one shared set that lives as long as the view model, so what counts as
 * already seen depends on everything reported earlier on the same instance.
 */
package com.quadator.profile

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.basestylemodule.extensions.triggerImpressionViewedEvent
import com.quadator.profile.analytics.ProfileEvents
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Built through Dagger assisted injection: currentPage and profileTabs are passed in by whoever
 * creates it through its assisted factory, while the repository, managers, mappers, helpers and
 * event tracker come from the dependency graph. profileTabs may be null, so any code reading it
 * has to handle that case. All the fields below are created fresh with each new instance.
 */
class ProfileViewModel @AssistedInject constructor(
    @Assisted private val currentPage: ProfilePage,
    @Assisted private val profileTabs: List<ProfileTabs>?,
    private val profileRepository: ProfileRepository,
    private val streakManager: StreakManager,
    private val fluxHelper: FluxHelper,
    private val profileEvent: ProfileEvents,
    private val privacyPolicyCallBuilder: PrivacyPolicyCallBuilder,
    private val conversionWatchTimeMapper: ConversionWatchTimeMapper,
    private val weeklyStreakMapper: WeeklyStreakMapper,
    private val userProgressPopUpMapper: UserProgressPopUpMapper,
    private val winMapper: WinMapper,
    private val configHelper: ConfigHelper
) : BaseViewModel() {

    /**
     * The click flags below all start false and are plain per-instance vars, so a newly created
     * view model treats every one of these entries as not yet clicked; nothing in this code keeps
     * them across instances.
     */
    private var weeklyStreakSeeAllClicked: Boolean = false
    private var dailyGoalSummaryClicked: Boolean = false
    private var cumulativeStatsSeeAllClicked: Boolean = false
    private var referralClicked: Boolean = false
    private var achievementsSeeAllClicked: Boolean = false
    private var competeLeaderboardClicked: Boolean = false
    private var competeRatingClicked: Boolean = false
    private var watchTimeLeaderboardClicked: Boolean = false
    private var myCreditsClicked: Boolean = false
    private var preparePlansClicked: Boolean = false
    /**
     * The screen begins in ProfileScreenState.Loading, so collectors see a loading state until
     * some other state is emitted into this flow.
     */
    private var mutableProfileStateFlow = MutableStateFlow<ProfileScreenState>(ProfileScreenState.Loading)

    /**
     * Kept apart from impressionVisibilitySet, so recording a streak impression here has no effect
     * on the component impressions reported by onVisibilityChanged, and the reverse holds too.
     */
    private var streakImpressionSet = mutableSetOf<String>()
    /**
     * The single set passed to every branch of onVisibilityChanged along with the label and index.
     * Because it is a val, it lasts for the whole view model, and mutableSetOf builds a set with
     * no locking, so it is meant to be touched from one thread at a time.
     */
    private val impressionVisibilitySet = mutableSetOf<String>()
    /**
     * Stays null until a streak header is stored; while it is null, currentGoal yields a
     * CurrentGoal with both sid and cta null.
     */
    private var streakHeaderDataModel: StreakHeaderDataModel? = null
    /**
     * Null in this flow means daily goal data is not yet available, so collectors must handle an
     * initial null before any real model arrives.
     */
    private var dailyGoalData: MutableStateFlow<DailyGoalDataModel?> = MutableStateFlow(null)
    /**
     * Recomputed on every read rather than cached, so each analytics event gets the streak header
     * as it stands at that moment. For example, with a header whose showStreakDays and ctaText are
     * set, sid and cta copy those two values; if the header is later replaced, the next event
     * picks up the new values with no extra step.
     */
    val currentGoal: CurrentGoal
        get() = CurrentGoal(sid = streakHeaderDataModel?.showStreakDays, cta = streakHeaderDataModel?.ctaText)

    /**
     * Seeded with a non-loading status that carries no data, so an observer that attaches before
     * any share request sees that idle value at once instead of nothing.
     */
    private var shareToProfileLiveData = MutableLiveData(StatusData.newWithLoading(load = false, data = null))
    /**
     * Unlike the share LiveData, this one has no initial value, so observers receive nothing until
     * a StreakFreezeDataModel status is set.
     */
    private var streakFreezeData = MutableLiveData<StatusData<StreakFreezeDataModel>>()

    // Tracks a component-viewed impression for each known profile item, once per item and index.
    internal fun <T> onVisibilityChanged(item: T, index: Int, blockPositionValue: Int?, carouselPositionValue: Int?, parentId: Int?) {
        // The item is matched against fixed label strings by equality, so a caller's label must
        // match character for character, spaces and hyphens included. An item that equals none of
        // them, null included, falls through the when with no event, since there is no else
        // branch.
        when (item) {
            "Profile Stats" -> {
                // Field mapping used by every branch: parentId becomes pageNumber,
                // carouselPositionValue becomes blockPosition and blockPositionValue becomes
                // position, each passed through sanitized. For example, parentId 2,
                // carouselPositionValue 0 and blockPositionValue 3 give pageNumber from 2,
                // blockPosition from 0 and position from 3. itemName is item.toString(), which for
                // a String label is the label itself, and currentGoal is read only when the lambda
                // runs.
                impressionVisibilitySet.triggerImpressionViewedEvent(item.toString(), index) {
                    profileEvent.trackComponentViewed(
                        impressionTrackingData = ImpressionTrackingData(
                            blocktype = "Profile Stats".sanitized(),
                            itemName = item.toString().sanitized(),
                            itemType = "card",
                            pageNumber = parentId.sanitized(),
                            blockPosition = carouselPositionValue.sanitized(),
                            subBlocktype = "Profile Stats".sanitized(),
                            position = blockPositionValue.sanitized()
                        ),
                        eventScreenData = currentGoal
                    )
                }
            }

            "Referral card" -> {
                // Same shape as the stats card: the referral card is reported as a card whose
                // blocktype and subBlocktype are both its own label.
                impressionVisibilitySet.triggerImpressionViewedEvent(item.toString(), index) {
                    profileEvent.trackComponentViewed(
                        impressionTrackingData = ImpressionTrackingData(
                            blocktype = "Referral card".sanitized(),
                            itemName = item.toString().sanitized(),
                            itemType = "card",
                            pageNumber = parentId.sanitized(),
                            blockPosition = carouselPositionValue.sanitized(),
                            subBlocktype = "Referral card".sanitized(),
                            position = blockPositionValue.sanitized()
                        ),
                        eventScreenData = currentGoal
                    )
                }
            }

            "Compete - Rating Progress" -> {
                // The rating progress card; the See all entry in the next branch reuses this block
                // name, so the card and its button land in the same block in analytics.
                impressionVisibilitySet.triggerImpressionViewedEvent(item.toString(), index) {
                    profileEvent.trackComponentViewed(
                        impressionTrackingData = ImpressionTrackingData(
                            blocktype = "Compete - Rating Progress".sanitized(),
                            itemName = item.toString().sanitized(),
                            itemType = "card",
                            pageNumber = parentId.sanitized(),
                            blockPosition = carouselPositionValue.sanitized(),
                            subBlocktype = "Compete - Rating Progress".sanitized(),
                            position = blockPositionValue.sanitized()
                        ),
                        eventScreenData = currentGoal
                    )
                }
            }
            "Compete - Rating Progress - See all" -> {
                // A button that belongs to a card keeps the card's blocktype and subBlocktype. It
                // differs only in itemName, which is the full label with its suffix, and in
                // itemType, which is button instead of card.
                impressionVisibilitySet.triggerImpressionViewedEvent(item.toString(), index) {
                    profileEvent.trackComponentViewed(
                        impressionTrackingData = ImpressionTrackingData(
                            blocktype = "Compete - Rating Progress".sanitized(),
                            itemName = item.toString().sanitized(),
                            itemType = "button",
                            pageNumber = parentId.sanitized(),
                            blockPosition = carouselPositionValue.sanitized(),
                            subBlocktype = "Compete - Rating Progress".sanitized(),
                            position = blockPositionValue.sanitized()
                        ),
                        eventScreenData = currentGoal
                    )
                }
            }
            "Compete - Leaderboard" -> {
                // The compete leaderboard card, reported as a card under its own block name.
                impressionVisibilitySet.triggerImpressionViewedEvent(item.toString(), index) {
                    profileEvent.trackComponentViewed(
                        impressionTrackingData = ImpressionTrackingData(
                            blocktype = "Compete - Leaderboard".sanitized(),
                            itemName = item.toString().sanitized(),
                            itemType = "card",
                            pageNumber = parentId.sanitized(),
                            blockPosition = carouselPositionValue.sanitized(),
                            subBlocktype = "Compete - Leaderboard".sanitized(),
                            position = blockPositionValue.sanitized()
                        ),
                        eventScreenData = currentGoal
                    )
                }
            }
            "Compete - Leaderboard - See all" -> {
                // Told apart from the leaderboard card above only by its itemName and the button
                // item type; block fields and positions are filled the same way.
                impressionVisibilitySet.triggerImpressionViewedEvent(item.toString(), index) {
                    profileEvent.trackComponentViewed(
                        impressionTrackingData = ImpressionTrackingData(
                            blocktype = "Compete - Leaderboard".sanitized(),
                            itemName = item.toString().sanitized(),
                            itemType = "button",
                            pageNumber = parentId.sanitized(),
                            blockPosition = carouselPositionValue.sanitized(),
                            subBlocktype = "Compete - Leaderboard".sanitized(),
                            position = blockPositionValue.sanitized()
                        ),
                        eventScreenData = currentGoal
                    )
                }
            }
            "Daily Task" -> {
                // The daily task card; the View summary entry that follows is the only button here
                // whose suffix is not See all, yet it still reports under the Daily Task block.
                impressionVisibilitySet.triggerImpressionViewedEvent(item.toString(), index) {
                    profileEvent.trackComponentViewed(
                        impressionTrackingData = ImpressionTrackingData(
                            blocktype = "Daily Task".sanitized(),
                            itemName = item.toString().sanitized(),
                            itemType = "card",
                            pageNumber = parentId.sanitized(),
                            blockPosition = carouselPositionValue.sanitized(),
                            subBlocktype = "Daily Task".sanitized(),
                            position = blockPositionValue.sanitized()
                        ),
                        eventScreenData = currentGoal
                    )
                }
            }
            "Daily Task - View summary" -> {
                // Reported as a button of the Daily Task block, with itemName carrying the View
                // summary suffix.
                impressionVisibilitySet.triggerImpressionViewedEvent(item.toString(), index) {
                    profileEvent.trackComponentViewed(
                        impressionTrackingData = ImpressionTrackingData(
                            blocktype = "Daily Task".sanitized(),
                            itemName = item.toString().sanitized(),
                            itemType = "button",
                            pageNumber = parentId.sanitized(),
                            blockPosition = carouselPositionValue.sanitized(),
                            subBlocktype = "Daily Task".sanitized(),
                            position = blockPositionValue.sanitized()
                        ),
                        eventScreenData = currentGoal
                    )
                }
            }
            "Streak" -> {
                // The eventScreenData of a streak impression comes from the same streak header
                // that currentGoal reads, so one sent before the header is stored carries null sid
                // and cta.
                impressionVisibilitySet.triggerImpressionViewedEvent(item.toString(), index) {
                    profileEvent.trackComponentViewed(
                        impressionTrackingData = ImpressionTrackingData(
                            blocktype = "Streak".sanitized(),
                            itemName = item.toString().sanitized(),
                            itemType = "card",
                            pageNumber = parentId.sanitized(),
                            blockPosition = carouselPositionValue.sanitized(),
                            subBlocktype = "Streak".sanitized(),
                            position = blockPositionValue.sanitized()
                        ),
                        eventScreenData = currentGoal
                    )
                }
            }
            "Achievments" -> {
                // This exact spelling is the string callers must pass, and the same spelling goes
                // out as blocktype and subBlocktype, so changing it alters both the match and the
                // reported block name.
                impressionVisibilitySet.triggerImpressionViewedEvent(item.toString(), index) {
                    profileEvent.trackComponentViewed(
                        impressionTrackingData = ImpressionTrackingData(
                            blocktype = "Achievments".sanitized(),
                            itemName = item.toString().sanitized(),
                            itemType = "card",
                            pageNumber = parentId.sanitized(),
                            blockPosition = carouselPositionValue.sanitized(),
                            subBlocktype = "Achievments".sanitized(),
                            position = blockPositionValue.sanitized()
                        ),
                        eventScreenData = currentGoal
                    )
                }
            }
            "Achievments - See all" -> {
                // The achievements button, sent under the same block as the card above with
                // itemType button.
                impressionVisibilitySet.triggerImpressionViewedEvent(item.toString(), index) {
                    profileEvent.trackComponentViewed(
                        impressionTrackingData = ImpressionTrackingData(
                            blocktype = "Achievments".sanitized(),
                            itemName = item.toString().sanitized(),
                            itemType = "button",
                            pageNumber = parentId.sanitized(),
                            blockPosition = carouselPositionValue.sanitized(),
                            subBlocktype = "Achievments".sanitized(),
                            position = blockPositionValue.sanitized()
                        ),
                        eventScreenData = currentGoal
                    )
                }
            }
            "Watchtime - Leaderboard" -> {
                // The watch time leaderboard is its own block, separate from the compete
                // leaderboard, even though both are leaderboards.
                impressionVisibilitySet.triggerImpressionViewedEvent(item.toString(), index) {
                    profileEvent.trackComponentViewed(
                        impressionTrackingData = ImpressionTrackingData(
                            blocktype = "Watchtime - Leaderboard".sanitized(),
                            itemName = item.toString().sanitized(),
                            itemType = "card",
                            pageNumber = parentId.sanitized(),
                            blockPosition = carouselPositionValue.sanitized(),
                            subBlocktype = "Watchtime - Leaderboard".sanitized(),
                            position = blockPositionValue.sanitized()
                        ),
                        eventScreenData = currentGoal
                    )
                }
            }
            "Watchtime - Leaderboard - See all" -> {
                // Its See all button follows the same card-and-button pairing, reported under the
                // Watchtime - Leaderboard block.
                impressionVisibilitySet.triggerImpressionViewedEvent(item.toString(), index) {
                    profileEvent.trackComponentViewed(
                        impressionTrackingData = ImpressionTrackingData(
                            blocktype = "Watchtime - Leaderboard".sanitized(),
                            itemName = item.toString().sanitized(),
                            itemType = "button",
                            pageNumber = parentId.sanitized(),
                            blockPosition = carouselPositionValue.sanitized(),
                            subBlocktype = "Watchtime - Leaderboard".sanitized(),
                            position = blockPositionValue.sanitized()
                        ),
                        eventScreenData = currentGoal
                    )
                }
            }
            "Credits" -> {
                // The credits card, reported as a card under its own block name.
                impressionVisibilitySet.triggerImpressionViewedEvent(item.toString(), index) {
                    profileEvent.trackComponentViewed(
                        impressionTrackingData = ImpressionTrackingData(
                            blocktype = "Credits".sanitized(),
                            itemName = item.toString().sanitized(),
                            itemType = "card",
                            pageNumber = parentId.sanitized(),
                            blockPosition = carouselPositionValue.sanitized(),
                            subBlocktype = "Credits".sanitized(),
                            position = blockPositionValue.sanitized()
                        ),
                        eventScreenData = currentGoal
                    )
                }
            }
            "Credits - See all" -> {
                // The last label handled here. A new profile item needs its own branch with a
                // matching label, or its impressions are silently dropped.
                impressionVisibilitySet.triggerImpressionViewedEvent(item.toString(), index) {
                    profileEvent.trackComponentViewed(
                        impressionTrackingData = ImpressionTrackingData(
                            blocktype = "Credits".sanitized(),
                            itemName = item.toString().sanitized(),
                            itemType = "button",
                            pageNumber = parentId.sanitized(),
                            blockPosition = carouselPositionValue.sanitized(),
                            subBlocktype = "Credits".sanitized(),
                            position = blockPositionValue.sanitized()
                        ),
                        eventScreenData = currentGoal
                    )
                }
            }
        }
    }

}
