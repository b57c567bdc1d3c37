/*
 * Builds a button out of an inflated layout that holds a start icon, a title, an end icon and a
 * Lottie loader. XML attributes are read in the constructor and packed into an UnButtonData, which
 * goes through setData to setButtonAndTextSize and setButtonType. For each ButtonType, those two
 * pick the background, icon tint, text colour, sizes and loader dot colour. setButtonType reads
 * the shared fields btnDrawable, disableDarkMode and disableDefaultTint, so they must hold their
 * final values before it runs. Setting loading swaps the title and icons for the playing loader
 * and turns off clicks. onInterceptTouchEvent keeps touches from reaching child views while
 * loading and for a short window afterwards.
 */
package com.quadator.designsystem.platform.widget.button

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setColorTint
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnLottieAnimationView
import kotlin.math.roundToInt

class UnButtonNew @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Current style. setLoadingState reads it to skip LINK buttons. It changes only when setData
     * gets a non-null type.
     */
    private var buttonType: ButtonType
    /**
     * The root returned by View.inflate. Because the layout is attached to this view, the children
     * found below are looked up in the inflated content.
     */
    private val view: View
    /**
     * Nullable so the same lookups work for both the normal layout and the edit-mode layout.
     */
    private val imageStart: ImageView?
    private val titleTv: TextView
    private val imageEnd: ImageView?
    private val loader: UnLottieAnimationView?

    private var text: String? = null

    /**
     * Resource id for the start icon. Zero means no icon, and every branch of setButtonType then
     * hides imageStart.
     */
    private var btnDrawable: Int = 0

    /**
     * Chooses the fixed light or dark resources over theme attributes. It is read from XML before
     * setData runs in init, so the first styling pass already sees it.
     */
    private var disableDarkMode: Boolean = false

    /**
     * When false, setButtonType tints the start icon with the type's colour. setData overwrites it
     * from UnButtonData on every call.
     */
    private var disableDefaultTint: Boolean = false

    /**
     * Time in milliseconds of the last touch event that onInterceptTouchEvent intercepted. It
     * starts at 0, so touches pass through until the first interception.
     */
    private var lastClickTime: Long = 0L

    /**
     * Sets [loading]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyLoading")
    fun setLoading(value: Boolean) {
        // Goes through the property setter, so the loader and the icon state update as well.
        loading = value
    }

    /**
     * Method to see whether the button is in loading state
     * **/
    var loading: Boolean = false
        set(value) {
            // Stores the value before styling, because the loader state is driven only by this
            // setter.
            field = value
            setLoadingState(field)
        }

    /**
     * Order matters here: the views must be found before setData touches them, and disableDarkMode
     * must be read before setData runs setButtonType.
     */
    init {
        buttonType = ButtonType.PRE_SUB

        // Preview tools get a separate layout. That layout has no loader, which is why the loader
        // below is null in edit mode.
        view =
            View.inflate(
                context,
                if (isInEditMode) R.layout.un_button_new_edit_mode else R.layout.un_button_new,
                this
            )
        imageStart = findViewById(R.id.img_start)
        titleTv = findViewById(R.id.tv_text)
        imageEnd = findViewById(R.id.img_end)
        loader = when {
            isInEditMode -> {
                null
            }
            else -> {
                findViewById(R.id.progress)
            }
        }

        context.obtainStyledAttributes(
            attrs,
            R.styleable.UnButtonNew
        ).apply {
            val defText = getString(R.styleable.UnButtonNew_android_text) ?: ""
            // When the attribute is missing, the default is PRE_SUB's ordinal (0). fromValue maps
            // it back to a type.
            val defType =
                getInt(
                    R.styleable.UnButtonNew_buttonTypeNew, buttonType.ordinal
                )
            val defBtnDrawable = getResourceId(R.styleable.UnButtonNew_buttonDrawable, 0)
            disableDarkMode =
                getBoolean(R.styleable.UnButtonNew_disableDarkMode, false)
            disableDefaultTint = getBoolean(R.styleable.UnButtonNew_disableDrawableDefaultTint, false)
            // Applies the XML values through the same path that callers use at runtime.
            setData(
                UnButtonData(
                    text = defText,
                    type = ButtonType.fromValue(defType),
                    drawable = defBtnDrawable
                )
            )
            // Releases the TypedArray. None of its getters may be called after this.
            recycle()
        }
        this.isClickable = true
        this.isFocusable = true
    }

    /**
     * Reads back from the TextView itself rather than from the cached text field.
     */
    fun getText(): String {
        return titleTv.text.toString()
    }

    fun setText(value: String) {
        text = value
        titleTv.text = value
    }

    fun setData(data: UnButtonData) {
        // A drawable of 0 hides the start icon. The type branch below may show it again only if
        // btnDrawable is non-zero, which it is not in that case.
        setText(data.text)
        disableDefaultTint = data.disableDrawableDefaultTint
        btnDrawable = data.drawable
        if (data.drawable == 0) imageStart?.hide()
        // A null type keeps the previous style, and the button is not restyled at all.
        data.type?.let {
            this.buttonType = it
            setButtonAndTextSize(it)
            setButtonType(it)
        }
        // Runs after setButtonType so that the selected background replaces the default toggle
        // background that was just set.
        if (data.type == ButtonType.TOGGLE && data.toggleState) {
            setBackgroundResource(
                if (disableDarkMode) R.drawable.bg_un_button_toggle_selected_themeless
                else R.drawable.bg_un_button_toggle_selected
            )
        }
    }

    /**
     * Each branch sets the background, the start icon (shown and tinted only when btnDrawable is
     * non-zero) and the title colour, then colours the loader dots. LINK instead shows a fixed end
     * icon and leaves the dot colour unchanged.
     */
    fun setButtonType(value: ButtonType) {
        when (value) {
            ButtonType.PRE_SUB -> {
                setBackgroundResource(R.drawable.bg_un_button_pre_sub)
                imageStart?.apply {
                    if (btnDrawable != 0) {
                        show()
                        setImageResource(btnDrawable)
                        if (!disableDefaultTint) this.setColorTint(R.attr.colorPureWhite)
                    } else this.hide()
                }
                titleTv.setTextColor(
                    MaterialColors.getColor(
                        titleTv, R.attr.colorPureWhite
                    )
                )
                setAnimationDotsColorOverLay(R.attr.colorPureWhite)
            }
            ButtonType.PRIMARY -> {
                setBackgroundResource(if (disableDarkMode) R.drawable.bg_un_button_primary_themeless else R.drawable.bg_un_button_primary)
                imageStart?.apply {
                    if (btnDrawable != 0) {
                        show()
                        setImageResource(btnDrawable)
                        if (!disableDefaultTint) this.setColorTint(
                            if (disableDarkMode)
                                R.attr.colorPureWhite
                            else R.attr.colorBase1
                        )
                    } else this.hide()
                }
                titleTv.setTextColor(
                    if (disableDarkMode)
                        ContextCompat.getColor(context, R.color.light_base_1)
                    else
                        MaterialColors.getColor(titleTv, R.attr.colorOnPrimary)
                )
                setAnimationDotsColorOverLay(R.attr.colorBase0)
            }
            ButtonType.SECONDARY -> {
                setBackgroundResource(if (disableDarkMode) R.drawable.bg_un_button_secondary_themeless else R.drawable.bg_un_button_secondary)
                imageStart?.apply {
                    if (btnDrawable != 0) {
                        show()
                        setImageResource(btnDrawable)
                        if (!disableDefaultTint) {
                            if (disableDarkMode) this.setColorFilter(
                                ContextCompat.getColor(
                                    this.context,
                                    R.color.light_base_fill
                                )
                            ) else this.setColorTint(R.attr.colorIconPrimary)
                        }
                    } else this.hide()
                }
                titleTv.setTextColor(
                    if (disableDarkMode) ContextCompat.getColor(
                        context,
                        R.color.light_text_primary
                    )
                    else MaterialColors.getColor(titleTv, R.attr.colorTextPrimary)
                )
                setAnimationDotsColorOverLay(R.attr.colorBaseFill)
            }
            ButtonType.DANGER -> {
                setBackgroundResource(if (disableDarkMode) R.drawable.bg_un_button_danger_themeless else R.drawable.bg_un_button_danger)
                imageStart?.apply {
                    if (btnDrawable != 0) {
                        show()
                        setImageResource(btnDrawable)
                        if (!disableDefaultTint)
                            this.setColorTint(R.attr.colorRed)
                    } else this.hide()
                }
                this.titleTv.setTextColor(ContextCompat.getColor(this.context, R.color.accent_red))
                setAnimationDotsColorOverLay(R.attr.colorRed)
            }
            ButtonType.LINK -> {
                // Applies LINK's smaller height and text appearance here too, so calling
                // setButtonType directly still sizes the button.
                setButtonAndTextSize(value)
                this.imageEnd?.apply {
                    show()
                    // Gives the end icon end padding of spacing_4 and keeps its other three
                    // paddings.
                    setPadding(
                        this.paddingLeft,
                        this.paddingTop,
                        this.resources.getDimensionPixelOffset(R.dimen.spacing_4),
                        this.paddingBottom
                    )
                    setImageResource(R.drawable.ic_link_button_icon)
                    if (disableDarkMode) this.setColorFilter(
                        ContextCompat.getColor(
                            this.context,
                            R.color.dark_base_fill
                        )
                    )
                    else this.setColorTint(R.attr.colorIconPrimary)
                }
                setBackgroundResource(R.drawable.bg_un_button_link)
                titleTv.setTextColor(
                    if (disableDarkMode) ContextCompat.getColor(
                        context,
                        R.color.dark_text_primary
                    )
                    else MaterialColors.getColor(titleTv, R.attr.colorTextPrimary)
                )
            }
            ButtonType.DANGER_FILLED -> {
                setBackgroundResource(R.drawable.bg_un_button_danger_filled)
                imageStart?.apply {
                    if (btnDrawable != 0) {
                        show()
                        setImageResource(btnDrawable)
                        if (!disableDefaultTint) this.setColorTint(
                            R.attr.colorPureWhite
                        )
                    } else this.hide()
                }
                titleTv.setTextColor(
                    MaterialColors.getColor(
                        titleTv,
                        R.attr.colorPureWhite
                    )
                )
                setAnimationDotsColorOverLay(R.attr.colorPureWhite)
            }
            ButtonType.TOGGLE -> {
                setBackgroundResource(if (disableDarkMode) R.drawable.bg_un_button_toggle_default_themeless else R.drawable.bg_un_button_toggle_default)
                imageStart?.apply {
                    if (btnDrawable != 0) {
                        show()
                        setImageResource(btnDrawable)
                        if (disableDefaultTint) {
                            if (disableDarkMode) this.setColorFilter(
                                ContextCompat.getColor(
                                    this.context,
                                    R.color.light_base_fill
                                )
                            ) else this.setColorTint(R.attr.colorIconPrimary)
                        }
                    } else this.hide()
                }
                titleTv.setTextColor(
                    if (disableDarkMode) ContextCompat.getColor(
                        context,
                        R.color.light_text_primary
                    )
                    else MaterialColors.getColor(titleTv, R.attr.colorTextPrimary)
                )
                setAnimationDotsColorOverLay(R.attr.colorBaseFill)
            }
            else -> {}
        }
    }

    /**
     * LINK buttons ignore loading, so their text and icons always stay visible.
     */
    private fun setLoadingState(isLoading: Boolean) {
        if (buttonType == ButtonType.LINK) return
        if (isLoading) {
            // Uses invisible rather than hide for the title, which keeps its space in the layout
            // while the loader shows.
            titleTv.invisible()
            animateDots()
            imageEnd?.hide()
            imageStart?.hide()
            isClickable = false
        } else {
            titleTv.show()
            stopAnimation()
            isClickable = true
            // Restores each icon only if it still holds a drawable. A start icon hidden for having
            // no drawable therefore stays hidden.
            if (imageEnd?.drawable != null)
                imageEnd?.show() else imageEnd?.hide()
            if (imageStart?.drawable != null)
                imageStart?.show() else imageStart?.hide()
        }
    }

    private fun setButtonAndTextSize(type: ButtonType) {
        // The loader is always 46dp wide, and the width is truncated to whole pixels.
        loader?.layoutParams?.width = context.resources.getDimension(R.dimen.dp_46).toInt()
        if (type == ButtonType.LINK) {
            // LINK gets start padding of spacing_8 and no other padding, plus a 24dp minimum
            // height. Other types keep their padding and get a 48dp minimum height.
            setPadding(resources.getDimensionPixelOffset(R.dimen.spacing_8), 0, 0, 0)
            minHeight = resources.getDimension(R.dimen.dp_24).roundToInt()
            TextViewCompat.setTextAppearance(titleTv, R.style.TextAppearance_Micro)
        } else {
            minHeight = resources.getDimension(R.dimen.spacing_48).roundToInt()
            TextViewCompat.setTextAppearance(titleTv, R.style.UnButtonTextAppearance)
        }
    }

    /**
     * Does nothing in edit mode, where the loader is null.
     */
    fun animateDots() {
        loader?.show()
        loader?.playAnimation()
    }

    fun stopAnimation() {
        loader?.hide()
        loader?.cancelAnimation()
    }

    /**
     * Returning true sends the gesture to this layout instead of its children. Example: while
     * loading, each event at time t is intercepted and sets lastClickTime to t. After loading
     * ends, an event at t+400 is still intercepted and moves lastClickTime to t+400, while one
     * arriving more than 500 ms after the last intercepted event passes through.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val currentTime = System.currentTimeMillis()
        return if (!loading && (currentTime - lastClickTime > 500)) {
            false
        } else {
            lastClickTime = currentTime
            true
        }
    }

    /**
     * Resolves a colour theme attribute. MaterialColors.getColor throws IllegalArgumentException,
     * with the no_such_color string as its message, when the attribute is absent from the theme.
     */
    private fun setAnimationDotsColorOverLay(value: Int) {
        val color = MaterialColors.getColor(context, value, context.getString(R.string.no_such_color))
        // KeyPath("**") matches every layer of the animation, so SRC_ATOP recolours all of its
        // drawn content with this single colour.
        loader?.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER
        ) { PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP) }
    }

    /**
     * Predefined type of button, with background and text color.
     * Check [setButtonType] for more info on UI.
     * **/
    enum class ButtonType {
        PRE_SUB,
        PRIMARY,
        SECONDARY,
        DANGER,
        LINK,
        DANGER_FILLED,
        TOGGLE;

        companion object {
            /**
             * Linear search by ordinal that matches XML attribute integers to constants. Example:
             * 4 gives LINK, while any value outside 0 to 6, such as 9 or -1, falls back to
             * PRIMARY.
             */
            fun fromValue(value: Int): ButtonType {
                values().forEach { buttonType ->
                    if (buttonType.ordinal == value) {
                        return buttonType
                    }
                }
                return PRIMARY
            }
        }
    }
}
