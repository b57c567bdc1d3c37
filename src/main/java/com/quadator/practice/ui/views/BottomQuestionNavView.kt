/*
 * A bottom bar with previous, next and submit buttons whose taps are forwarded to caller-supplied
 * lambdas. The buttons are wired once in init to read the lambda fields at tap time, so
 * setOnClickListeners can swap or clear handlers without rewiring. Visibility of the navigation
 * group and the submit button follows two boolean properties. When the view's lifecycle owner is
 * destroyed, all three lambdas are set to null.
 */
package com.quadator.practice.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.practice.databinding.LayoutPracticeFeatureBottomNavViewBinding
import com.quadator.practice.utils.NavigationButtonState
import com.quadator.practice.utils.setOnSingleClickListener

internal class BottomQuestionNavView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read on every tap, so a null value makes that button do nothing.
     */
    private var prevButtonClickListener: (() -> Unit)? = null

    private var nextButtonClickListener: (() -> Unit)? = null

    private var submitAnswerButtonClickListener: (() -> Unit)? = null

    /**
     * The setter shows or hides the whole navigation group as well as storing the value.
     */
    var isLeftRightIconsVisible = false
        set(value) {
            field = value
            if(value) binding.groupNavButtons.show()
            else binding.groupNavButtons.hide()
        }

    var submitAnswerVisible = false
        set(value) {
            field = value
            if(value) binding.submitAnswerButton.show()
            else binding.submitAnswerButton.hide()
        }


    /**
     * Declared before init so the layout is inflated before onClicks touches the buttons.
     */
    private val binding: LayoutPracticeFeatureBottomNavViewBinding =
        LayoutPracticeFeatureBottomNavViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        onClicks()
        // The view-tree lifecycle owner can only be found once the view is in a window, so
        // registration happens now if attached, otherwise on first attach.
        if (ViewCompat.isAttachedToWindow(this)) {
            findViewTreeLifecycleOwner()?.lifecycle?.let {lifecycle ->
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        lifecycle.removeObserver(this)
                        prevButtonClickListener = null
                        nextButtonClickListener = null
                        submitAnswerButtonClickListener = null
                        super.onDestroy(owner)
                    }
                })
            }
        } else addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                // Removed straight away so the observer is added only on the first attach.
                removeOnAttachStateChangeListener(this)
                findViewTreeLifecycleOwner()?.lifecycle?.let {lifecycle ->
                    lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // Unregistering itself keeps the lifecycle from holding this view
                            // after destroy.
                            lifecycle.removeObserver(this)
                            prevButtonClickListener = null
                            nextButtonClickListener = null
                            submitAnswerButtonClickListener = null
                            super.onDestroy(owner)
                        }
                    })
                }
            }

            override fun onViewDetachedFromWindow(view: View) {}

        })
    }

    fun onClicks() {
        // Each button calls its field through a safe call rather than capturing a lambda, so later
        // changes to the fields take effect.
        binding.nextNavButton.setOnSingleClickListener {
            nextButtonClickListener?.invoke()
        }
        binding.prevNavButton.setOnSingleClickListener {
            prevButtonClickListener?.invoke()
        }
        binding.submitAnswerButton.setOnSingleClickListener {
            submitAnswerButtonClickListener?.invoke()
        }
    }

    fun setNextButtonState(state: NavigationButtonState){
        binding.nextNavButton.state = state
    }

    fun setPrevButtonState(state: NavigationButtonState){
        binding.prevNavButton.state = state
    }

    /**
     * Any argument may be null, which disables that button's action.
     */
    fun setOnClickListeners(
        prevButtonClickListener: (() -> Unit)?,
        nextButtonClickListener: (() -> Unit)?,
        submitAnswerButtonClickListener: (() -> Unit)?
    ){
        this.prevButtonClickListener = prevButtonClickListener
        this.nextButtonClickListener = nextButtonClickListener
        this.submitAnswerButtonClickListener = submitAnswerButtonClickListener
    }
}
