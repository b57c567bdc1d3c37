/*
 * Extension helpers for views, fragments, activities, tooltips and RecyclerView. Most of them
 * start an entrance or exit animation right away, using view animations (TranslateAnimation,
 * AnimationSet), ObjectAnimator sets or the view's ViewPropertyAnimator. Others show an error
 * bottom sheet built from a network error, hook the back press, keep the screen on or size the
 * recycled-view pool. The functions share no state of their own, but View.animate() hands back the
 * same animator for a view each time, so the listener set by one helper stays until another helper
 * replaces or clears it.
 */
package com.quadator.compete.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.quadator.compete.R
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.practice.utils.OnSingleClickListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

fun View.setOnSingleClickListener(onSingleClick: (view: View) -> Unit) {
    // Replaces any click listener already set on the view; the lambda receives the clicked view
    // that OnSingleClickListener hands on.
    setOnClickListener(OnSingleClickListener { view -> onSingleClick(view) })
}

fun UnAnalyticsFragment.onBackPressedDispatcher(handleBackClick: () -> Unit) {
    // Tied to viewLifecycleOwner, so the callback is removed when the fragment's view is
    // destroyed; this must run while that view exists. Because the callback is created enabled,
    // back presses go to handleBackClick instead of the default handling. Nothing is registered
    // when the fragment has no activity.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackClick()
        }
    })
}

fun View.slideAnimation(
    direction: SlideDirection,
    type: SlideType,
    duration: Long,

    ) {
    // Window coordinates of the view's left and top edges; the slide distance is that offset plus
    // the view's size.
    val location = IntArray(2)
    getLocationInWindow(location)
    // In these four cases the view travels past the right or bottom edge, so its offset from the
    // left or top is not enough. Screen width or height is used instead, e.g. RIGHT HIDE on a 1080
    // px wide screen with a 200 px view moves it 1280 px.
    if ((type == SlideType.HIDE && (direction == SlideDirection.RIGHT || direction == SlideDirection.DOWN))
        || (type == SlideType.SHOW && (direction == SlideDirection.LEFT || direction == SlideDirection.UP))
    ) {
        val displayMetrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(displayMetrics)
        location[0] = displayMetrics.widthPixels
        location[1] = displayMetrics.heightPixels
    }
    val fromXView: Float
    val toXView: Float
    val fromYView: Float
    val toYView: Float
    // The when covers all four directions, so each branch must assign all four vals. Example, LEFT
    // HIDE with x = 100 and width 200: the view goes from 0 to -300, leaving its right edge at 0.
    when (direction) {
        SlideDirection.LEFT -> {
            fromXView = if (type == SlideType.HIDE) 0F else 1F * (location[0] + width)
            toXView = if (type == SlideType.HIDE) -1F * (location[0] + width) else 0F
            fromYView = 0F
            toYView = 0F
        }
        SlideDirection.RIGHT -> {
            fromXView = if (type == SlideType.HIDE) 0F else -1F * (location[0] + width)
            toXView = if (type == SlideType.HIDE) 1F * (location[0] + width) else 0F
            fromYView = 0F
            toYView = 0F
        }
        SlideDirection.UP -> {
            fromXView = 0F
            toXView = 0F
            fromYView = if (type == SlideType.HIDE) 0F else 1F * (location[1] + height)
            toYView = if (type == SlideType.HIDE) -1F * (location[1] + height) else 0F
        }
        SlideDirection.DOWN -> {
            fromXView = 0F
            toXView = 0F
            fromYView = if (type == SlideType.HIDE) 0F else -1F * (location[1] + height)
            toYView = if (type == SlideType.HIDE) 1F * (location[1] + height) else 0F
        }
    }
    // This constructor takes absolute pixel deltas from the layout position; only the drawing
    // moves, not the layout bounds.
    val animation: Animation = TranslateAnimation(
        fromXView,
        toXView, fromYView, toYView
    )
    animation.duration = duration
    // Setting VISIBLE at start lets SHOW work on a hidden view. For HIDE the view is set INVISIBLE
    // at the end, because a view animation's end position is not kept and the view would otherwise
    // reappear in place.
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            visibility = View.VISIBLE
        }

        override fun onAnimationRepeat(animation: Animation) {}
        override fun onAnimationEnd(animation: Animation) {
            if (type == SlideType.HIDE) {
                visibility = View.INVISIBLE
            }
        }
    })
    startAnimation(animation)
}

