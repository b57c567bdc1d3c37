/*
 * Binds one milestone post in a group feed to a reused item view. bind first fills the shared
 * header, then hides every content card and re-shows only those that match the item's
 * entitySubType and, for some subtypes, its isMilestone flag. It then fills the footer and
 * attaches the click handlers. The holder keeps the view binding across binds, so bind must reset
 * whatever a previous item left on the view. unbind clears the root click listener.
 */
package com.quadator.groups.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.applicationHelpers.AppHelperInterface
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.groups.R
import com.quadator.groups.databinding.ItemMilestonePostBinding
import com.quadator.groups.model.FeedItem
import com.quadator.groups.model.MilestoneFeedItem
import com.quadator.groups.model.MilestoneFeedType
import com.quadator.groups.ui.custom.MilestoneCard
import com.quadator.groups.ui.custom.UpdatesCard
import com.quadator.groups.utils.coolNumberFormat
import com.quadator.groups.utils.mapCommentsToUrlSources
import com.quadator.groups.utils.setGrayScale

/**
 * Epoxy generates a concrete subclass from this abstract model. The feed sets the attributes on
 * that subclass, and Epoxy compares the attribute values to decide whether a row must be rebound.
 */
@EpoxyModelClass
abstract class MilestonePostModel :
    EpoxyModelWithHolder<MilestonePostModel.MilestonePostHolder>() {

    /**
     * The post being shown. It must be set before bind runs, because reading a lateinit property
     * that was never set throws.
     */
    @EpoxyAttribute
    lateinit var milestoneFeedItem: MilestoneFeedItem

    /**
     * Uids of the group's current members. A post whose author is missing from this list is
     * treated as coming from a past member: avatars are given the grayscale flag and reaction taps
     * do nothing.
     */
    @EpoxyAttribute
    var groupUsers: List<String> = arrayListOf()

    /**
     * Called with the post, the reaction type and the removeAll flag that the footer reports. When
     * this is null, bind leaves the footer's reaction listener untouched.
     */
    @EpoxyAttribute
    var onReactionClick: ((feedItem: FeedItem, reactionType: String, removeAll: Boolean) -> Unit)? =
        null

    /**
     * Root click handler. It is optional in practice, because bind attaches it only after an
     * isInitialized check.
     */
    @EpoxyAttribute
    lateinit var onItemClick: (feedItem: FeedItem) -> Unit

    /**
     * Long-press handler for the reaction area. It is attached only while at least one reaction
     * has a positive count.
     */
    @EpoxyAttribute
    var onReactionLongClick: ((feedItem: FeedItem) -> Unit)? = null

    /**
     * Passed to the footer as showNoComments.
     */
    @EpoxyAttribute
    @JvmField
    var isThreadScreen: Boolean = false

    /**
     * Uid of the viewing user. When it equals the post author's uid, the header shows the "me"
     * string instead of the author's first name.
     */
    @EpoxyAttribute
    var userUid: String = ""

    /**
     * Supplies getTimeAgo, which formats the post's createdAt for the header.
     */
    @EpoxyAttribute
    lateinit var appHelper: AppHelperInterface

    /**
     * Read only by the GOAL_LEADERBOARD branch, which passes it to the milestone card.
     */
    @EpoxyAttribute
    var goalName: String? = null

    /**
     * Runs on every bind, including rebinding a recycled view. The steps are header data,
     * visibility reset, subtype branch, footer data, then listeners. The reset must come before
     * the branch so that cards shown for an earlier item do not stay visible.
     */
    override fun bind(holder: MilestonePostHolder) {
        // Compares the author uid with the viewer uid to pick the header's display name.
        val isPostMe = userUid == milestoneFeedItem.userUid
        // indexOf returns -1 when the author is absent. For example, with groupUsers ["a","b"] and
        // author "c", isPastMember is true, and every card built below receives that flag for its
        // avatar.
        val isPastMember = groupUsers.indexOf(milestoneFeedItem.userUid) == -1
        val binding = holder.binding
        with(binding) {
            postHeader.setData(
                milestoneFeedItem.avatar,
                if (isPostMe) binding.root.context.getString(R.string.me) else milestoneFeedItem.firstName,
                appHelper.getTimeAgo(milestoneFeedItem.createdAt),
                milestoneFeedItem.caption,
                groupUsers,
                milestoneFeedItem.userUid
            )
            // Hides all cards, the header and the mini title. If the subtype matches no branch,
            // only the footer stays visible.
            milestoneCard.visibility = View.GONE
            updatesCard.visibility = View.GONE
            weeklyWins.root.visibility = View.GONE
            streakCard.root.visibility = View.GONE
            firstDay.root.visibility = View.GONE
            newLearner.root.visibility = View.GONE
            postHeader.visibility = View.GONE
            groupTitleMini.visibility = View.GONE
            // Compares the raw entitySubType with each enum entry's entitySubType value. The first
            // match wins, and an unmatched value falls through with nothing shown.
            when (milestoneFeedItem.entitySubType) {
                MilestoneFeedType.STREAK.entitySubType -> {
                    postHeader.visibility = View.VISIBLE
                    // Milestone streaks get the large streak card with avatar and formatted value.
                    // Non-milestone streaks get the compact updates card with the ongoing-streak
                    // label and a days suffix.
                    if (milestoneFeedItem.isMilestone) {
                        streakCard.root.visibility = View.VISIBLE
                        streakCard.ivUserImage.setImageSource(
                            ImageSource.UrlSource(
                                milestoneFeedItem.avatar
                            )
                        )
                        streakCard.ivUserImage.setGrayScale(isPastMember)
                        // value is a string. toLongOrNull turns "120" into 120 and turns a missing
                        // or non-numeric value such as "12.5" into null. The possibly-null Long is
                        // then passed to coolNumberFormat.
                        streakCard.tvValue.text =
                            milestoneFeedItem.value?.toLongOrNull().coolNumberFormat()
                    } else {
                        updatesCard.visibility = View.VISIBLE
                        // UpdatesCard.Data takes resource ids for icon, colours and label strings
                        // plus the parsed number. The card itself resolves them.
                        updatesCard.setData(
                            UpdatesCard.Data(
                                type = R.drawable.ic_type_streak_mini,
                                backgroundColor = R.color.streak_bg_color,
                                value = milestoneFeedItem.value?.toLongOrNull(),
                                valueType = R.string.ongoing_streak,
                                valueSuffix = R.string.days,
                                textColor = R.color.streak_color
                            )
                        )
                    }
                }
                MilestoneFeedType.COMBAT_ATTEMPT.entitySubType -> {
                    postHeader.visibility = View.VISIBLE
                    milestoneCard.visibility = View.VISIBLE
                    // Combat attempts always use the large milestone card, whatever isMilestone
                    // says. The label is resolved to a string here, not passed as an id.
                    milestoneCard.setData(
                        MilestoneCard.Data(
                            type = R.drawable.ic_type_combat_attempt,
                            bgUser = R.drawable.bg_user_combat_attempt,
                            background = R.drawable.feed_bg_combat_attempt,
                            userImage = milestoneFeedItem.avatar,
                            value = milestoneFeedItem.value?.toLongOrNull(),
                            valueType = binding.root.context.getString(R.string.combats_attempted),
                            textColor = R.color.light_text_tertiary,
                            isGrayscale = isPastMember
                        )
                    )
                }
                // Same layout as combat attempts, with isForRank set to true and the rank label.
                MilestoneFeedType.COMBAT_RANK.entitySubType -> {
                    postHeader.visibility = View.VISIBLE
                    milestoneCard.visibility = View.VISIBLE
                    milestoneCard.setData(
                        MilestoneCard.Data(
                            type = R.drawable.ic_type_combat_rank,
                            bgUser = R.drawable.bg_user_combat_rank,
                            background = R.drawable.feed_bg_combat_rank,
                            userImage = milestoneFeedItem.avatar,
                            value = milestoneFeedItem.value?.toLongOrNull(),
                            valueType = binding.root.context.getString(R.string.rank),
                            textColor = R.color.light_text_tertiary,
                            isForRank = true,
                            isGrayscale = isPastMember
                        )
                    )
                }
                // Watch minutes follow the streak pattern: the milestone card when isMilestone is
                // true, the compact updates card otherwise.
                MilestoneFeedType.WATCH_MINS.entitySubType -> {
                    postHeader.visibility = View.VISIBLE
                    if (milestoneFeedItem.isMilestone) {
                        milestoneCard.visibility = View.VISIBLE
                        milestoneCard.setData(
                            MilestoneCard.Data(
                                type = R.drawable.ic_type_watch,
                                bgUser = R.drawable.bg_user_watch,
                                background = R.drawable.feed_bg_watch,
                                userImage = milestoneFeedItem.avatar,
                                value = milestoneFeedItem.value?.toLongOrNull(),
                                valueType = binding.root.context.getString(R.string.minutes),
                                textColor = R.color.watch_min_color,
                                isGrayscale = isPastMember
                            )
                        )
                    } else {
                        updatesCard.visibility = View.VISIBLE
                        updatesCard.setData(
                            UpdatesCard.Data(
                                type = R.drawable.ic_type_watch_mini,
                                backgroundColor = R.color.watch_min_bg_color,
                                value = milestoneFeedItem.value?.toLongOrNull(),
                                valueType = R.string.mins_watched,
                                valueSuffix = R.string.minutes,
                                textColor = R.color.watch_min_color
                            )
                        )
                    }
                }
                // Shown when a learner joins through an invite: avatar, grayscale flag and the
                // learner's name.
                MilestoneFeedType.LEARNER_JOIN_GROUP_BY_INVITE.entitySubType -> {
                    postHeader.visibility = View.VISIBLE
                    newLearner.root.visibility = View.VISIBLE
                    newLearner.ivUserImage.setImageSource(ImageSource.UrlSource(milestoneFeedItem.avatar))
                    newLearner.ivUserImage.setGrayScale(isPastMember)
                    // Joins the name parts while skipping blank ones. "Ana" and "Lee" give "Ana
                    // Lee". A blank first name with "Lee" gives "Lee". A blank last name leaves
                    // "Ana " with its trailing space. Both blank give an empty string.
                    newLearner.tvMessage.text = (
                        if (milestoneFeedItem.firstName.isNullOrBlank()) "" else "${milestoneFeedItem.firstName} "
                        ) + (
                        if (milestoneFeedItem.lastName.isNullOrBlank()) "" else milestoneFeedItem.lastName
                        )
                }
                // Weekly wins show the formatted count with a pluralised label underneath.
                MilestoneFeedType.WEEKLY_WIN.entitySubType -> {
                    postHeader.visibility = View.VISIBLE
                    weeklyWins.root.visibility = View.VISIBLE
                    weeklyWins.ivUserImage.setImageSource(ImageSource.UrlSource(milestoneFeedItem.avatar))
                    weeklyWins.ivUserImage.setGrayScale(isPastMember)
                    weeklyWins.tvValue.text =
                        milestoneFeedItem.value?.toLongOrNull().coolNumberFormat()
                    // The plural quantity uses the value parsed as an Int. A missing or
                    // non-integer value falls back to 0, so the label takes the plural form the
                    // string resources define for zero.
                    weeklyWins.tvValueType.text =
                        binding.root.context.resources.getQuantityText(R.plurals.weekly_win, milestoneFeedItem.value?.toIntOrNull() ?: 0)
                }
                // Plain group join, shown with the first-day card.
                MilestoneFeedType.LEARNER_JOIN_GROUP.entitySubType -> {
                    postHeader.visibility = View.VISIBLE
                    firstDay.root.visibility = View.VISIBLE
                    firstDay.ivUserImage.setImageSource(ImageSource.UrlSource(milestoneFeedItem.avatar))
                    firstDay.ivUserImage.setGrayScale(isPastMember)
                    // When the first name is blank, the message text is cleared. The `?: ""`
                    // only satisfies the nullable type, because the check above already excludes
                    // null.
                    if (!milestoneFeedItem.firstName.isNullOrBlank())
                        firstDay.tvMessage.text =
                            binding.root.context.getString(
                                R.string._s_first_day_quadator,
                                milestoneFeedItem.firstName ?: ""
                            )
                    else firstDay.tvMessage.text = ""
                }
                // With isMilestone set, this shows the mini title together with the first-day
                // card. Otherwise it shows a compact updates card that also carries the first name
                // and its own background, text appearance and line height.
                MilestoneFeedType.DAYS_COMPLETED_ON_PLATFORM.entitySubType -> {
                    postHeader.visibility = View.VISIBLE
                    if (milestoneFeedItem.isMilestone) {
                        // The caption goes into the mini title only when it is non-null.
                        milestoneFeedItem.caption?.let { miniTitle.setHtmlData(it) }
                        ivTitle.setImageResource(R.drawable.ic_fresh_new_face)
                        groupTitleMini.visibility = View.VISIBLE
                        firstDay.root.visibility = View.VISIBLE
                        firstDay.ivUserImage.setImageSource(ImageSource.UrlSource(milestoneFeedItem.avatar))
                        firstDay.ivUserImage.setGrayScale(isPastMember)
                        if (!milestoneFeedItem.firstName.isNullOrBlank())
                            firstDay.tvMessage.text =
                                binding.root.context.getString(
                                    R.string._s_first_day_quadator,
                                    milestoneFeedItem.firstName ?: ""
                                )
                        else firstDay.tvMessage.text = ""
                    } else {
                        // The name field lets the card fill the user-name label with the author's
                        // first name, which may be null here.
                        updatesCard.visibility = View.VISIBLE
                        updatesCard.setData(
                            UpdatesCard.Data(
                                type = R.drawable.ic_first_day_mini,
                                backgroundColor = R.color.dark_base_fill,
                                value = milestoneFeedItem.value?.toLongOrNull(),
                                valueType = R.string.user_name_s,
                                valueSuffix = R.string.day_on_quadator,
                                textColor = R.color.streak_color,
                                backgroundDrawable = R.drawable.bg_feed_first_day_mini,
                                textAppearance = R.style.TextAppearance_Title5,
                                name = milestoneFeedItem.firstName,
                                lineHeight = R.dimen.title_5_line_height
                            )
                        )
                    }
                }
                // Leaderboard rank within a goal. It is the only branch that forwards goalName,
                // and like COMBAT_RANK it sets isForRank.
                MilestoneFeedType.GOAL_LEADERBOARD.entitySubType -> {
                    postHeader.visibility = View.VISIBLE
                    milestoneCard.visibility = View.VISIBLE
                    milestoneCard.setData(
                        MilestoneCard.Data(
                            type = R.drawable.ic_type_goal_level_leader_rank,
                            bgUser = R.drawable.bg_user_goal_leader,
                            background = R.drawable.feed_bg_goal_leader,
                            userImage = milestoneFeedItem.avatar,
                            value = milestoneFeedItem.value?.toLongOrNull(),
                            valueType = binding.root.context.getString(R.string.this_week),
                            textColor = R.color.light_text_tertiary,
                            isForRank = true,
                            goalName = goalName,
                            isGrayscale = isPastMember

                        )
                    )
                }
                // Practice questions follow the milestone-or-compact pattern, with practice
                // colours in both cards.
                MilestoneFeedType.QUESTIONS_ATTEMPT.entitySubType -> {
                    postHeader.visibility = View.VISIBLE
                    if (milestoneFeedItem.isMilestone) {
                        milestoneCard.visibility = View.VISIBLE
                        milestoneCard.setData(
                            MilestoneCard.Data(
                                type = R.drawable.ic_type_practice,
                                bgUser = R.drawable.bg_user_practice,
                                background = R.drawable.feed_bg_practice,
                                userImage = milestoneFeedItem.avatar,
                                value = milestoneFeedItem.value?.toLongOrNull(),
                                valueType = binding.root.context.getString(R.string.questions_small),
                                textColor = R.color.practice_color,
                                isGrayscale = isPastMember
                            )
                        )
                    } else {
                        updatesCard.visibility = View.VISIBLE
                        updatesCard.setData(
                            UpdatesCard.Data(
                                type = R.drawable.ic_type_practice_mini,
                                backgroundColor = R.color.practice_bg_color,
                                value = milestoneFeedItem.value?.toLongOrNull(),
                                valueType = R.string.attempted,
                                valueSuffix = R.string.questions_small,
                                textColor = R.color.practice_color
                            )
                        )
                    }
                }
            }
            // The footer runs for every subtype. Comments are mapped together with groupUsers, and
            // a null totalComments is shown as 0.
            postFooter.setData(
                mapCommentsToUrlSources(
                    milestoneFeedItem.comments, groupUsers
                ),
                milestoneFeedItem.totalComments ?: 0,
                reactions = milestoneFeedItem.reactions,
                selectedReactions = milestoneFeedItem.userReactions,
                showNoComments = isThreadScreen
            )
            // True when any reaction has a count above 0. A null count is treated as 0 and a null
            // reactions list gives false. For example, counts [null, 0, 2] give true.
            val hasReactions =
                milestoneFeedItem.reactions?.any { it.count ?: 0 > 0 } ?: false
            // Both branches assign the listener, so a recycled footer never keeps an earlier
            // post's long-press handler.
            if (hasReactions && onReactionLongClick != null) {
                binding.postFooter.reactionLongClickListener = View.OnLongClickListener {
                    onReactionLongClick?.invoke(milestoneFeedItem)
                    // Returning true consumes the long press, so no normal click follows it.
                    true
                }
            } else {
                binding.postFooter.reactionLongClickListener = null
            }
            // Reading onItemClick before it is set would throw, and this check avoids that. When
            // it is unset, the root gets no new listener from bind, and unbind has cleared any
            // earlier one.
            if (this@MilestonePostModel::onItemClick.isInitialized) {
                binding.root.setOnClickListener {
                    onItemClick.invoke(milestoneFeedItem)
                }
            }
            // Shadows the property with a non-null local, so the closure below calls it without a
            // null check.
            onReactionClick?.let { onReactionClick ->
                if (groupUsers.indexOf(milestoneFeedItem.userUid) != -1) {
                    binding.postFooter.setReactionClickListener { reactionType, removeAll ->
                        onReactionClick(
                            milestoneFeedItem,
                            reactionType, removeAll
                        )
                    }
                } else {
                    // For past members, an empty lambda replaces any earlier listener, so taps on
                    // reactions are ignored.
                    binding.postFooter.setReactionClickListener { _, _ -> }
                }
            }
        }
    }

    /**
     * Clears only the root click listener, which the next bind may or may not set again.
     */
    override fun unbind(holder: MilestonePostHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    /**
     * The binding class in the holder must match this layout, because bindView binds the inflated
     * item view with ItemMilestonePostBinding.
     */
    override fun getDefaultLayout(): Int = R.layout.item_milestone_post

    /**
     * Epoxy creates the holder with the view and calls bindView once. The binding is then reused
     * for every bind and unbind on that view.
     */
    inner class MilestonePostHolder : EpoxyHolder() {
        lateinit var binding: ItemMilestonePostBinding
        override fun bindView(itemView: View) {
            // Looks up the layout's child views once, so bind can reach them through the binding
            // without searching again.
            binding = ItemMilestonePostBinding.bind(itemView)
        }
    }
}
