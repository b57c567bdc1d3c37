/*
 * Renders one leaderboard row with avatar, badge icon, display name, rating, optional state name
 * and rank. setData first stores the item, list index and current-user flag in fields. Every
 * derived value (rating, rank, colors, top-3 drawable) is then recomputed from those fields on
 * each read. A rating of 0 counts as no rating and, through CompeteBadges, selects the badge, name
 * color and highlight color. The rank can fall back to the list position, so the top-3 medals
 * follow whichever rank getRank resolves to.
 */
package com.quadator.compete.api.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.color.MaterialColors
import com.quadator.compete.api.R
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardResponse
import com.quadator.compete.api.databinding.LayoutCompeteLeaderboardRankingItemBinding
import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show

class CompeteLeaderBoardRankingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding =
        LayoutCompeteLeaderboardRankingItemBinding.inflate(LayoutInflater.from(context), this)

    private var data: CompeteLeaderBoardResponse.CompeteLeaderBoardItem? = null
    private var currentIndex: Int? = null
    private var isCurrentUser: Boolean = false

    /**
     * Returns whichever name is present when only one is; with both, the last name is appended
     * only when the first name is a single character. For example, "A" and "Smith" give "A Smith",
     * while "Anna" and "Smith" give just "Anna". With neither name set, the result is an empty
     * string.
     */
    fun getUserName(firstName: String?, lastName: String?): String {
        return if (firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
            lastName
        } else if (!firstName.isNullOrEmpty() && lastName.isNullOrEmpty()) {
            firstName
        } else if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
            if (firstName.length < 2) {
                "$firstName $lastName"
            } else {
                firstName
            }
        } else {
            ""
        }
    }

    fun setData(
        leaderBoardItem: CompeteLeaderBoardResponse.CompeteLeaderBoardItem,
        currentIndex: Int?,
        isCurrentUser: Boolean?
    ) {
        // These fields must be assigned before anything below runs, because getRating, getRank and
        // the color getters read them rather than the parameters.
        this.data = leaderBoardItem
        this.isCurrentUser = isCurrentUser ?: false
        this.currentIndex = currentIndex

        // The badge comes from the normalised rating, so a rating of 0 maps the same way as a
        // missing one.
        val titleRes = CompeteBadges.from(getRating())
        with(binding) {
            userAvatar.setImageSource(ImageSource.UrlSource(url = leaderBoardItem.avatar))
            ivBadgeIcon.setImageSource(source = ImageSource.DrawableSource(drawable = titleRes.icon))
            userName.text = getUserName(firstName = leaderBoardItem.firstName, lastName = leaderBoardItem.lastName)
            userName.setTextColor(nameTextColor)
            // A null or 0 rating shows the no-rating string instead of a number.
            userRating.text = getRating()?.toString()
                ?: binding.root.context.getString(R.string.compete_api_no_rating)

            userRating.setTextColor(ratingTextColor)

            // For the current user, the computed name is overwritten with the "you" string and the
            // row is tinted. Other rows are set back to transparent, so a tint from an earlier
            // setData call on this view does not stay.
            if (isCurrentUser == true) {
                userName.text = root.context.getString(R.string.compete_api_you)
                container.setBackgroundColor(backgroundColor)
            } else {
                container.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        android.R.color.transparent
                    )
                )
            }

            // The state label is hidden when the state name is null or empty.
            if (!leaderBoardItem.stateName.isNullOrEmpty()) {
                userStateName.text = leaderBoardItem.stateName
                userStateName.show()
            } else {
                userStateName.hide()
            }

            // Ranks 1 to 3 show a drawable and hide the text. Any other rank shows its number, or
            // the dash string when getRank returns null.
            val badgeRes = getRankImageForTop3()

            if (badgeRes != null) {
                ivRank.setImageSource(source = ImageSource.DrawableSource(drawable = badgeRes))
                tvRank.hide()
                ivRank.show()
            } else {
                tvRank.text = getRank()?.toString() ?: root.context.getString(R.string.compete_api_dash)
                tvRank.show()
                ivRank.hide()
            }
        }
    }

    // Falls back to the list position when no rank is known; a rank of 0 means "unranked".
    private fun getRank(): Int? {
        // The current user never gets the index fallback. For example, with rank null and
        // currentIndex 4, another user shows 5, but the current user falls through to the last
        // branch and gets null, which displays as a dash.
        return if (data?.rank == null && !isCurrentUser) {
            currentIndex?.plus(1)
        } else if (data?.rank == 0) {
            null
        } else {
            data?.rank
        }
    }

    /**
     * Maps a rating of 0 to null so that both mean "no rating" for the badge, colors and text.
     */
    private fun getRating(): Int? {
        return if (data?.rating == 0) {
            null
        } else {
            data?.rating
        }
    }

    /**
     * Uses the theme's primary text color for the NA badge and the badge's own color resource for
     * every other badge. It is evaluated fresh on each read.
     */
    private val nameTextColor: Int
        get() {
            val color: Int = when (CompeteBadges.from(getRating())) {
                CompeteBadges.NA -> {
                    MaterialColors.getColor(binding.userName, R.attr.colorTextPrimary)
                }

                else -> {
                    ContextCompat.getColor(
                        binding.root.context,
                        CompeteBadges.from(getRating()).color
                    )
                }
            }
            return color
        }

    /**
     * Used only for the current user's row: the NA badge gets the theme's colorBase0, and any
     * other badge gets its alpha color resource.
     */
    private val backgroundColor: Int
        get() {
            val color: Int = when (CompeteBadges.from(getRating())) {
                CompeteBadges.NA -> {
                    MaterialColors.getColor(binding.container, R.attr.colorBase0)
                }

                else -> {
                    ContextCompat.getColor(
                        binding.root.context,
                        CompeteBadges.from(getRating()).alphaColor
                    )
                }
            }
            return color
        }

    /**
     * Primary text color applies only when the row is the current user and a non-zero rating
     * exists; every other case uses secondary.
     */
    private val ratingTextColor: Int
        get() {
            val attrRes = if (isCurrentUser &&
                getRating() != null
            ) {
                R.attr.colorTextPrimary
            } else {
                R.attr.colorTextSecondary
            }
            return MaterialColors.getColor(binding.userRating, attrRes)
        }

    /**
     * Because getRank may use currentIndex + 1, unranked rows in the first three list positions
     * also receive medal drawables.
     */
    private fun getRankImageForTop3(): Int? {
        return when (getRank()) {
            1 -> {
                R.drawable.ic_compete_rank_1
            }

            2 -> {
                R.drawable.ic_compete_rank_2
            }

            3 -> {
                R.drawable.ic_compete_rank_3
            }

            else -> {
                null
            }
        }
    }
}
