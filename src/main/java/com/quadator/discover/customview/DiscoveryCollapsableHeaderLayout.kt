/*
 * Provides a collapsible discovery header, a CoordinatorLayout that inflates its own layout and
 * pushes caller data into the bound child views. Callers set the title, the loader state, the
 * header icons with their click lambdas, the search bar hints, the streak or scheduled-slot state
 * and a refer-and-earn animation; the view only routes clicks back to those lambdas. At
 * construction it looks for a lifecycle owner and, if one is found, clears the click listeners and
 * animator listeners when that lifecycle is destroyed. setupSearchBarHints switches between a 64dp
 * search bar mode and a 56dp icon mode.
 */
package com.quadator.discover.customview

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setImageSourceWithVisibility
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.header.UnDividerHandler
import com.quadator.discover.R
import com.quadator.discover.databinding.DiscoveryCollapsableHeaderLayoutBinding

class DiscoveryCollapsableHeaderLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), UnDividerHandler {
    /**
     * Passing this as the parent attaches the inflated layout directly to this view.
     */
    private val binding: DiscoveryCollapsableHeaderLayoutBinding =
        DiscoveryCollapsableHeaderLayoutBinding.inflate(LayoutInflater.from(context), this)
    private var isLoading: Boolean = false

    /**
     * Exposes the streak touch target itself, so outside code can reference the same view that
     * setHeaderIcons wires to onStreakClick.
     */
    val streakContainer: View = binding.streakTouchContainer

