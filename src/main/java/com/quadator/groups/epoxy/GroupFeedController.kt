/*
 * Turns a paged list of feed items into Epoxy models for a group feed, with both model building
 * and diffing on the async background handler. Each item is cached by post uid on first sight, and
 * its model is built from a clone of the cached entry, so updateNotifyReaction can swap an entry
 * and trigger a rebuild. addModels then wraps the paged models with an optional welcome card,
 * weekly competition header, empty state, pinned recap and loading footer. The display-state
 * setters post their write to the background handler and request a build, so state changes land on
 * the build thread.
 */
package com.quadator.groups.epoxy

import android.content.Context
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyModel
import com.quadator.consumption.basestylemodule.applicationHelpers.AppHelperInterface
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.epoxy.paging2.UnPagedListEpoxyController
import com.quadator.groups.R
import com.quadator.groups.epoxy.differ.FeedItemDiffer
import com.quadator.groups.epoxy.listeners.FeedItemClickListener
import com.quadator.groups.epoxy.models.DateModel_
import com.quadator.groups.epoxy.models.EmptyStateModel_
import com.quadator.groups.epoxy.models.MilestonePostModel_
import com.quadator.groups.epoxy.models.OnboardingCardModel_
import com.quadator.groups.epoxy.models.RecapPostModel
import com.quadator.groups.epoxy.models.RecapPostModel_
import com.quadator.groups.epoxy.models.StatusPostModel_
import com.quadator.groups.epoxy.models.WeeklyCompetitionModel_
import com.quadator.groups.model.DateFeedItem
import com.quadator.groups.model.FeedItem
import com.quadator.groups.model.GroupInfo
import com.quadator.groups.model.MilestoneFeedItem
import com.quadator.groups.model.RecapFeedItem
import com.quadator.groups.model.StatusFeedItem
import com.quadator.groups.utils.clone

