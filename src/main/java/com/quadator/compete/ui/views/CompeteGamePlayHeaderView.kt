/*
 * A two-player game header that shows each side's name, avatar and a row of status pills, with the
 * user's pills running left to right and the opponent's right to left. initData fills both sides
 * from one Data and then slides the avatars in. Afterwards the two update methods change single
 * pills by position. bounce and updateCrown use a CompeteOpponentType to choose which side's
 * avatar or crown to act on.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteGameplayHeaderViewBinding
import com.quadator.compete.ui.views.pills.CompeteStatusPillBar
import com.quadator.compete.utils.CompeteOpponentType
import com.quadator.compete.utils.slideDownAndUp
import com.quadator.compete.utils.slideFromLeft
import com.quadator.compete.utils.slideFromRight
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

class CompeteGamePlayHeaderView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attr, defStyle) {

    companion object {
        /**
         * Length of the avatar bounce in milliseconds, used by bounceAvatar.
         */
        const val AVATAR_BOUNCE_DURATION = 400L
    }

    data class Data(val opponentData: UserData, val currentUserData: UserData)

    data class UserData(
        val name: String,
        val listOfPills: List<CompeteStatusPillBar.PillData>,
        val avatarData: CompeteOpponentAvatar.Data,
    )

    /**
     * Inflates the header layout with this view as its parent, so the layout's children sit inside
     * this ConstraintLayout.
     */
    private val binding =
        LayoutCompeteGameplayHeaderViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the Data last passed to initData and stays null until the first call.
     */
    private var headerViewData: Data? = null

    init {
        binding.currentUserQuestionStatusBar.setDirection(CompeteStatusPillBar.DIRECTION.LEFT_TO_RIGHT)
        binding.opponentQuestionStatusBar.setDirection(CompeteStatusPillBar.DIRECTION.RIGHT_TO_LEFT)
    }

    fun initData(data: Data) {
        this.headerViewData = data
        with(data.opponentData) {
            binding.opponentName.text = name
            binding.opponentAvatar.setData(avatarData)
            binding.opponentQuestionStatusBar.setPillsList(listOfPills)
        }

        with(data.currentUserData) {
            // The user's label always comes from a string resource, so currentUserData.name is
            // never displayed.
            binding.currentUserName.text = context.getString(R.string.compete_you)
            binding.currentUserAvatar.setData(avatarData)
            binding.currentUserQuestionStatusBar.setPillsList(listOfPills)
        }
        revealLayoutWithAnimation()
    }

    /**
     * The position is passed straight to the opponent's pill bar, so it must match an index in the
     * list given to initData.
     */
    fun updateOpponentQuestionStatus(pillData: CompeteStatusPillBar.PillData, position: Int) {
        binding.opponentQuestionStatusBar.updatePillData(position, pillData)
    }

    fun updateCurrentUserQuestionStatus(pillData: CompeteStatusPillBar.PillData, position: Int) {
        binding.currentUserQuestionStatusBar.updatePillData(position, pillData)
    }

    fun bounce(opponentType: CompeteOpponentType) {
        when (opponentType) {
            CompeteOpponentType.SELF -> {
                bounceAvatar(binding.currentUserAvatar)
            }

            CompeteOpponentType.OPPONENT -> {
                bounceAvatar(binding.opponentAvatar)
            }

            else -> {}
        }
    }

    fun bounceAvatar(view: View) {
        // The offset is 8 dp converted to pixels, so it covers the same physical distance on every
        // screen density.
        view.slideDownAndUp(
            translationX = context.dpToPx(8f).toFloat(),
            duration = AVATAR_BOUNCE_DURATION
        )
    }

    fun updateCrown(type: CompeteOpponentType?) {
        when (type) {
            CompeteOpponentType.SELF -> {
                binding.currentUserCrown.show()
                binding.opponentCrown.hide()
            }

            CompeteOpponentType.OPPONENT -> {
                binding.currentUserCrown.hide()
                binding.opponentCrown.show()
            }

            else -> {
                binding.currentUserCrown.hide()
                binding.opponentCrown.hide()
            }
        }
    }


    /**
     * Each avatar starts offset by its own width and settles at 10 dp over 600 ms. Before the
     * first layout pass a view's width is 0, so the start offset is then 0.
     */
    fun revealLayoutWithAnimation() {
        binding.currentUserAvatar.slideFromLeft(
            translationX = binding.currentUserAvatar.width.toFloat(),
            duration = 600,
            endTranslationX = context.dpToPx(10f).toFloat()
        )

        binding.opponentAvatar.slideFromRight(
            translationX = binding.opponentAvatar.width.toFloat(),
            duration = 600,
            endTranslationX = context.dpToPx(10f).toFloat()
        )
    }
}