    init {
        // Drop all listeners once the owning lifecycle is destroyed
        findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
            lifecycleOwner.lifecycle.addObserver(object :
                DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Removing itself first means the lifecycle no longer holds this observer,
                    // which in turn holds the binding.
                    lifecycleOwner.lifecycle.removeObserver(this)
                    binding.ivDropdown.setOnClickListener(null)
                    binding.touchContainer.setOnClickListener(null)
                    binding.ivMenu.setOnClickListener(null)
                    binding.searchHint.setOnClickListener(null)
                    binding.streakTouchContainer.setOnClickListener(null)
                    binding.searchHintCircular.clearAnimation()
                    // Drops every listener added by setReferAndEarnAnim, including ones that
                    // accumulated over repeated calls.
                    binding.referAndEarn.removeAllAnimatorListeners()
                    binding.referAndEarn.setOnClickListener(null)
                    binding.ttuTouchContainer.setOnClickListener(null)
                    super.onDestroy(owner)
                }
            })
        }
    }

    var title: String = ""
        set(value) {
            field = value
            binding.titleGoal.text = value
        }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        binding.loader.apply {
            if (isLoading) {
                playAnimation()
            } else {
                stopAnimation()
            }
        }
    }

    /**
     * Every listener is installed even when its lambda is null, so such a tap does nothing. The
     * chevron has two targets, touchContainer and ivDropdown, and the menu callback is shared by
     * ivMenu and searchHint.
     */
    fun setHeaderIcons(
        dropdownIcon: ImageSource = ImageSource.DrawableSource(R.drawable.ic_down_chevron_24),
        menuIcon: ImageSource = ImageSource.DrawableSource(R.drawable.ic_discovery_search),
        streakIcon: ImageSource = ImageSource.DrawableSource(R.drawable.ic_streak_fire),
        onChevronClick: (() -> Unit)? = null,
        onMenuClick: (() -> Unit)? = null,
        onStreakClick: (() -> Unit)? = null,
        onTtuClick: (() -> Unit)? = null
    ) {
        binding.apply {
            ivMenu.setImageSourceWithVisibility(menuIcon)
            ivMenu.setOnClickListener {
                onMenuClick?.invoke()
            }
            ivDropdown.setImageSourceWithVisibility(dropdownIcon)
            touchContainer.setOnClickListener {
                onChevronClick?.invoke()
            }
            ivDropdown.setOnClickListener {
                onChevronClick?.invoke()
            }
            ivStreak.setImageSource(streakIcon)
            streakTouchContainer.setOnClickListener {
                onStreakClick?.invoke()
            }

            searchHint.setOnClickListener {
                onMenuClick?.invoke()
            }

            ttuTouchContainer.setOnClickListener {
                onTtuClick?.invoke()
            }
        }
    }

    /**
     * A null or empty list selects icon mode: a 56dp container with the menu icon visible. For
     * example, listOf("show_static_search") shows discover_search without rotating, while
     * listOf("shoes", "bags") cycles those hints at an interval of 3000 under discover_search_for.
     */
    fun setupSearchBarHints(hints: List<String>?) {
        if (!hints.isNullOrEmpty()) {
            // The cast requires the container to sit in a ConstraintLayout. Reassigning
            // layoutParams makes the height change take effect on the next layout pass.
            binding.touchContainer.layoutParams = (binding.touchContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = resources.getDimensionPixelSize(R.dimen.dp_64)
            }
            binding.ivMenu.hide()
            binding.searchBarItems.show()
            // The marker key is checked anywhere in the list, so any other hints alongside it are
            // ignored.
            val hintText = if (hints.contains(SHOW_STATIC_SEARCH_KEY)) {
                R.string.discover_search
            } else {
                binding.searchHintCircular.setTextList(hints)
                binding.searchHintCircular.setFlippingTimeInterval(3000)
                R.string.discover_search_for
            }
            binding.searchText.text = context.getString(hintText)
        } else {
            binding.touchContainer.layoutParams = (binding.touchContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = resources.getDimensionPixelSize(R.dimen.dp_56)
            }
            binding.searchBarItems.hide()
            binding.ivMenu.show()
        }
    }

    /**
     * A scheduled slot takes priority: the streak group is hidden and its count, colour and
     * background are left as they were.
     */
    fun setStreakData(streakCount: Int, dailyCompleted: Boolean, isAnySlotScheduled: Boolean) {
        if (isAnySlotScheduled) {
            binding.streakGroup.hide()
            binding.ttuGroup.show()
        } else {
            binding.ttuGroup.hide()
            binding.streakGroup.show()
            // Zero is shown through the discover_no_days format string with 0 as its argument,
            // while 7 is shown as "7".
            binding.tvStreakDays.text = if (streakCount == 0) {
                context.getString(R.string.discover_no_days, streakCount)
            } else {
                streakCount.toString()
            }
            // The colour is resolved from a theme attribute, so it follows the theme applied to
            // tvStreakDays.
            val textColor = MaterialColors.getColor(
                binding.tvStreakDays,
                if (dailyCompleted) R.attr.colorOrange else R.attr.colorTextPrimary
            )
            binding.tvStreakDays.setTextColor(textColor)
            binding.streakTouchContainer.setBackgroundResource(
                if (dailyCompleted) {
                    R.drawable.bg_discovery_streak_btn_completed
                } else {
                    R.drawable.bg_discovery_streak_btn_ongoing
                }
            )
        }
    }

    /**
     * Each call adds another animator listener without removing the previous one, so
     * onReferAnimEnd can fire once per call made so far. These listeners are cleared only in the
     * destroy observer.
     */
    fun setReferAndEarnAnim(
        lottieSource: ImageSource,
        onIconClick: () -> Unit,
        onReferAnimEnd: () -> Unit
    ) {
        binding.referAndEarn.apply {
            setOnClickListener {
                onIconClick()
            }
            show()
            setImageSource(lottieSource)
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    onReferAnimEnd()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * Fulfils UnDividerHandler by showing or hiding the bottom divider.
     */
    override fun showDividerIf(isVisible: Boolean) {
        binding.divider.showIf(isVisible)
    }

    companion object {
        /**
         * Passed inside the hints list as a marker rather than as display text.
         */
        const val SHOW_STATIC_SEARCH_KEY = "show_static_search"
    }
}
