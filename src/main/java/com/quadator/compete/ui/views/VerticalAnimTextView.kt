/*
 * Shows a list of text items one after another in two stacked text views, sliding each item up and
 * fading it, with the style picked by the translation type. setData stores the items behind a
 * blank leading entry. startAnimation then resets the view and calls loopAnimations, which
 * animates the item at index. After animDuration a posted callback either waits the next item's
 * haltDuration through loopAgain and moves index on, or clears the text and calls onAnimationEnd.
 * cancelAnimation bumps animationGeneration, so callbacks still queued from an earlier run see the
 * change and return. setData must be called before startAnimation, or nothing runs.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.quadator.compete.databinding.LayoutVerticalAnimTextViewBinding
import com.quadator.compete.listeners.ViewAnimationListener
import com.quadator.compete.utils.compete_sounds.CompeteSound
import com.quadator.compete.utils.compete_sounds.CompeteSoundPlayer
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

class VerticalAnimTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
            LayoutVerticalAnimTextViewBinding.inflate(LayoutInflater.from(context), this)
    private val currentText = binding.currentTextView
    private val nextText = binding.nextTextView
    private var index = 0
    /**
     * Every posted callback captures this value and returns if it has changed, so a cancelled run
     * can neither touch the views nor advance index.
     */
    private var animationGeneration = 0
    private var itemData: List<VerticalAnimTextItemData>? = null
    private var viewData: VerticalAnimTextViewData? = null
    private var animDuration: Long? = null
    private var mAnimationListener: ViewAnimationListener? = null
    private var mCoroutineScope: LifecycleCoroutineScope? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    fun setData(
            viewDataList: VerticalAnimTextViewData,
            mAnimationListener: ViewAnimationListener? = null,
    ) {
        // Stops the current run first, so callbacks still queued for the old list are dropped.
        cancelAnimation()
        viewData = viewDataList
        // A blank leading item lets the first real entry animate in
        itemData = mutableListOf<VerticalAnimTextItemData>().apply {
            // The blank entry borrows the first real item's textAppearance, so its style matches.
            // With an empty data list it is the only entry and has no appearance.
            add(
                    VerticalAnimTextItemData(
                            text = "",
                            textAppearance = viewDataList.data.firstOrNull()?.textAppearance
                    )
            )
            addAll(viewDataList.data)
        }
        animDuration = viewDataList.animDuration
        this.mAnimationListener = mAnimationListener

        // The sound scope comes only from the view data; when it is null, playSound does nothing.
        mCoroutineScope = viewData?.lifecycleCoroutineScope
    }

    /**
     * Loads the item at position into textView (style, text, and top and bottom padding converted
     * from dp to px), then shows it. Positions outside 0 until size leave the view unchanged.
     */
    fun setTextViewAttributes(textView: TextView, position: Int) {
        if (position >= 0 && itemData != null && position < itemData?.size?.plus(
                        0
                ) ?: 0
        ) {
            itemData?.get(position)?.let {
                it.textAppearance?.let { _ ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // textAppearance is turned into an Int style resource; before API M the
                        // overload that takes a Context is used.
                        textView.setTextAppearance(it.textAppearance!!.toInt())
                    } else {
                        textView.setTextAppearance(textView.context, it.textAppearance!!.toInt())
                    }
                }
                textView?.text = it.text
                textView.setPadding(
                        0,
                        textView.context.dpToPx(getTopPadding(it)),
                        0,
                        textView.context.dpToPx(getBottomPadding(it))
                )
                textView.show()
            }
        }

    }

    /**
     * In the two modes that move text upward, top padding is lineHeight plus translateUpwards, for
     * example 20 + 8 = 28 dp; other modes get 0. Both fields must be non-null in those modes,
     * because !! throws on null.
     */
    fun getTopPadding(itemData: VerticalAnimTextItemData): Float {
        return when (viewData?.translationType) {
            AnimationTranslationType.TRANSLATE_FROM_DOWN_TO_UP -> {
                itemData.lineHeight!! + itemData.translateUpwards!!
            }
            AnimationTranslationType.TRANSLATE_ONLY_UPWARDS -> {
                itemData.lineHeight!! + itemData.translateUpwards!!
            }
            else -> 0.0F
        }
    }

    /**
     * In the two modes that bring text in from below, bottom padding is lineHeight plus
     * translateFromBottom, for example 20 + 12 = 32 dp; other modes get 0.
     */
    fun getBottomPadding(itemData: VerticalAnimTextItemData): Float {
        return when (viewData?.translationType) {
            AnimationTranslationType.TRANSLATE_FROM_DOWN_TO_UP -> {
                itemData.lineHeight!! + itemData.translateFromBottom!!
            }
            AnimationTranslationType.TRANSLATE_FROM_DOWN -> {
                itemData.lineHeight!! + itemData.translateFromBottom!!
            }
            else -> 0.0F
        }
    }

    /**
     * Does nothing until data is set. The cancel resets index to 0, so every start replays from
     * the blank leading item.
     */
    fun startAnimation() {
        if (itemData != null && itemData?.isNotEmpty() == true) {
            cancelAnimation()
            loopAnimations()
        }
    }

    /**
     * Once index is past the last item, both views are cleared (text is kept if keepLastItem is
     * set) and the listener is notified.
     */
    fun loopAnimations() {
        itemData?.let {
            if (index >= it.size) {
                clearText(currentText)
                clearText(nextText)
                mAnimationListener?.onAnimationEnd()
                return
            } else {
                animateViewWithTranslation()
            }
        }
    }

    fun animateViewWithTranslation(){
        if (viewData != null && itemData != null && index < itemData!!.size) {
            resetViewPositions()
            // NONE writes the item's text directly and schedules no further step.
            when (viewData?.translationType) {
                AnimationTranslationType.TRANSLATE_FROM_DOWN_TO_UP -> {
                    animateViews(index)
                }
                AnimationTranslationType.TRANSLATE_ONLY_UPWARDS -> {
                    animateCurrentText(index)
                }
                AnimationTranslationType.TRANSLATE_FROM_DOWN -> {
                    animateNextText(index)
                }
                AnimationTranslationType.NONE -> {
                    noAnimation(index)
                }
                else -> {

                }

            }
        }
    }

    /**
     * Puts currentText at rest and nextText one view height lower. Before layout the height is 0,
     * so both start at 0.
     */
    fun resetViewPositions() {
        currentText.translationY = 0F
        nextText.translationY = nextText.height.toFloat()
    }

    fun noAnimation(position: Int) {
        nextText.hide()
        itemData?.let {
            if (position < it.size) {
                currentText.text = it[position].text
            }
        }
    }

    /**
     * TRANSLATE_ONLY_UPWARDS: only currentText moves, sliding up its own height while fading out.
     * After animDuration the next item is loaded into currentText and shown through its
     * haltDuration before it animates. After the last item, both views are cleared and the
     * listener is told.
     */
    fun animateCurrentText(position: Int) {
        nextText.hide()
        currentText.show()
        itemData?.apply {
            if (position < size) {
                setTextViewAttributes(currentText, position)
                playAnimation(currentText, this[position])
                val generation = animationGeneration
                postDelayed({
                    if (generation != animationGeneration) return@postDelayed
                    if (position + 1 < size) {
                        setTextViewAttributes(currentText, position + 1)
                        loopAgain(position, this[position + 1].haltDuration ?: 0)
                    } else {
                        clearText(currentText)
                        clearText(nextText)
                        mAnimationListener?.onAnimationEnd()
                    }
                }, viewData?.animDuration ?: 0)
            } else {
                clearText(currentText)
            }
        }
    }

    /**
     * reverse picks the fade-in alpha; the movement is always upward by the view's height. The
     * item's sound plays only if it has one.
     */
    fun playAnimation(
            textView: AppCompatTextView,
            itemData: VerticalAnimTextItemData,
            reverse: Boolean = false
    ) {
        textView.startAnimation(getAnimationSet(textView, reverse))
        itemData.soundOnAnimation?.run {
            playSound(this)
        }
    }

    /**
     * Waits haltDuration, then moves index to the next item and re-enters loopAnimations. For
     * example, with animDuration 400 and a next halt of 1000, the next item starts 1400 ms after
     * the previous one.
     */
    fun loopAgain(position: Int, haltDuration: Long) {
        val generation = animationGeneration
        postDelayed({
            if (generation != animationGeneration) return@postDelayed
            index = position + 1
            loopAnimations()
        }, haltDuration ?: 0L)
    }

    /**
     * With keepLastItem set, the text stays unless forceClear is true; translationY is reset in
     * every case.
     */
    fun clearText(textView: AppCompatTextView, forceClear: Boolean = false) {
        if (viewData?.keepLastItem == false || forceClear) {
            textView.text = ""
        }
        textView.translationY = 0F
    }

    /**
     * TRANSLATE_FROM_DOWN: every item goes through nextText, which slides up while fading in;
     * currentText stays hidden.
     */
    fun animateNextText(position: Int) {
        currentText.hide()
        nextText.show()
        itemData?.apply {
            if (position < size) {
                setTextViewAttributes(nextText, position)
                playAnimation(nextText, this[position], true)
                val generation = animationGeneration
                postDelayed({
                    if (generation != animationGeneration) return@postDelayed
                    if (position + 1 < size) {
                        loopAgain(position, this[position + 1].haltDuration ?: 0)
                    } else {
                        clearText(currentText)
                        clearText(nextText)
                        mAnimationListener?.onAnimationEnd()
                    }
                }, viewData?.animDuration ?: 0)
            } else {
                clearText(nextText)
            }
        }

    }

    /**
     * TRANSLATE_FROM_DOWN_TO_UP: currentText holds the item at position and slides up fading out,
     * while nextText holds the following item and slides up fading in. After animDuration nextText
     * is hidden and currentText takes the following item, so that text stays on screen during its
     * halt.
     */
    fun animateViews(position: Int) {
        currentText.visibility = View.VISIBLE
        itemData?.also {
            if (position < it.size) {
                setTextViewAttributes(currentText, position)
                if (position + 1 < it.size) {
                    setTextViewAttributes(nextText, position + 1)
                    nextText.startAnimation(getAnimationSet(nextText, true))
                    playAnimation(nextText,it[position + 1], true)
                }
                currentText.startAnimation(getAnimationSet(currentText))
                val generation = animationGeneration
                postDelayed({
                    if (generation != animationGeneration) return@postDelayed
                    nextText.hide()
                    if (position + 1 < it.size) {
                        setTextViewAttributes(currentText, position + 1)
                        loopAgain(position, it[position + 1].haltDuration ?: 0)
                    } else {
                        clearText(currentText)
                        // nextText is cleared even when keepLastItem is set, leaving only
                        // currentText showing the kept line.
                        clearText(nextText, true)
                        mAnimationListener?.onAnimationEnd()
                    }
                }, viewData?.animDuration ?: 0)
            } else {
                mAnimationListener?.onAnimationEnd()
                clearText(currentText)
                clearText(nextText)
            }
        }

    }

    /**
     * Builds a linear Y translation from 0 to minus the view's height (for example 0 to -60 px for
     * a 60 px view) and a linear alpha, both lasting animDuration. useAlpha true fades from 0 to 1
     * for an entering view; false fades from 1 to 0 for a leaving one.
     */
    fun getAnimationSet(textView: AppCompatTextView, useAlpha: Boolean = false): AnimationSet {
        // Passing true makes the set share one interpolator across both animations.
        val animationSet = AnimationSet(true)
        val translateAnimation =
                TranslateAnimation(0f, 0f, 0f, (-1 * textView.height).toFloat()).apply {
                    duration = animDuration ?: 0L
                    interpolator = LinearInterpolator()
                }
        val alphaAnimation =
                AlphaAnimation(if (useAlpha) 0f else 1f, if (useAlpha) 1f else 0f).apply {
                    duration = animDuration ?: 0L
                    interpolator = LinearInterpolator()
                }
        animationSet.addAnimation(translateAnimation)
        animationSet.addAnimation(alphaAnimation)
        return animationSet
    }

    private fun setCoroutineScope(coroutineScope: LifecycleCoroutineScope) {
        mCoroutineScope = coroutineScope
    }

    /**
     * Plays only when a scope has been supplied through setData or setCoroutineScope.
     */
    fun playSound(sound: CompeteSound) {
        mCoroutineScope?.run {
            CompeteSoundPlayer.play(context, this, sound)
        }
    }

    fun stopSound() {
        CompeteSoundPlayer.stop()
    }

    /**
     * Cancelling on detach stops queued callbacks from driving a view that is off screen, and
     * stops the sound.
     */
    override fun onDetachedFromWindow() {
        cancelAnimation()
        super.onDetachedFromWindow()

    }

    /**
     * Empties both views, stops their running animations, rewinds index and bumps the generation,
     * which drops every queued callback. It also stops whatever CompeteSoundPlayer is playing.
     */
    fun cancelAnimation() {
        currentText.text = ""
        currentText.clearAnimation()
        nextText.text = ""
        nextText.clearAnimation()
        index = 0
        animationGeneration++
        stopSound()
    }
}
