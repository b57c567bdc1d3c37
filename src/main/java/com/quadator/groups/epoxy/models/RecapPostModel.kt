/*
 * Renders a recap post as an Epoxy card with a leaderboard preview of up to three top users, a
 * summary of their watch minutes and attempted questions, and a comments-and-reactions footer.
 * Callers must set recapFeedItem before bind, and may set the optional callbacks and groupUsers.
 * bind reads the first card of the item, picks the three-avatar or two-avatar layout, builds the
 * description and wires the listeners. unbind removes the footer and leaderboard listeners so a
 * recycled view stops calling into this model.
 */
package com.quadator.groups.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.groups.R
import com.quadator.groups.databinding.ItemRecapPostBinding
import com.quadator.groups.model.FeedItem
import com.quadator.groups.model.RecapFeedItem
import com.quadator.groups.utils.mapCommentsToUrlSources
import com.quadator.groups.utils.pluralizeCommaSeparated
import com.quadator.groups.utils.setGrayScale

@EpoxyModelClass
abstract class RecapPostModel : EpoxyModelWithHolder<RecapPostModel.RecapPostHolder>() {

    /**
     * May be left unset, because bind checks isInitialized and only then attaches the root click
     * listener.
     */
    lateinit var onItemClick: (FeedItem) -> Unit
    var onReactionClick: ((FeedItem, String, Boolean) -> Unit)? = null
    var onReactionLongClick: ((FeedItem) -> Unit)? = null
    var onLeaderboardClick: ((RecapFeedItem) -> Unit)? = null
    @JvmField
    var isThreadScreen = false
    /**
     * Fixed at true, so bind always takes the footer branch and shows postFooter.
     */
    val showPostFooterView = true
    lateinit var recapFeedItem: RecapFeedItem
    var userUid = ""
    /**
     * User uids of the group. Avatars whose uid is not in this list are drawn in gray scale, and
     * the list is also passed to mapCommentsToUrlSources.
     */
    var groupUsers: List<String> = arrayListOf()

    override fun getDefaultLayout() = R.layout.item_recap_post

