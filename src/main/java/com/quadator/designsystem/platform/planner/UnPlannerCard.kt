/*
 * Renders a planner card in one of two layouts, picked by the Data variant passed to setData, and
 * forwards taps on its bottom button to a caller-supplied lambda. The views come from a layout
 * inflated once into the card itself. The init block finds the view tree's lifecycle owner, either
 * at once or on first attach. It registers an observer that drops the lambda when that lifecycle
 * is destroyed. Detaching from the window drops the lambda too, so callers must set it again after
 * the card is reattached.
 */
package com.quadator.designsystem.platform.planner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnIntroductionNudgeCardBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButtonData

/**
 * Design System element for the introduction to planner/nudge screen card
 * @param attrs : attrs for view
 * @param defStyleAttr : default style for the view
 */
class UnPlannerCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Sets [buttonClickListener]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyButtonClickListener")
    fun setButtonClickListener(value: (() -> Unit)?) {
        buttonClickListener = value
    }

    /**
     * Read only when the bottom button is tapped, so it can be set before or after setData. It
     * becomes null on detach or on lifecycle destroy, and after that taps do nothing.
     */
    var buttonClickListener: (() -> Unit)? = null

    /**
     * Inflated with this card as parent, so the layout's views become the card's own children.
     */
    private val binding: UnIntroductionNudgeCardBinding =
        UnIntroductionNudgeCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        val minWidth = resources.getDimensionPixelOffset(R.dimen.dp_300)
        setMinWidth(minWidth)
        // Branches on attach state because findViewTreeLifecycleOwner only finds an owner once the
        // view is in a window; if none is found, no observer is registered.
        if (ViewCompat.isAttachedToWindow(this)) {
            // view is already attached to window.. add the lifecycle observer at once
            findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Unregisters itself so the destroyed lifecycle no longer holds this card.
                        lifecycle.removeObserver(this)
                        buttonClickListener = null
                        super.onDestroy(owner)
                    }
                })
            }
        } else {
            // not attached to window yet, add callback for this
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removed on the first attach, so the observer is registered at most once per
                    // card.
                    removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                        lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                lifecycle.removeObserver(this)
                                buttonClickListener = null
                                super.onDestroy(owner)
                            }
                        })
                    }
                }

                // Nothing to do here; onDetachedFromWindow already clears the listener.
                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }

    /**
     * Both variants rebind the title, description, image and button data and reset the click
     * handler. Only the intro variant fills and shows the intro text and animation.
     */
    fun setData(data: Data) {
        when (data) {
            is Data.UnIntroductionCard -> {
                with(binding) {
                    tvIntro.show()
                    lottieAsset.show()
                    tvIntro.setText(data.introductionText)
                    tvTitle.setText(data.title)
                    tvSubtitle.setText(data.description)
                    imgFeature.setImageSource(data.imageSource)
                    btnBottom.setData(data.pillButtonData)
                    btnBottom.setOnClickListener {
                        buttonClickListener?.invoke()
                    }
                }
            }
            is Data.UnNudgeCard -> {
                with(binding) {
                    // Hidden explicitly so a card first bound as an intro and then rebound as a
                    // nudge keeps no intro text or animation.
                    tvIntro.hide()
                    lottieAsset.hide()
                    tvTitle.setText(data.title)
                    tvSubtitle.setText(data.description)
                    imgFeature.setImageSource(data.imageSource)
                    btnBottom.setData(data.pillButtonData)
                    btnBottom.setOnClickListener {
                        buttonClickListener?.invoke()
                    }
                }
            }
        }
    }

    /**
     * Clearing here means a reattached card ignores taps until buttonClickListener is assigned
     * again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        buttonClickListener = null
    }

    /**
     * Sealed, so the when in setData covers every variant with no else branch; a new subclass must
     * get its own branch there.
     */
    sealed class Data(
        open val title: String,
        open val description: String,
        open val pillButtonData: UnPillButtonData,
        open val imageSource: ImageSource,
    ) {
        /**
         * The only variant that carries introduction text.
         */
        data class UnIntroductionCard(
            val introductionText: String,
            override val title: String,
            override val description: String,
            override val pillButtonData: UnPillButtonData,
            override val imageSource: ImageSource
        ) : Data(title, description, pillButtonData, imageSource)

        data class UnNudgeCard(
            override val title: String,
            override val description: String,
            override val pillButtonData: UnPillButtonData,
            override val imageSource: ImageSource
        ) : Data(title, description, pillButtonData, imageSource)
    }
}
