/*
 * Holds the leaderboard rows and binds each one to an item layout showing name, rank, rating, a
 * badge derived from the rating, a highlight for the current user and a rank-change arrow. Callers
 * load the whole list with updateList. They can then move a single row with moveItem, which also
 * copies that row's new rank and rating from its stats, and dim every row but one with blurItems.
 * Each change calls notifyDataSetChanged, so every row rebinds. Each position has its own view
 * type and holders are marked non-recyclable, so no view is reused for another position. The
 * listener is only stored; no method here calls it.
 */
package com.quadator.compete.ui.views.leaderboardRecyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.quadator.compete.R
import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.compete.databinding.LayoutCompeteLeaderboardItemBinding
import com.quadator.consumption.basestylemodule.extensions.applyTintColor
import com.quadator.core.logger.UnLog
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show

class LeaderBoardRecyclerViewAdapter :
    RecyclerView.Adapter<LeaderBoardRecyclerViewAdapter.LeaderBoardViewHolder>() {

    /**
     * Backing list, reordered by moveItem and blurItems. The Item objects in it are mutated in
     * place, so callers holding the same objects see those changes.
     */
    private val listOfItems = mutableListOf<LeaderBoardRecyclerView.Item>()
    private var mAnimationListener: LeaderBoardAnimationListener? = null
    fun setListener(listener: LeaderBoardAnimationListener?) {
        mAnimationListener = listener
    }

    /**
     * Copies the given items into the backing list, so later changes to the caller's list don't
     * affect the adapter, then rebinds every row.
     */
    fun updateList(listOfItems: List<LeaderBoardRecyclerView.Item>) {
        this.listOfItems.clear()
        this.listOfItems.addAll(listOfItems)
        notifyDataSetChanged()
    }

    fun moveItem(selectedPosition: Int, targetPosition: Int, removeExtraItem: Boolean) {
        UnLog.d("COMPETE_LEADERBOARD", "moveItem: swapping positions $selectedPosition ==> $targetPosition")
        val item = listOfItems[selectedPosition]

        // Moving down inserts before removing, so selectedPosition still points at the original
        // entry and the row lands one above the target. For example, [A,B,C,D] moving 0 to 2
        // becomes [A,B,A,C,D], then [B,A,C,D].
        if (targetPosition > selectedPosition) {
            // apply mutates the item itself, replacing rank and rating with statsData's new values
            // wherever those are non-null.
            listOfItems.add(targetPosition, item.apply {
                item.statsData?.newRank?.let {
                    this.rank = it
                }
                item.statsData?.newRating?.let {
                    this.rating = it
                }
            })
            UnLog.d("COMPETE_LEADERBOARD", "moveItem: added: ${listOfItems[targetPosition]}")
            UnLog.d("COMPETE_LEADERBOARD", "moveItem: removed: ${listOfItems[selectedPosition]}")
            listOfItems.removeAt(selectedPosition)
        } else {
            // Moving up removes first, which leaves the indices before it unchanged, so the row
            // lands exactly at the target. For example, [A,B,C,D] moving 3 to 1 becomes [A,B,C],
            // then [A,D,B,C].
            UnLog.d("COMPETE_LEADERBOARD", "moveItem: removed: ${listOfItems[selectedPosition]}")
            listOfItems.removeAt(selectedPosition)
            listOfItems.add(targetPosition, item.apply {
                item.statsData?.newRank?.let {
                    this.rank = it
                }
                item.statsData?.newRating?.let {
                    this.rating = it
                }
            })
            UnLog.d("COMPETE_LEADERBOARD", "moveItem: added: ${listOfItems[targetPosition]}")
        }
        // Optionally drops whatever row is last after the move, shrinking the list by one.
        if (removeExtraItem) {
            listOfItems.removeLast()
        }
        notifyDataSetChanged()
    }

    /**
     * Sets the blur flag on every row except exceptItemPosition, which instead receives rankDiff
     * and keeps its own flag. With a null position every row is flagged and no rankDiff is set.
     */
    fun blurItems(shouldBlurView: Boolean, exceptItemPosition: Int?, rankDiff: Int) {
        listOfItems.forEachIndexed { index, item ->
            if (exceptItemPosition == null || index != exceptItemPosition) {
                item.shouldBlurView = shouldBlurView
            } else {
                item.rankDiff = rankDiff
            }
        }
        notifyDataSetChanged()
    }

    inner class LeaderBoardViewHolder(private val binding: LayoutCompeteLeaderboardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LeaderBoardRecyclerView.Item, position: Int) {
            binding.apply {
                name.text = item.name
                rank.text = item.rank.toString()
                rating.text = item.rating.toString()

                // The badge follows the rating, so it changes when moveItem writes a new rating.
                userBadge.setImageDrawable(
                    ContextCompat.getDrawable(
                        userBadge.context,
                        CompeteBadges.from(item.rating).icon
                    )
                )

                // The current user's row switches to the alternate background and shows its rating
                // in blue.
                if (item.isSelf) {
                    userBg.hide()
                    userBgYou.show()

                    rating.setTextColor(ContextCompat.getColor(rating.context, R.color.color_compete_blue))
                } else {
                    userBg.show()
                    userBgYou.hide()
                }
                // A negative rankDiff shows the arrow flipped vertically and tinted green, a
                // positive one shows it in its layout orientation and tint, and zero hides it.
                if (item.rankDiff < 0) {
                    rankUpdateIcon.show()
                    rankUpdateIcon.rotationX = 180f
                    rankUpdateIcon.applyTintColor(
                        ContextCompat.getColor(
                            rankUpdateIcon.context,
                            R.color.color_compete_green
                        )
                    )
                } else if (item.rankDiff > 0) {
                    rankUpdateIcon.show()
                } else {
                    rankUpdateIcon.hide()
                }
                // Blurred rows fade to 15% opacity, hide rank and rating, and replace the real
                // avatar with a placeholder picked by position.
                if (item.shouldBlurView) {
                    root.alpha = 0.15f
                    rank.hide()
                    rating.hide()

                    userAvatar.setImageDrawable(ContextCompat.getDrawable(userAvatar.context, getBlurDrawable(position)))
                } else {
                    root.alpha = 1f
                    rank.show()
                    rating.show()

                    userAvatar.setImageSource(item.avatar.avatar)
                }
            }
        }

        // Placeholder avatars for blurred rows, cycled by position
        fun getBlurDrawable(position: Int): Int {
            val arrayOfIds =
                arrayOf(
                    R.drawable.ic_compete_user_avatar_1,
                    R.drawable.ic_compete_user_avatar_2,
                    R.drawable.ic_compete_user_avatar_3,
                    R.drawable.ic_compete_user_avatar_4,
                    R.drawable.ic_compete_user_avatar_5
                )
            val listOfResIds = arrayOfIds.toList()
            // Cycles through the five ids, so position 7 gives index 2, the third avatar.
            val index = position % arrayOfIds.size
            // A negative position gives a negative remainder, which falls back to the first
            // avatar.
            if (index < 0 || index >= listOfResIds.size) {
                return arrayOfIds[0]
            }
            return listOfResIds[index]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderBoardViewHolder {
        UnLog.d("COMPETE_LEADERBOARD", "onCreateViewHolder: viewType: $viewType")
        val binding = LayoutCompeteLeaderboardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LeaderBoardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LeaderBoardViewHolder, position: Int) {
        UnLog.d("COMPETE_LEADERBOARD", "onBindViewHolder: position: $position")
        // Keeps this holder out of the recycled pool, matching the per-position view types so each
        // row keeps its own view.
        holder.setIsRecyclable(false)
        holder.bind(listOfItems[position], position)
    }

    override fun getItemCount(): Int = listOfItems.size

    // Each position gets its own view type so holders are never shared
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