    override fun bind(holder: RecapPostHolder) {
        holder.binding.apply {
            // Only the first card is read. If cards is null or empty, the title, avatars,
            // description and leaderboard button are not touched in this bind.
            recapFeedItem.cards?.getOrNull(0)?.let { topData ->
                // Leaders who are not in the group are shown in gray scale
                if ((topData.users?.size ?: 0) >= 3) {
                    val top1 = topData.users?.get(0)
                    val top2 = topData.users?.get(1)
                    val top3 = topData.users?.get(2)

                    avatar1.setImageSource(ImageSource.UrlSource(top1?.avatar))
                    // indexOf returns -1 when the uid is absent, which turns on gray scale.
                    avatar1.setGrayScale(groupUsers.indexOf(top1?.userUid) == -1)
                    avatar2.setImageSource(ImageSource.UrlSource(top2?.avatar))
                    avatar2.setGrayScale(groupUsers.indexOf(top2?.userUid) == -1)
                    avatar3.setImageSource(ImageSource.UrlSource(top3?.avatar))
                    avatar3.setGrayScale(groupUsers.indexOf(top3?.userUid) == -1)
                    titleText.text =
                        holder.binding.root.context.getString(R.string.top_s_learners, 3)
                    groupTop3.visibility = View.VISIBLE
                    groupTop2.visibility = View.GONE
                } else if ((topData.users?.size ?: 0) >= 2) {
                    val top1 = topData.users?.get(0)
                    val top2 = topData.users?.get(1)

                    avatar21.setImageSource(ImageSource.UrlSource(top1?.avatar))
                    avatar21.setGrayScale(groupUsers.indexOf(top1?.userUid) == -1)
                    avatar22.setImageSource(ImageSource.UrlSource(top2?.avatar))
                    avatar22.setGrayScale(groupUsers.indexOf(top2?.userUid) == -1)
                    titleText.text =
                        holder.binding.root.context.getString(R.string.top_learners)
                    groupTop3.visibility = View.GONE
                    groupTop2.visibility = View.VISIBLE
                } else {
                    titleText.text = ""
                    groupTop3.visibility = View.GONE
                    groupTop2.visibility = View.GONE
                }
                leaderboardBtn.setOnClickListener {
                    onLeaderboardClick?.invoke(recapFeedItem)
                }
                // Sums only the users that are displayed. With four users whose watch minutes are
                // 10, 5, 0 and 7, only the first three count, giving 15.
                val range =
                    Math.min(topData.users?.size ?: 0, 3)
                var totalMinutesWatched = 0
                var totalQuestionAttempted = 0
                for (i in 0 until range) {
                    totalMinutesWatched += topData.users?.get(i)?.watchMinute ?: 0
                    totalQuestionAttempted += topData.users?.get(i)?.quesAttempted ?: 0
                }
                val context = root.context
                // Picks the message by which totals are positive. For example, 15 minutes and 0
                // questions selects watched_total_mins, and both totals at zero leave the
                // description empty.
                val descMessage =
                    if (totalMinutesWatched > 0 && totalQuestionAttempted > 0) {
                        val minute =
                            context.getString(R.string.minute).pluralizeCommaSeparated(
                                totalMinutesWatched
                            )
                        val question =
                            context.getString(R.string.question).pluralizeCommaSeparated(
                                totalQuestionAttempted
                            )
                        context.getString(R.string.message_leaderboard_card, minute, question)
                    } else if (totalMinutesWatched > 0) {
                        val minute =
                            context.getString(R.string.minute).pluralizeCommaSeparated(
                                totalMinutesWatched
                            )
                        context.getString(R.string.watched_total_mins, minute)
                    } else if (totalQuestionAttempted > 0) {
                        val question =
                            context.getString(R.string.question).pluralizeCommaSeparated(
                                totalQuestionAttempted
                            )
                        context.getString(R.string.attempted_total_questions, question)
                    } else {
                        ""
                    }
                descText.text = descMessage
            }

            if (showPostFooterView) {
                postFooter.setData(
                    mapCommentsToUrlSources(
                        recapFeedItem.comments,
                        groupUsers
                    ),
                    recapFeedItem.totalComments ?: 0,
                    false,
                    recapFeedItem.reactions, recapFeedItem.userReactions, isThreadScreen
                )

                // A null count is treated as 0, so the long-click is attached only when at least
                // one reaction has a positive count and a handler is set.
                val hasReacted =
                    recapFeedItem.reactions?.any { (it.count ?: 0) > 0 } == true
                if (hasReacted && onReactionLongClick != null) {
                    postFooter.reactionLongClickListener = View.OnLongClickListener {
                        onReactionLongClick?.invoke(recapFeedItem)
                        true
                    }
                } else {
                    postFooter.reactionLongClickListener = null
                }
                // The property reference check avoids the exception that reading an unset lateinit
                // would throw.
                if (this@RecapPostModel::onItemClick.isInitialized) {
                    root.setOnClickListener { onItemClick.invoke(recapFeedItem) }
                }
                postFooter.show()
            } else {
                postFooter.hide()
            }
            // The listener is set only when a callback exists. It captures recapFeedItem, so the
            // callback receives the item of this model along with the reaction type and whether it
            // is being added.
            onReactionClick?.let {
                postFooter.setReactionClickListener { reactionType, adding ->
                    it.invoke(recapFeedItem, reactionType, adding)
                }
            }
            // The title changes only when caption is non-null.
            recapFeedItem.caption?.let {
                title.setHtmlData(it)
            }
        }
    }

    /**
     * Clears the listeners that hold references to this model's callbacks and item before the view
     * is reused.
     */
    override fun unbind(holder: RecapPostHolder) {
        super.unbind(holder)
        holder.binding.postFooter.reactionLongClickListener = null
        holder.binding.leaderboardBtn.setOnClickListener(null)
        holder.binding.postFooter.clearListeners()
    }

    /**
     * The binding is created once per inflated view in bindView and reused by every later bind on
     * that holder.
     */
    inner class RecapPostHolder : EpoxyHolder() {
        lateinit var binding: ItemRecapPostBinding
        override fun bindView(itemView: View) {
            binding = ItemRecapPostBinding.bind(itemView)
        }
    }
}
