/*
 * Shows either a plain online-users count or, when a rating is given, a strip that keeps swapping
 * that count with a badge-and-rating line. startAnimation picks the mode and first calls
 * stopAnimation. The rating path fills both texts and then posts animationRunnable. That runnable
 * launches a loop on the main dispatcher which slides one layout up and out while the other rises
 * in, using the fade helpers from the companion file. animationJob and the posted runnable are the
 * only shared state, and stopAnimation clears both.
 */
package com.quadator.compete.api.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.compete.api.R
import com.quadator.compete.api.databinding.CompeteLayoutSlidingStatsBinding
import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CompeteAutoSlidingStatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr), CoroutineScope {
    /**
     * Holds the running swap loop so stopAnimation can cancel it; each run of animationRunnable
     * reassigns it.
     */
    private var animationJob: Job? = null
    /**
     * The main dispatcher is used because the loop touches views; SupervisorJob keeps a failure in
     * one launched loop from cancelling the scope itself.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    private lateinit var binding: CompeteLayoutSlidingStatsBinding

    init {
        binding = CompeteLayoutSlidingStatsBinding.inflate(LayoutInflater.from(context), this)
        // The layout preview gets sample data with no rating, so the editor renders the static
        // count state, not the sliding one.
        if (isInEditMode) {
            startAnimation(
                Data(
                    rating = null,
                    onlineUsersCount = "3,456",
                    isDiscoverTab = false
                )
            )
        }
    }

    fun startAnimation(data: Data) {
        // Clears any earlier loop and pending post first; otherwise two loops could drive the same
        // two layouts at once.
        stopAnimation()
        // A non-null rating, for example 1200, selects the sliding badge mode; null selects the
        // static count.
        if (data.rating != null)
            animateChanges(data.rating, data.onlineUsersCount)
        else
            showOnlyOnlineUsersCount(data)
        // This runs after either branch, so the secondary text colour and the no-stroke avatar
        // drawable apply in both modes; when the flag is false, nothing here resets them.
        if (data.isDiscoverTab) {
            binding.tvOnlineUsersCount.setTextColor(context.getColorFromAttr(R.attr.colorTextSecondary))
            binding.lottieImage.setImageSource(ImageSource.DrawableSource(R.drawable.ic_compete_social_avatars_no_stroke))
        }
    }

    fun stopAnimation() {
        animationJob?.cancel()
        removeCallbacks(animationRunnable)
    }

    fun showOnlyOnlineUsersCount(data: Data) {
        binding.tvOnlineUsersCount.text =
            context.getString(R.string.compete_api_n_users_competing, data.onlineUsersCount)
        binding.onlineUsersLayout.show()
        binding.badgeStatsLayout.invisible()
    }

    fun animateChanges(rating: Int, onlineUsersCount: String) {
        // Badge name and colour both come from CompeteBadges.from(rating); the texts are filled
        // before the slide starts, so the loop only moves views.
        val badge = CompeteBadges.from(rating)
        binding.tvOnlineUsersCount.text =
            context.getString(R.string.compete_api_n_users_competing, onlineUsersCount)
        binding.badgeStatsLayout.text = context.getString(R.string.compete_api_badge_n_rating, badge.badgeName, rating.toString())
        binding.badgeStatsLayout.setTextColor(ContextCompat.getColor(context, badge.color))
        startSlideAnimation()
    }

    /**
     * Each swap hides one layout and shows the other in the same frame, so both transitions run
     * side by side for ANIMATION_DELAY.
     */
    private val animationRunnable = object : Runnable {
        private fun showOnlineUsersCount() {
            // Outgoing moves up by its own height while fading, for example 0 to -48 px for a 48
            // px layout; the incoming one rises from +48 px below to 0.
            binding.badgeStatsLayout.hideWithFadeOut(
                ANIMATION_DELAY,
                0f, // from xDelta
                0f, // from yDelta
                0f, // to xDelta
                -binding.badgeStatsLayout.height.toFloat() // to yDelta
            )
            binding.onlineUsersLayout.showWithFadeIn(
                ANIMATION_DELAY,
                0f, // from xDelta
                binding.onlineUsersLayout.height.toFloat(), // from yDelta
                0f, // to xDelta
                0f // to yDelta
            )
        }

        private fun showBadgeStats() {
            binding.onlineUsersLayout.hideWithFadeOut(
                ANIMATION_DELAY,
                0f, // from xDelta
                0f, // from yDelta
                0f, // to xDelta
                -binding.onlineUsersLayout.height.toFloat() // to yDelta
            )
            binding.badgeStatsLayout.showWithFadeIn(
                ANIMATION_DELAY,
                0f, // from xDelta
                binding.badgeStatsLayout.height.toFloat(), // from yDelta
                0f, // to xDelta
                0f // to yDelta
            )
        }

        override fun run() {
            // The first step shows the badge stats, since the count was not hidden before the loop
            // starts.
            animationJob = launch {
                showBadgeStats()
                // Each delay is twice the animation length: 1000 ms of slide plus 1000 ms of hold.
                // One full count-and-badge cycle therefore takes 4000 ms.
                delay(ANIMATION_DELAY * 2)
                // Runs until cancelled; delay is the suspension point where stopAnimation's cancel
                // takes effect.
                while (true) {
                    showOnlineUsersCount()
                    delay(ANIMATION_DELAY * 2)
                    showBadgeStats()
                    delay(ANIMATION_DELAY * 2)
                }
            }
        }
    }

    fun startSlideAnimation() {
        // Queues the runnable on the view's message queue instead of running it inline;
        // stopAnimation removes it if it has not run yet.
        post(animationRunnable)
    }

    /**
     * A null rating means static mode; onlineUsersCount is inserted as already-formatted text.
     */
    data class Data(
        val rating: Int? = null,
        val onlineUsersCount: String,
        val isDiscoverTab: Boolean = false
    )

    companion object {
        /**
         * Serves both as the length of each slide and as the base for the hold delay.
         */
        private const val ANIMATION_DELAY = 1000L
    }
}