public class GroupFeedController(
    public val context: Context,
    public val listener: FeedItemClickListener,
    private val appHelper: AppHelperInterface
) : UnPagedListEpoxyController<FeedItem>(
    EpoxyAsyncUtil.getAsyncBackgroundHandler(),
    EpoxyAsyncUtil.getAsyncBackgroundHandler(),
    FeedItemDiffer()
) {

    /**
     * Added to every item model id. For example, post uid "abc" with hash 12345 gives "abc12345".
     */
    private val suffixId = System.identityHashCode(this)
    private var _isLoading = false
    private var _groupScoreboardInfo: GroupInfo? = null
    /**
     * Post uid to item cache. The first item seen for a uid is kept, and only updateNotifyReaction
     * replaces it. Nothing in this class removes entries, so setEmptyIfNeeded treats any uid seen
     * before as existing data.
     */
    private val itemsMap = mutableMapOf<String, FeedItem>()
    private var noFeedAvailable = false
    /**
     * Recomputed at the end of each addModels call.
     */
    public var containsData: Boolean = false
    private var _showCrackItWelcomeCard = false
    private var _userUid: String? = null
    private var _currentGoalName: String? = null
    private var _groupUsers = listOf<String>()

    public var isLoading: Boolean
        get() = _isLoading
        set(value) {
            // The write happens later on the background handler, so the getter still returns the
            // old value until the posted runnable has run. The other setters below follow the same
            // pattern.
            EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
                _isLoading = value
                requestModelBuild()
            }
        }

    public var groupScoreboardInfo: GroupInfo?
        get() = _groupScoreboardInfo
        set(value) {
            EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
                _groupScoreboardInfo = value
                requestModelBuild()
            }
        }

    public var showCrackItWelcomeCard: Boolean
        get() = _showCrackItWelcomeCard
        set(value) {
            EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
                _showCrackItWelcomeCard = value
                requestModelBuild()
            }
        }

    public var userUid: String?
        get() = _userUid
        set(value) {
            EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
                _userUid = value
                requestModelBuild()
            }
        }

    public var currentGoalName: String?
        get() = _currentGoalName
        set(value) {
            EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
                _currentGoalName = value
                requestModelBuild()
            }
        }

    public var groupUsers: List<String>
        get() = _groupUsers
        set(value) {
            EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
                // Copied so later changes to the caller's list cannot alter the list shown until
                // the next set.
                _groupUsers = value.toList()
                requestModelBuild()
            }
        }

    override fun buildItemModel(currentPosition: Int, item: FeedItem?): EpoxyModel<*> {
        // Null items and null or empty uids are never cached. Their lookup below returns null, so
        // they fall through to the hidden divider branch.
        item?.postUid?.takeIf { it.isNotEmpty() }?.let {
            // An existing entry is kept so that a newer reaction state from updateNotifyReaction
            // is not replaced by the paged item.
            if (itemsMap[it] == null) {
                itemsMap[it] = item
            }
        }
        val cachedFeedItem = itemsMap[item?.postUid]
        // Models receive a clone of the cached entry rather than the map's own object.
        val clonedItem = cachedFeedItem?.clone()
        return when (clonedItem) {
            is StatusFeedItem -> {
                // The visibility callback reports the clone captured at build time, while the
                // click callbacks pass on whatever item the model gives them.
                StatusPostModel_()
                    .statusFeedItem(clonedItem)
                    .onItemClick { feedItem ->
                        listener.onFeedItemClicked(
                            feedItem as StatusFeedItem
                        )
                    }
                    .onReactionLongClick { feedItem -> listener.onReactionLongClick(feedItem!!) }
                    .onReactionClick { feedItem, reaction, oldReaction ->
                        listener.onReactionClick(
                            feedItem!!,
                            reaction!!,
                            oldReaction!!
                        )
                    }
                    .onStatusClick { feedItem -> listener.onStatusClick(feedItem!!) }
                    .appHelper(appHelper)
                    .userUid(userUid ?: "")
                    .groupUsers(groupUsers)
                    .id(clonedItem.postUid + suffixId)
                    .onVisibilityStateChanged { _, _, visibilityState ->
                        listener.onVisibilityChange(clonedItem, visibilityState)
                    }
            }
            is MilestoneFeedItem -> MilestonePostModel_()
                .milestoneFeedItem(clonedItem)
                .onItemClick { feedItem ->
                    listener.onFeedItemClicked(
                        feedItem as MilestoneFeedItem
                    )
                }
                .onReactionLongClick { feedItem -> listener.onReactionLongClick(feedItem!!) }
                .onReactionClick { feedItem, reaction, oldReaction ->
                    listener.onReactionClick(
                        feedItem!!,
                        reaction!!,
                        oldReaction!!
                    )
                }
                .goalName(currentGoalName)
                .appHelper(appHelper)
                .userUid(userUid ?: "")
                .groupUsers(groupUsers)
                .id(clonedItem.postUid + suffixId)
                .onVisibilityStateChanged { _, _, visibilityState ->
                    listener.onVisibilityChange(clonedItem, visibilityState)
                }
            is RecapFeedItem -> {
                // Recap posts add a leaderboard click. They take no appHelper or goal name.
                RecapPostModel_()
                    .recapFeedItem(clonedItem)
                    .onItemClick { feedItem ->
                        listener.onFeedItemClicked(
                            feedItem as RecapFeedItem
                        )
                    }
                    .onReactionLongClick { feedItem -> listener.onReactionLongClick(feedItem!!) }
                    .onReactionClick { feedItem, reaction, oldReaction ->
                        listener.onReactionClick(
                            feedItem!!,
                            reaction!!,
                            oldReaction!!
                        )
                    }
                    .onLeaderboardClick { feedItem -> listener.onLeaderboardClicked(feedItem!!) }
                    .userUid(userUid ?: "")
                    .groupUsers(groupUsers)
                    .id(clonedItem.postUid + suffixId)
                    .onVisibilityStateChanged { _, _, visibilityState ->
                        listener.onVisibilityChange(clonedItem, visibilityState)
                    }
            }
            is DateFeedItem -> {
                // Date headers carry only the date and an id, with no listeners.
                DateModel_()
                    .date(clonedItem.date)
                    .id(clonedItem.postUid + suffixId)
            }
            else -> {
                // The id here is numeric addition, not string concatenation: position 3 with hash
                // 12345 gives 12348. addModels drops these hidden models.
                Divider_()
                    .height(0f)
                    .id(currentPosition + suffixId)
                    .hide()
            }
        }
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        val modifiableList = models.toMutableList()
        // This removes the hidden dividers built for items with no cached entry.
        modifiableList.removeAll { !it.isShown }
        if (showCrackItWelcomeCard) {
            // The card is added to the controller directly rather than into modifiableList, so it
            // comes before the models passed to super.addModels below.
            OnboardingCardModel_()
                .id("welcome_card")
                .onClick {
                    // Goes through the posting setter, so the card disappears on the next build.
                    showCrackItWelcomeCard = false
                    listener.onWelcomeCardClicked()
                }
                .addTo(this)
        }
        groupScoreboardInfo?.let {
            // Placed at the top. The pinned recap step below can still push it down to second
            // place.
            modifiableList.add(
                0,
                WeeklyCompetitionModel_()
                    .groupScoreboardInfo(it)
                    .userUid(userUid)
                    .onScoreboardClick { listener.onScoreboardClick() }
                    .onBind { model, view, _ ->
                        listener.weeklyCompetitionCallback(model!!, view!!)
                    }
                    .id(WEEKLY_COMPETITION_ID)
            )
        }
        // The empty state is appended after any remaining models. The flag changes only when
        // setEmptyIfNeeded is called.
        if (noFeedAvailable) {
            val emptyStateModel = EmptyStateModel_()
                .id(EMPTY_STATE_ID)
                .data(getEmptyViewData())
            modifiableList.add(emptyStateModel)
        }
        // Only the first pinned recap is moved. For example, [scoreboard, date, recap(pinned)]
        // becomes [recap, scoreboard, date].
        val recapModel = modifiableList.find { it is RecapPostModel && it.recapFeedItem.isPinned }
        recapModel?.let {
            modifiableList.removeAt(modifiableList.indexOf(it))
            modifiableList.add(0, it)
        }
        if (isLoading) {
            // The footer goes last. distinct drops models that compare equal, keeping the first
            // occurrence.
            super.addModels((modifiableList + HorizontalFooterLoaderModel_().id(FOOTER_LOADER_ID)).distinct())
        } else {
            super.addModels(modifiableList.distinct())
        }
        // This counts the scoreboard and empty state but not the welcome card or footer, so a feed
        // showing only the empty state still reports true.
        containsData = modifiableList.distinct().isNotEmpty()
    }

    private fun getEmptyViewData(): UnEmptyStateView.Data {
        val title = context.getString(R.string.no_updates_yet)
        val description = context.getString(R.string.empty_state_desc)
        // Title and description come from string resources, and the image from a drawable
        // resource.
        val imageSrc = ImageSource.DrawableSource(R.drawable.ic_no_result)
        return UnEmptyStateView.Data(title, description, null, imageSrc, false)
    }

    /**
     * The returned Boolean is the result of posting the runnable, not whether a cached item was
     * replaced. Items whose uid was never cached are ignored.
     */
    public fun updateNotifyReaction(feedItem: FeedItem): Boolean =
        EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
            feedItem.postUid?.takeIf {
                itemsMap[it] != null
            }?.let {
                itemsMap[it] = feedItem
                // Outside a build a forced build is requested so item models are rebuilt from the
                // new map entry. During a build a normal request is queued instead.
                if (!isBuildingModels) {
                    requestForcedModelBuild()
                } else {
                    requestModelBuild()
                }
            }
        }

    /**
     * This only sets the flag and does not request a build. The empty state needs both an empty
     * cache and a null or empty list.
     */
    public fun setEmptyIfNeeded(pagedList: PagedList<FeedItem>?) {
        noFeedAvailable = itemsMap.isEmpty() && (pagedList == null || pagedList.isEmpty())
    }

    public companion object {
        /**
         * These fixed models use plain ids without suffixId, so their ids stay the same across
         * rebuilds.
         */
        private const val FOOTER_LOADER_ID = "loader_footer_feed"
        private const val WEEKLY_COMPETITION_ID = "weekly_competition"
        private const val EMPTY_STATE_ID = "empty_state"
    }
}
