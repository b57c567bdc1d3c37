/*
 * Draws a row of story progress bars, one equally weighted UnStorySlideView per slide, with an
 * optional close icon at child index 0, and moves through them. When animation is enabled,
 * moveToNextInternal runs one ValueAnimator per slide. It widens the current bar from 0 to full
 * width and, when it ends naturally, increments currentStoryIndex and starts the next one. When
 * animation is off, the move methods fill bars in one step. currentStoryIndex, slideList and
 * valueAnimator are shared by every navigation method, and setData must run first because it
 * builds slideList. Window detach and lifecycle pause each keep their own resume flag, and both
 * flags are saved with the instance state.
 */
package com.quadator.designsystem.platform.widget.story

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.utils.addLifecycleEventObserver
import kotlinx.parcelize.Parcelize

class UnStorySlideHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The animator of the slide currently filling; replaced on every moveToNextInternal call and
     * null until the first one.
     */
    private var valueAnimator: ValueAnimator? = null
    private var data: Data? = null
    private var slideList: MutableList<UnStorySlideView> = mutableListOf()
    private var cancelIcon: ImageView? = null
    /**
     * Index into slideList of the active slide; safeIncrement and safeDecrement keep it within
     * 0..slideList.size - 1, and removeAllSlides resets it to 0.
     */
    private var currentStoryIndex = 0
    private var spacing4 = 0
    /**
     * Kept so ON_DESTROY can remove the autoplay start if it has not run yet.
     */
    private var runnable: Runnable? = null
    /**
     * Called when the last slide's animation ends without being canceled; the non-animated mode
     * never calls it.
     */
    var onStoryEnd: (() -> Unit)? = null
    /**
     * Sets [onCancelClick]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyOnCancelClick")
    fun setOnCancelClick(value: (() -> Unit)?) {
        onCancelClick = value
    }

    var onCancelClick: (() -> Unit)? = null
        set(value) {
            field = value
            // The click handler reads the property when the click happens, so assigning null later
            // makes clicks do nothing.
            cancelIcon?.setOnClickListener {
                onCancelClick?.invoke()
            }
        }
    var onSlideMove: ((Int) -> Unit)? = null  // currentStoryIndex

    /**
     * Set only when the view leaves the window mid-animation, so onAttachedToWindow resumes only
     * what onDetachedFromWindow paused.
     */
    private var wasAnimatingWhenDetached = false
    private var wasAnimatingWhenPaused = false
    /**
     * Raised by moveToPreviousSlide around its cancel call, because cancel also triggers
     * onAnimationEnd, which must then neither advance nor report the story end.
     */
    private var isAnimationCanceled = false

    init {
        spacing4 = resources.getDimension(R.dimen.spacing_4).toInt()
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.UnStorySlideHeaderView)

        // Attribute defaults are 3000 ms per slide, no slides, no autoplay, no close icon and no
        // animation.
        val slideDuration =
            typedArray.getInteger(R.styleable.UnStorySlideHeaderView_slideDuration, 3000)
        val slideCount =
            typedArray.getInteger(R.styleable.UnStorySlideHeaderView_slideCount, 0)
        val autoPlay =
            typedArray.getBoolean(R.styleable.UnStorySlideHeaderView_autoPlay, false)
        val showCancel =
            typedArray.getBoolean(R.styleable.UnStorySlideHeaderView_showCancel, false)
        val enableStoryAnimation =
            typedArray.getBoolean(R.styleable.UnStorySlideHeaderView_enableStoryAnimation, false)
        typedArray.recycle()

        setData(Data(slideCount, slideDuration, showCancel, enableStoryAnimation))
        gravity = Gravity.CENTER_VERTICAL
        if (autoPlay) {
            // Posted rather than called in the constructor; moveToNextInternal reads the slide
            // width as its end value, and that width is 0 before layout.
            runnable = Runnable {
                startStory()
            }.also {
                post(it)
            }
        }
        addLifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    pauseWhenViewPaused()
                }

                Lifecycle.Event.ON_RESUME -> {
                    resumeWhenViewResumed()
                }

                // cancelAnimation strips the listeners first so no end callback fires, and then
                // the pending autoplay and all callbacks are dropped.
                Lifecycle.Event.ON_DESTROY -> {
                    cancelAnimation()
                    removeCallbacks(runnable)
                    onSlideMove = null
                    onStoryEnd = null
                    onCancelClick = null
                }

                else -> {}
            }
        }
    }

    /**
     * Reports the index, then animates an int from 0 to the slide's current width over
     * storyDuration ms and writes each value as the progress width; for example, width 200 over
     * 3000 ms grows about 67 px per second. The end value is read once, so a slide of width 0
     * shows no progress but still ends after the duration.
     */
    fun moveToNextInternal() {
        onSlideMove?.invoke(currentStoryIndex)
        valueAnimator = ValueAnimator.ofInt(0, slideList[currentStoryIndex].width).apply {
            this.duration = data?.storyDuration?.toLong() ?: 3000
            interpolator = LinearInterpolator()
            addUpdateListener {
                val view = slideList[currentStoryIndex]
                view.setProgressWidth(it.animatedValue as Int)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit

                // Runs on a natural end or on end(). With 3 slides at index 2, onStoryEnd fires
                // and safeIncrement fails, so the chain stops. At index 0 the index becomes 1 and
                // the next animator starts. The flag is cleared last so the next animation starts
                // uncanceled.
                override fun onAnimationEnd(animation: Animator) {
                    if (!isAnimationCanceled && (currentStoryIndex == slideList.size - 1)) {
                        onStoryEnd?.invoke()
                    }
                    if (!isAnimationCanceled) {
                        if (safeIncrement()) {
                            moveToNextInternal()
                        }
                    }
                    isAnimationCanceled = false
                }

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationRepeat(animation: Animator) = Unit

            })
            start()
        }
    }

    /**
     * Stores the data before removeAllSlides, so the removal reads the new showCancel; slides are
     * then appended and the icon is inserted at index 0.
     */
    fun setData(data: Data) {
        this.data = data
        removeAllSlides()
        repeat(data.slideCount) {
            addSlide()
        }
        if (data.showCancel) {
            addCancelIcon()
        }
    }

    fun removeAllSlides() {
        // Keeps child 0 when a close icon is expected; each removal takes the child at that same
        // index, so the loop removes childCount - excludeCount views.
        val excludeCount = if ((data?.showCancel) == true) 1 else 0
        for (i in excludeCount until childCount)
            removeViewAt(excludeCount)
        slideList.clear()
        currentStoryIndex = 0
    }

    fun addCancelIcon() {
        // Resolves the theme's borderless selectable background to use as the icon's touch
        // feedback.
        val attributeResourceId = TypedValue()
        context.theme.resolveAttribute(
            R.attr.selectableItemBackgroundBorderless,
            attributeResourceId,
            true
        )
        cancelIcon = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(spacing4, 0, spacing4, 0)
            }
            setImageResource(R.drawable.ic_close_24)
            isClickable = true
            setBackgroundResource(attributeResourceId.resourceId)
            // Index 0 places the icon before every slide, and removeAllSlides relies on that
            // position to skip it.
            addView(this, 0)
        }
    }

    /**
     * Does nothing when there are no slides. In non-animated mode it fills the current bar at once
     * and reports the index.
     */
    fun startStory() {
        if (slideList.size > 0) {
            if (data?.enableStoryAnimation == true) {
                moveToNextInternal()
            } else {
                slideList[currentStoryIndex].setFullWidth()
                onSlideMove?.invoke(currentStoryIndex)
            }
        }
    }

    /**
     * Width 0 with weight 1 makes all bars share the row width left after the close icon equally.
     */
    fun addSlide() {
        UnStorySlideView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
                setMargins(spacing4, 0, spacing4, 0)
            }
            slideList.add(this)
            this@UnStorySlideHeaderView.addView(this)
        }
    }

    /**
     * end() jumps the animator to full width and runs onAnimationEnd, which advances and starts
     * the next slide, so both modes move forward by one.
     */
    fun moveToNextSlide() {
        if (data?.enableStoryAnimation == true) {
            valueAnimator?.end()
        } else {
            moveToNextWithoutAnimation()
        }
    }

    /**
     * At the last slide safeIncrement fails, and nothing is filled or reported.
     */
    fun moveToNextWithoutAnimation() {
        if (safeIncrement()) {
            slideList[currentStoryIndex].setFullWidth()
            onSlideMove?.invoke(currentStoryIndex)
        }
    }

    fun pause() {
        valueAnimator?.pause()
    }

    fun resume() {
        valueAnimator?.resume()
    }

    /**
     * Listeners are removed before cancel so the end callback cannot advance the index or start
     * another animator.
     */
    fun cancelAnimation() {
        valueAnimator?.removeAllListeners()
        valueAnimator?.cancel()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (wasAnimatingWhenDetached) {
            resume()
            wasAnimatingWhenDetached = false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isAnimating()) {
            pause()
            wasAnimatingWhenDetached = true
        }
    }

    fun isAnimating(): Boolean {
        return valueAnimator?.isRunning == true
    }

    /**
     * The flag is set only when something was running, so resumeWhenViewResumed resumes only an
     * animator that this method paused.
     */
    fun pauseWhenViewPaused() {
        if (isAnimating()) {
            pause()
            wasAnimatingWhenPaused = true
        }
    }

    fun resumeWhenViewResumed() {
        if (wasAnimatingWhenPaused) {
            resume()
            wasAnimatingWhenPaused = false
        }
    }

    /**
     * Cancel runs onAnimationEnd synchronously, so the flag is held around it to block the
     * auto-advance. The current bar is then cleared, the previous bar is cleared if one exists,
     * and animation restarts there; at index 0, slide 0 restarts.
     */
    fun moveToPreviousSlide() {
        if (data?.enableStoryAnimation == true) {
            isAnimationCanceled = true
            valueAnimator?.cancel()
            isAnimationCanceled = false
            slideList[currentStoryIndex].setProgressWidth(0)
            if (safeDecrement()) {
                slideList[currentStoryIndex].setProgressWidth(0)
            }
            moveToNextInternal()
        } else {
            moveToPreviousSlideWithoutAnimation()
        }
    }

    fun moveToPreviousSlideWithoutAnimation() {
        // At index 0 the bar stays as it is, and because safeDecrement fails, no move is reported.
        if (currentStoryIndex != 0) {
            slideList[currentStoryIndex].setProgressWidth(0)
        }
        if (safeDecrement()) {
            onSlideMove?.invoke(currentStoryIndex)
        }
    }

    fun safeIncrement(): Boolean {
        // With an empty list the check is 0 < -1, so the index never moves past a valid slideList
        // position.
        if (currentStoryIndex < slideList.size - 1) {
            currentStoryIndex++
            return true
        }
        return false
    }

    fun safeDecrement(): Boolean {
        if (currentStoryIndex > 0) {
            currentStoryIndex--
            return true
        }
        return false
    }

    /**
     * Only the two pause flags are saved; currentStoryIndex and bar progress are not.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SavedState(
            superState,
            wasAnimatingWhenDetached,
            wasAnimatingWhenPaused
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            wasAnimatingWhenPaused = state.wasAnimatingWhenPaused
            wasAnimatingWhenDetached = state.wasAnimatingWhenDetached
            super.onRestoreInstanceState(state.state)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * storyDuration is in milliseconds per slide.
     */
    data class Data(
        val slideCount: Int,
        val storyDuration: Int = 3000,
        val showCancel: Boolean = false,
        val enableStoryAnimation: Boolean = false
    )

    @Parcelize
    data class SavedState(
        val state: Parcelable?,
        val wasAnimatingWhenDetached: Boolean,
        val wasAnimatingWhenPaused: Boolean
    ) : View.BaseSavedState(state)
}