fun View.scaleAndSlideToCenter(
    startScale: Float = 1f,
    endScale: Float = 1f,
    duration: Long = 200,
    onAnimationEnd: (() -> Unit)? = null
) {
    // Inside with, widthPixels comes from the metrics while width is still the view's. If no
    // WindowManager is returned, widthPixels stays 0.
    with(DisplayMetrics()) {
        (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.getMetrics(this)

        val displayWidth = widthPixels

        val viewLocation = IntArray(2)
        getLocationInWindow(viewLocation)

        // Shift that puts the view's centre at the screen's centre, using its width at startScale.
        // Example: 1080 px screen, view at x = 100, width 200, scale 1: 540 - (100 + 100) = 340.
        val pullTranslationX = displayWidth / 2f - (viewLocation[0] + (width * startScale) / 2f)
        // All three animators start together with the same duration; with one value, translationX
        // animates from its current value.
        AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(this@scaleAndSlideToCenter, "translationX", pullTranslationX).apply {
                setDuration(duration)
            }).with(ObjectAnimator.ofFloat(this@scaleAndSlideToCenter, "scaleY", startScale, endScale).apply {
                setDuration(duration)
            }).with(ObjectAnimator.ofFloat(this@scaleAndSlideToCenter, "scaleX", startScale, endScale).apply {
                setDuration(duration)
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    /* no-op */
                }

                // Animator listeners also receive onAnimationEnd after a cancel, so the callback
                // runs in that case too.
                override fun onAnimationEnd(animation: Animator) {
                    onAnimationEnd?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                    /* no-op */
                }

                override fun onAnimationRepeat(animation: Animator) {
                    /* no-op */
                }
            })
        }.start()
    }
}

fun View.scaleViewFromCenter(
    scaleValue: Float,
    duration: Long = 200,
    onAnimationEnd: (() -> Unit)? = null
) {
    // Scale always starts at 1, so a view already scaled jumps back to 1 first.
    AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(this@scaleViewFromCenter, "scaleY", 1f, scaleValue).apply {
                setDuration(duration)
            },
            ObjectAnimator.ofFloat(this@scaleViewFromCenter, "scaleX", 1f, scaleValue).apply {
                setDuration(duration)
            })
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                /* no-op */
            }

            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
                /* no-op */
            }

            override fun onAnimationRepeat(animation: Animator) {
                /* no-op */
            }
        })
        start()
    }
}

fun View.showWithFadeIn(duration: Long = 200) {
    // Alpha is reset to 0 first, so the fade starts from transparent even on a visible view; the
    // property animator starts on its own without start().
    alpha = 0.0F

    // No listener is set here, so one left on this view's shared animator by an earlier helper
    // still fires when this fade ends.
    animate()
        .alpha(1.0f)
        .setDuration(duration)

    show()
}

fun ViewGroup.hideWithFadeOut(
        duration: Long = 200,
        translationX : Float = 0f,
        translationY : Float = 0f,
        onAnimationEnd: (() -> Unit)? = null
) {
    // translationX and translationY are absolute end values, not offsets. Visibility is left
    // unchanged; the view ends VISIBLE at alpha 0 unless onAnimationEnd hides it.
    animate()
        .alpha(0f)
        .translationX(translationX)
        .translationY(translationY)
        .setDuration(duration).setListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd?.invoke()
            }

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        }).start()
}

fun ViewGroup.showWithFadeIn(
    duration: Long = 200,
    translationX : Float = 0f,
    translationY : Float = 0f,
    onAnimationEnd: (() -> Unit)? = null
) {
    // Starts from transparent so the fade is visible even if the group was already shown.
    alpha = 0F
    animate()
        .alpha(1F)
        .translationX(translationX)
        .translationY(translationY)
        .setDuration(duration).setListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd?.invoke()
            }

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        }).start()

    // show() runs after the animation is set up, so the group becomes visible already at alpha 0.
    show()
}

fun View.slideToDown(translationX: Float, duration: Long, onAnimationEnd: (() -> Unit)?) {
    // The value passed as translationX becomes the target translationY, an absolute value, reached
    // at constant speed. The listener stays on the view's shared animator after the slide.
    val slideLeftAnim =
        animate()
            .setInterpolator(LinearInterpolator())
            .setDuration(duration).setListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    onAnimationEnd?.invoke()
                }

                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })
    slideLeftAnim.translationY(translationX).start()
}

fun View.slideToUp(translationX: Float, duration: Long) {
    val slideLeftAnim =
        animate()
            .setInterpolator(LinearInterpolator())
            .setDuration(duration).setListener(null)
    // setListener(null) clears the listener left by slideToDown. Without it, slideDownAndUp's end
    // callback would fire again after this slide and start it over and over.
    slideLeftAnim.translationY(-translationX).start()
}

