package com.quadator.consumption.basestylemodule.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.basestylemodule.R
import com.quadator.consumption.basestylemodule.databinding.UnTextBinding
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import kotlin.math.roundToInt

class UnText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = UnTextBinding.inflate(LayoutInflater.from(context), this, true)
    private val dots = arrayOf(binding.dotOne, binding.dotTwo, binding.dotThree)
    private val SCALE_ANIM_TIME = 300L
    /**
     * 0.6 * 300 gives 180 ms, so each dot starts scaling before the previous one finishes.
     */
    private val ANIM_DELAY_TIME = (0.6 * SCALE_ANIM_TIME).toLong()
    private var buttonText: String = ""
    private val DEFAULT_DEBOUNCE_TIME = 500L
    private var debounceTime = DEFAULT_DEBOUNCE_TIME
    private var isLoading = false


    /**
     * Public getter and setter --
     * @param text - Button text
     * @param loading - Loading state
     * @param buttonDrawable - Button drawable
     */
    var text: String? = buttonText
        set(value) {
            field = value
            buttonText = field ?: ""
            binding.textItem.text = buttonText
        }
        get() = binding.textItem.text.toString()

    var loading = isLoading
        set(value){
            field = value
            setLoadingState(value)
        }
        get() = isLoading

    var buttonDrawable = R.drawable.right_arrow
        set(value) {
            field = value
            binding.icon.setDrawable(value, context)
        }

    /**
     * Init code to get xml set text
     * Fetch it and save it
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.UnText).apply {
            buttonText = getString(R.styleable.UnText_android_text) ?: ""
            binding.textItem.text = buttonText
            // The typed array must be recycled once read.
            recycle()
        }
        setContainerSize()
    }

    /**
     * When isLoading is set to true, show dots and hide text and icon
     * When isLoading is set to false, show text and icon and hide dots, also reset animation
     */
    fun setLoadingState(isLoading: Boolean) {
        this.isLoading = isLoading
        if (isLoading) {
            // The current text is kept so it is not lost while the text view is hidden.
            buttonText = binding.textItem.text.toString()
            binding.textItem.hide()
            binding.icon.hide()
            binding.dotGroup.show()
            animateDots()
        } else {
            binding.textItem.show()
            binding.icon.show()
            binding.dotGroup.hide()
            dots.forEach { it.clearAnimation(); it.animate().cancel(); it.scaleX = 1f; it.scaleY = 1f }
        }
    }

    /**
     * Call this to set custom debounce time
     * @param time - time in milliseconds
     */
    fun setDebounceTime(time: Long) {
        debounceTime = time
    }

    /**
     * Animate the 3 dots one after another
     * first dot scale up with no delay
     * 2nd dot scale up with 60% of SCALE_ANIM_TIME delay
     * 3rd dot scale up with 60% of SCALE_ANIM_TIME delay
     * Start scaling down the first dot and scale down other dots one by one
     * Start the animation again once the 3rd dot has scaled down, while loading is true
     */
    fun animateDots() {
        // The second dot starts 180 ms after the first, and the third 180 ms after the second.
        // Each dot scales back down when its own scale-up ends.
        binding.dotOne.scaleAnimation(
            scale = 2f,
            onStart = {
                binding.dotTwo.scaleAnimation(
                    scale = 2f,
                    delayTime = ANIM_DELAY_TIME,
                    onStart = {
                        binding.dotThree.scaleAnimation(
                            scale = 2f,
                            delayTime = ANIM_DELAY_TIME,
                            onEnd = {
                                binding.dotThree.scaleAnimation(
                                    scale = 1f,
                                    onEnd = {
                                        if (isLoading) {
                                            animateDots()
                                        }
                                    }
                                )
                            }
                        )
                    },
                    onEnd = {
                        binding.dotTwo.scaleAnimation(scale = 1f)
                    }
                )
            },
            onEnd = {
                binding.dotOne.scaleAnimation(scale = 1f)
            }
        )
    }

    /**
     * Animate scaleX and scaleY
     */
    fun View.scaleAnimation(scale: Float, delayTime: Long = 0L, onStart: (() -> Unit)? = null, onEnd: (() -> Unit)? = null) {
        animate().scaleX(scale).scaleY(scale)
            .setStartDelay(delayTime).setDuration(SCALE_ANIM_TIME).withStartAction(onStart).withEndAction(onEnd)
            .start()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener goes to the inner container, so touches intercepted by this layout never
        // trigger it.
        binding.textContainer.setOnClickListener(l)
    }

    private var LAST_CLICK_TIME = 0L

    /**
     * Set fixed height of button container to the spacing_48 dimension
     */
    fun setContainerSize() {
        binding.root.layoutParams.height = resources.getDimension(R.dimen.spacing_48).roundToInt()
    }

    /**
     * While loading, every touch is taken here so it never reaches textContainer and its click
     * listener. The timestamp is refreshed so the debounce window also covers touches right after
     * loading ends.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (isLoading) {
            LAST_CLICK_TIME = System.currentTimeMillis()
            return true
        }
        val time = System.currentTimeMillis()
        // Touches within debounceTime of the last accepted tap or swallowed touch are swallowed,
        // and each one restarts the window. The timestamp changes when an accepted tap lifts and on
        // swallowed events, and starts at 0, so the first touch passes.
        if (time - LAST_CLICK_TIME <= debounceTime) {
            LAST_CLICK_TIME = time
            return true
        }
        if (ev?.action == MotionEvent.ACTION_UP) LAST_CLICK_TIME = time
        return false
    }
}
