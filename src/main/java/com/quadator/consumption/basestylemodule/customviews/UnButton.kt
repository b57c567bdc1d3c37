/*
 * Composite button that inflates an inner button and three dots, styles them from XML attributes,
 * and can swap its label for a looping dot animation while loading. The init block reads text,
 * type, size and compound drawables, then applies size before type. setLoadingState saves the
 * label in buttonText and starts animateDots, whose chained scaleAnimation calls repeat until the
 * dots' animations are cancelled; clearing loading restores the label. onInterceptTouchEvent
 * blocks touches while loading or inside the debounce window, and click listeners are forwarded to
 * the inner button.
 */
package com.quadator.consumption.basestylemodule.customviews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.basestylemodule.R
import com.quadator.consumption.basestylemodule.databinding.UnButtonBinding
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.getStyleFromAttr
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import kotlin.math.roundToInt

class UnButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Millisecond stamp written by onInterceptTouchEvent; starting at 0 lets the first touch pass,
     * since the current time minus 0 far exceeds any ordinary debounceTime.
     */
    private var LAST_CLICK_TIME: Long = 0
    /**
     * Actual loading flag, read by the loading getter and onInterceptTouchEvent and written only
     * in setLoadingState.
     */
    private var isLoading: Boolean = false
    private val binding: UnButtonBinding = UnButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private val SCALE_ANIM_TIME = 300L
    /**
     * Each dot's grow starts this long after the previous one's: 300 * 0.6 = 180 ms, so
     * neighbouring dots overlap by 120 ms.
     */
    private val ANIM_DELAY_TIME = (SCALE_ANIM_TIME * .6).toLong()
    private val DEFAULT_DEBOUNCE_TIME = 500L
    private var debounceTime = DEFAULT_DEBOUNCE_TIME
    private val dots = arrayOf(binding.dotOne, binding.dotTwo, binding.dotThree)
    /**
     * Holds the label while the inner button shows no text during loading; restored when loading
     * ends.
     */
    private var buttonText: String = ""

    /**
     * Resource ids for compound drawables; 0 when the attribute is absent, which means no
     * drawable, and only the TERTIARY type applies them.
     */
    var drawableStart: Int = 0
    var drawableEnd: Int = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.UnButton)
        // A missing android:text becomes an empty label.
        buttonText = array.getString(R.styleable.UnButton_android_text) ?: ""
        val buttonType = array.getInt(
            R.styleable.UnButton_buttonType,
            ButtonType.PRIMARY.ordinal
        )
        val buttonSize = array.getInt(
            R.styleable.UnButton_buttonSizeType,
            ButtonSize.NORMAL.ordinal
        )
        drawableStart = array.getResourceId(R.styleable.UnButton_drawableStartCompat, 0)
        drawableEnd = array.getResourceId(R.styleable.UnButton_drawableEndCompat, 0)
        binding.quadatorButton.text = buttonText
        // setTextAppearance inside setButtonSize can set a text colour from the style, so the type
        // is applied afterwards to let its own colour stand.
        setButtonSize(buttonSize)
        setButtonType(buttonType, buttonSize)
        // Recycle only after every attribute has been read; the TypedArray must not be used
        // afterwards.
        array.recycle()
    }

    /**
     * Reads report isLoading; writes also run setLoadingState, which shows or hides the dots.
     */
    var loading: Boolean = false
        get() = isLoading
        set(value) {
            field = value
            setLoadingState(value)
        }

    fun setLoadingState(state: Boolean) {
        val wasLoading = isLoading
        isLoading = state
        if (state) {
            // The label is saved only on the transition into loading, so a repeated call with true
            // does not overwrite it with the empty text set below.
            if (!wasLoading) buttonText = binding.quadatorButton.text.toString()
            binding.quadatorButton.text = ""
            binding.dotGroup.show()
            animateDots()
        } else {
            binding.quadatorButton.text = buttonText
            binding.dotGroup.hide()
            // Cancelling stops the running and pending scales before their end actions run, which
            // breaks animateDots' self-restarting chain.
            dots.forEach { it.animate().cancel() }
        }
    }

    fun setButtonHorizontalPadding(value: Float) {
        val paddingTop = binding.quadatorButton.paddingTop
        val paddingBottom = binding.quadatorButton.paddingBottom
        // Only left and right change; the current top and bottom padding are read first and passed
        // back unchanged.
        binding.quadatorButton.setPadding(value.toInt(), paddingTop, value.toInt(), paddingBottom)
    }

    /**
     * buttonType and buttonSize are enum ordinals, as the XML attributes store them; a type that
     * matches no branch changes nothing, and any size other than NORMAL picks the small
     * background.
     */
    fun setButtonType(buttonType: Int, buttonSize: Int = ButtonSize.NORMAL.ordinal) {
        when (buttonType) {

            ButtonType.MAIN.ordinal -> {
                binding.quadatorButton.setBackgroundResource(
                    if (buttonSize == ButtonSize.NORMAL.ordinal)
                        R.drawable.bg_button_main
                    else
                        R.drawable.bg_button_main_small
                )

                binding.quadatorButton.setTextColor(context.getColorFromAttr(R.attr.colorOnPrimary))
            }

            ButtonType.PRIMARY.ordinal -> {
                binding.quadatorButton.setBackgroundResource(
                    if (buttonSize == ButtonSize.NORMAL.ordinal)
                        R.drawable.bg_button_primary
                    else
                        R.drawable.bg_button_primary_small
                )

                binding.quadatorButton.setTextColor(context.getColorFromAttr(R.attr.colorOnPrimary))
            }

            ButtonType.SECONDARY.ordinal -> {
                binding.quadatorButton.setBackgroundResource(
                    if (buttonSize == ButtonSize.NORMAL.ordinal)
                        R.drawable.bg_button_white
                    else
                        R.drawable.bg_button_white_small
                )
                binding.quadatorButton.setTextColor(
                    context.getColorFromAttr(R.attr.colorTextPrimary)
                )

                dots.forEach {
                    it.setColorFilter(context.getColorFromAttr(R.attr.colorOnSurface))
                }
            }

            ButtonType.TERTIARY.ordinal -> {
                // TERTIARY sets no text colour and ignores buttonSize; it is the only branch that
                // applies drawableStart and drawableEnd.
                binding.quadatorButton.setBackgroundColor(Color.TRANSPARENT)
                binding.quadatorButton.setCompoundDrawablesWithIntrinsicBounds(
                    drawableStart,
                    0,
                    drawableEnd,
                    0
                )
            }

            ButtonType.TERTIARY_RED.ordinal -> {
                binding.quadatorButton.setBackgroundResource(
                    if (buttonSize == ButtonSize.NORMAL.ordinal)
                        R.drawable.bg_button_red_border
                    else
                        R.drawable.bg_button_red_border_small
                )

                binding.quadatorButton.setTextColor(context.resources.getColor(R.color.red))

                dots.forEach {
                    it.setColorFilter(context.resources.getColor(R.color.red))
                }
            }

            // QUATERNARY_RED uses one background for both sizes.
            ButtonType.QUATERNARY_RED.ordinal -> {
                binding.quadatorButton.setBackgroundResource(
                    R.drawable.bg_button_primary_red
                )

                binding.quadatorButton.setTextColor(
                    context.getColorFromAttr(R.attr.colorPureWhite)
                )

                dots.forEach {
                    it.setColorFilter(context.getColorFromAttr(R.attr.colorPureWhite))
                }
            }
        }
    }

    /**
     * Sizes other than NORMAL and MINI leave the height and text appearance unchanged.
     */
    private fun setButtonSize(buttonSize: Int) {
        if (buttonSize == ButtonSize.NORMAL.ordinal) {
            binding.root.layoutParams.height =
                context.resources.getDimension(R.dimen.spacing_48).roundToInt()
            binding.quadatorButton.setTextAppearance(
                context,
                context.getStyleFromAttr(R.attr.textAppearanceButton14)
            )
        } else if (buttonSize == ButtonSize.MINI.ordinal) {
            binding.root.layoutParams.height =
                context.resources.getDimension(R.dimen.spacing_32).roundToInt()
            binding.quadatorButton.setTextAppearance(
                context,
                context.getStyleFromAttr(R.attr.textAppearanceButton12)
            )
        }
    }

    /**
     * A button shown during its parent's layout pass (the goal onboarding's pager does so) is laid out before it is
     * measured, which clears the inner layout's request; ConstraintLayout only takes in children that request layout,
     * so the inner layout would stay unmeasured, with no label, unless it asks again here.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        binding.root.forceLayout()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Set button click debounce time.
     * Default is 500ms
     */
    fun setDebounceTime(timeInMillis: Long) {
        // Takes effect on the next intercepted touch; even 0 still requires strictly more than 0
        // ms since the last stamp.
        debounceTime = timeInMillis
    }

    /**
     * buttonType integers are compared against these ordinals, so reordering the values changes
     * how XML values map to styles.
     */
    enum class ButtonType {
        MAIN,
        PRIMARY,
        SECONDARY,
        TERTIARY,
        TERTIARY_RED,
        QUATERNARY_RED
    }

    /**
     * Same ordinal rule as ButtonType: NORMAL is 0 and MINI is 1.
     */
    enum class ButtonSize {
        NORMAL,
        MINI
    }

    /**
     * The getter reads the inner button's current text, so it returns an empty string during
     * loading; the setter also updates buttonText, so the new label comes back when loading ends.
     */
    var text: String? = buttonText
        get() = binding.quadatorButton.text.toString()
        set(value) {
            field = value
            buttonText = value ?: ""
            binding.quadatorButton.text = buttonText
        }

    /**
     * Timeline with 300 ms scales and 180 ms delays: dotOne grows over 0–300 ms and shrinks over
     * 300–600; dotTwo grows over 180–480 and shrinks over 480–780; dotThree grows over 360–660 and
     * shrinks over 660–960, and its end calls animateDots again.
     */
    fun animateDots() {
        scaleAnimation(
            view = binding.dotOne,
            factor = 2f,
            withDelay = 0,
            withStartAction = {
                scaleAnimation(
                    view = binding.dotTwo,
                    factor = 2f,
                    withDelay = ANIM_DELAY_TIME,
                    withStartAction = {
                        scaleAnimation(
                            view = binding.dotThree,
                            factor = 2f,
                            withDelay = ANIM_DELAY_TIME,
                            withEndAction = {
                                scaleAnimation(
                                    view = binding.dotThree,
                                    factor = 1f,
                                    withEndAction = {
                                        animateDots()
                                    }
                                )
                            }
                        )
                    },
                    withEndAction = {
                        scaleAnimation(
                            view = binding.dotTwo,
                            factor = 1f
                        )
                    }
                )
            },
            withEndAction = {
                scaleAnimation(
                    view = binding.dotOne,
                    factor = 1f
                )
            }
        )
    }

    fun scaleAnimation(
        view: View,
        factor: Float,
        withDelay: Long = 0,
        withStartAction: (() -> Unit)? = null,
        withEndAction: (() -> Unit)? = null
    ) {
        // Scales both axes to an absolute factor, so 1f returns a dot to its normal size; the
        // duration is always SCALE_ANIM_TIME.
        view.animate()
            .scaleX(factor)
            .scaleY(factor)
            .setStartDelay(withDelay)
            .setDuration(SCALE_ANIM_TIME)
            .withStartAction(withStartAction)
            .withEndAction(withEndAction)
            .start()
    }

    /**
     * Touches reach the inner button only when not loading and more than debounceTime has passed
     * since the last accepted tap or blocked touch. The time is stamped when an accepted tap lifts
     * and on each blocked touch, so after loading ends, touches stay blocked until debounceTime
     * after the last one.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
        if (!isLoading && System.currentTimeMillis() - LAST_CLICK_TIME > debounceTime) {
            // Only ACTION_UP stamps the time, so the DOWN and MOVE events of an accepted tap pass
            // without restarting the window.
            if (ev?.action == MotionEvent.ACTION_UP) LAST_CLICK_TIME = System.currentTimeMillis()
            false
        } else {
            LAST_CLICK_TIME = System.currentTimeMillis()
            // Returning true takes this and later events of the gesture away from the inner
            // button.
            true
        }

    /**
     * Because the listener sits on the inner button, the interception above decides whether a
     * click reaches it.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) = binding.quadatorButton.setOnClickListener(onClickListener)
}