fun View.slideDownAndUp(translationX: Float, duration: Long) {
    // Integer division, so an odd duration loses 1 ms; e.g. 301 gives 150 ms down and 150 ms up.
    val durationForEach = duration / 2
    slideToDown(translationX, durationForEach) {
        // -0F is 0, so the view returns to its untranslated position.
        slideToUp(0F, durationForEach)
    }
}

fun View.slideFromLeft(translationX: Float, duration: Long = 200, hideFirst: Boolean = true, endTranslationX: Float = 0F, onAnimationEnd: (() -> Unit)? = null) {
    // With hideFirst the view is hidden, placed off to the left and shown again in the same pass.
    if (hideFirst) hide()
    setTranslationX(-translationX)
    show()
    // Ends at -endTranslationX; e.g. translationX 500 and endTranslationX 20 slide the view from
    // -500 to -20.
    val viewPropertyAnimator = animate().translationX(0F - endTranslationX).setDuration(duration)
    // Clears any listener left on this view's shared animator, so an earlier callback does not
    // fire when this slide ends.
    viewPropertyAnimator.setListener(null)
    if (onAnimationEnd != null) {
        viewPropertyAnimator.setListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd()
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }
    viewPropertyAnimator.start();
}


/**
 * Mirror of slideFromLeft: the view starts at +translationX and ends at +endTranslationX.
 */
fun View.slideFromRight(translationX: Float, duration: Long = 200, hideFirst: Boolean = true, endTranslationX: Float = 0F, onAnimationEnd: (() -> Unit)? = null) {
    if (hideFirst) hide()
    setTranslationX(translationX)
    show()
    val viewPropertyAnimator = animate().translationX(endTranslationX + 0F).setDuration(duration)
    // Clears a listener left from an earlier call on the same animator before an optional new one
    // is set.
    viewPropertyAnimator.setListener(null)
    if (onAnimationEnd != null) {
        viewPropertyAnimator.setListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd()
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }
    viewPropertyAnimator.start();
}

fun LottieAnimationView.onAnimationEnd(onEnd: () -> Unit) {
    // Each call adds one more listener and none is removed, so calling this twice runs onEnd twice
    // per finished animation.
    addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            onEnd()
        }
    })
}

fun UnAnalyticsFragment.showError(error: NetworkResponse.ErrorData, tryAgain: () -> Unit) {
    // The icon depends on an exact match of errorMessage with NO_INTERNET_ERROR_MSG; any other
    // message gets the generic icon.
    val bsData = InfoBottomSheetFragment.Data(
        error.errorMessage,
        error.errorMessageDesc,
        iconImage = ImageSource.DrawableSource(
            if (error.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) {
                R.drawable.ic_error_bs_icon
            } else {
                R.drawable.ic_spot_bs_something_went_wrong
            },
        ),
        comboButtonData = UnComboButtonData.Single(
            buttonStart = UnButtonData(
                text = getString(R.string.try_again),
                type = UnButtonNew.ButtonType.PRIMARY
            )
        )
    )
    // The single primary try-again button is wired to tryAgain through startButtonClickListener.
    showBottomSheet(
        bsData, startButtonClickListener = tryAgain
    )
}

fun Fragment.showError(error: NetworkResponse.ErrorData, tryAgain: () -> Unit, cancel: () -> Unit) {
    // Same content as the single-button version, but with a secondary cancel button at the start
    // and a primary try-again button at the end.
    val bsData = InfoBottomSheetFragment.Data(
        error.errorMessage,
        error.errorMessageDesc,
        iconImage = ImageSource.DrawableSource(
            if (error.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) {
                R.drawable.ic_error_bs_icon
            } else {
                R.drawable.ic_spot_bs_something_went_wrong
            }
        ),
        comboButtonData = UnComboButtonData.Double(
            buttonStart = UnButtonData(
                text = getString(R.string.cancel),
                type = UnButtonNew.ButtonType.SECONDARY
            ),
            buttonEnd = UnButtonData(
                text = getString(R.string.try_again),
                type = UnButtonNew.ButtonType.PRIMARY
            )
        )
    )
    // tryAgain and cancel are passed by position, so their order must match showBottomSheet's
    // parameter order.
    showBottomSheet(
        bsData, tryAgain, cancel
    )

}

fun AppCompatActivity.keepScreenOn() {
    // Applies only to this activity's window and stays until the flag is cleared.
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

fun UnToolTipView.showWithAutoDismiss(
    anchorView: View?,
    yOffsetFromView: Int? = 0,
    marginStart: Int = 0,
    marginEnd: Int = 0,
    viewLifecycleOwner: LifecycleOwner,
    seconds: Int
): Job? {
    // Stays null when anchorView is null, in which case nothing is shown and the caller gets null
    // back.
    var job: Job? = null
    if (anchorView != null) {
        // Shows at once only when the anchor has a layout and none is pending; otherwise its
        // position is not final yet.
        if (anchorView.isLaidOut && !anchorView.isLayoutRequested) {
            show(anchorView, yOffsetFromView ?: 0, marginStart, marginEnd)
        } else {
            // Wait for the anchor's first layout, then show once and stop listening
            anchorView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed before showing, so later layout passes do not show the tooltip
                    // again.
                    v.removeOnLayoutChangeListener(this)
                    show(anchorView, yOffsetFromView ?: 0, marginStart, marginEnd)
                }
            })
        }
        // Scheduled at once, even while showing waits for layout. launchWhenResumed holds the
        // coroutine while the owner is below RESUMED, and the coroutine ends when the owner is
        // destroyed. Callers can cancel the returned job to keep the tooltip.
        job = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Int times Long gives a Long, e.g. 3 seconds becomes 3000 ms.
            delay(seconds.times(1000L))
            dismiss()
        }
    }
    return job
}

fun View.hideWithFadeOut(
    duration: Long,
    fromX: Float = 0.0f,
    fromY: Float = 0.0f,
    toX: Float = 0.0f,
    toY: Float = 0.0f
) {
    // Passing true makes the set's interpolator apply to both children; the set's duration also
    // applies to them.
    val hideAnimation = AnimationSet(true)

    // Pixel deltas from the layout position, moving from (fromX, fromY) to (toX, toY).
    TranslateAnimation(fromX, toX, fromY, toY).also {
        hideAnimation.addAnimation(it)
    }

    AlphaAnimation(1f, 0f).also {
        hideAnimation.addAnimation(it)
    }

    hideAnimation.interpolator = FastOutSlowInInterpolator()
    hideAnimation.duration = duration
    hideAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) = Unit

        // The view is set INVISIBLE at the end because a view animation's faded state is not kept;
        // the view still takes its layout space.
        override fun onAnimationEnd(animation: Animation?) = invisible()

        override fun onAnimationRepeat(animation: Animation?) = Unit

    })
    startAnimation(hideAnimation)
}

fun View.showWithFadeIn(
    duration: Long,
    fromX: Float = 0.0f,
    fromY: Float = 0.0f,
    toX: Float = 0.0f,
    toY: Float = 0.0f
) {
    val showAnimationSet = AnimationSet(true)

    TranslateAnimation(fromX, toX, fromY, toY).also {
        showAnimationSet.addAnimation(it)
    }

    AlphaAnimation(0f, 1f).also {
        showAnimationSet.addAnimation(it)
    }

    showAnimationSet.interpolator = FastOutSlowInInterpolator()
    showAnimationSet.duration = duration
    showAnimationSet.setAnimationListener(object : Animation.AnimationListener {
        // Shows the view when the animation starts, so it is visible while it fades in.
        override fun onAnimationStart(animation: Animation?) = show()

        // Nothing is kept at the end, so with a non-zero toX or toY the view is drawn back at its
        // layout position.
        override fun onAnimationEnd(animation: Animation?) = Unit

        override fun onAnimationRepeat(animation: Animation?) = Unit

    })
    startAnimation(showAnimationSet)
}

fun moveView(
    viewToBeMoved: View,
    targetView: View,
    duration: Long,
    onAnimationEnd: (() -> Unit)?
) {
    // x and y include translation and are in parent coordinates, so both views need the same
    // parent for the centres to line up. Example: target x = 100 and width 201, moved view width
    // 50, gives 100 + 100 - 25 = 175, after integer division of the widths.
    val toX =
        targetView.x + ((targetView.width) / 2) - (viewToBeMoved.width) / 2
    val toY = targetView.y + (targetView.height / 2) - (viewToBeMoved.height / 2)

    // Animates to absolute x and y, whatever translation the view already has.
    val viewPropertyAnimator = viewToBeMoved.animate().x(toX).y(toY).setDuration(duration)
    // With a null callback the listener is not cleared, so one left on this view's animator by an
    // earlier helper still fires.
    if (onAnimationEnd != null) {
        viewPropertyAnimator.setListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd.invoke()
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

        })
    }
    viewPropertyAnimator.start()
}

/**
 * Lets the recycled-view pool keep maxPoolSize views of each of the first viewTypeCount view types
 * (for adapters that give each position its own view type).
 */
fun RecyclerView.setMaxViewPoolSize(viewTypeCount: Int, maxPoolSize: Int) {
    // View types outside 0 until viewTypeCount keep their current limit; a count of 0 or less
    // changes nothing.
    for (viewType in 0 until viewTypeCount) {
        recycledViewPool.setMaxRecycledViews(viewType, maxPoolSize)
    }
}
