/*
 * A pill-shaped button built on ConstraintLayout that inflates a layout holding a start icon, a
 * title, an end icon and a Lottie loader, then styles them by ButtonType. The init block reads XML
 * attributes into buttonType, btnDrawable, disableDarkMode and disableDefaultTint, and
 * setButtonType later reads all four to pick the background, icon tint, text colour and loader
 * colour. setData updates the same fields and then reapplies sizing and styling. Setting loading
 * swaps the title for the dot animation, and onInterceptTouchEvent uses that flag plus a 500 ms
 * window to keep touches from the children.
 */
package com.quadator.designsystem.platform.widget.button

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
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

class UnPillButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    /**
     * In edit mode a separate layout is inflated, and loader is then null.
     */
    private val view: View = inflate(context, if (isInEditMode) R.layout.un_button_new_edit_mode else R.layout.un_button_new, this)
    /**
     * Resolved on first use, which is the setPadding call in init.
     */
    private val paddingHorizontal by lazy {
        context.resources.getDimensionPixelOffset(
            R.dimen.spacing_8
        )
    }
    private val imageStart = view.findViewById<ImageView>(R.id.img_start)
    private val titleTv =
        view.findViewById<TextView>(R.id.tv_text)
    private val imageEnd = view.findViewById<ImageView>(R.id.img_end)
    /**
     * Every use of loader is null-safe because it is absent in edit mode.
     */
    private val loader: UnLottieAnimationView? =
        if (isInEditMode) null else view.findViewById(R.id.progress)

    /**
     * Sets [text]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyText")
    fun setText(value: String?) {
        // Goes through the property setter, so the TextView is updated as well; the JvmName keeps
        // this from clashing with the property's generated setText on the JVM.
        text = value
    }

    /**
     * The getter reads titleTv rather than the backing field, so it reflects whatever the TextView
     * currently shows.
     */
    var text: String? = null
        get() = titleTv.text.toString()
        set(v) {
            field = v
            titleTv.text = v
        }

    /**
     * Has no initializer; init assigns it before any use.
     */
    private var buttonType: ButtonType
    /**
     * Zero means no start icon, and setButtonType then hides imageStart.
     */
    private var btnDrawable = 0
    private var disableDarkMode = false
    private var disableDefaultTint = false

    /**
     * Property initializers above run first, so view, titleTv and the images exist here; the
     * attribute fields must be set before setButtonType, which reads them.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.UnPillButton)
        // A missing text attribute becomes an empty string.
        text = array.getString(R.styleable.UnPillButton_android_text).orEmpty()
        // The XML integer is matched by ordinal, so 3 gives PRE_SUB and an out-of-range 7 falls
        // back to PRIMARY.
        buttonType = ButtonType.fromValue(
            array.getInt(
                R.styleable.UnPillButton_pillButtonType,
                ButtonType.PRIMARY.ordinal
            )
        )
        btnDrawable = array.getResourceId(R.styleable.UnPillButton_buttonDrawable, 0)
        disableDarkMode = array.getBoolean(R.styleable.UnPillButton_disableDarkMode, false)
        disableDefaultTint = array.getBoolean(R.styleable.UnPillButton_disableDrawableDefaultTint, false)
        titleTv.text = text
        // Only horizontal padding is applied; vertical padding is zero.
        setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
        // Sizing runs before styling, as in setData.
        setButtonDrawableSize()
        setButtonAndTextSize()
        setButtonType(buttonType)
        // The typed array is released only after every attribute has been read.
        array.recycle()

        this.isClickable = true
        this.isFocusable = true
    }

    /**
     * XML values map to these constants by ordinal, so reordering them changes which type an
     * existing layout gets.
     */
    enum class ButtonType {
        PRIMARY,
        SECONDARY,
        DANGER,
        PRE_SUB,
        TOGGLE;

        companion object {
            /**
             * Scans the constants linearly and returns PRIMARY when no ordinal matches.
             */
            fun fromValue(value: Int): ButtonType {
                for (buttonType in values()) {
                    if (buttonType.ordinal == value) {
                        return buttonType
                    }
                }
                return PRIMARY
            }

            /**
             * The type whose name matches the value (case ignored), e.g. a server's button variant;
             * PRIMARY for null or an unknown name.
             */
            fun fromEnumValue(value: String?): ButtonType =
                values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: PRIMARY
        }
    }

    /**
     * The tint flag and drawable are assigned before setButtonType so that it sees them; with a
     * null type, styling is not reapplied, and only a zero drawable hides the start image.
     */
    fun setData(data: UnPillButtonData) {
        text = data.text
        disableDefaultTint = data.disableDrawableDefaultTint
        btnDrawable = data.drawable
        if (data.drawable == 0) imageStart?.let { it.hide() }
        data.type?.let {
            buttonType = it
            setButtonAndTextSize()
            setButtonType(it)
        }
        // Runs after setButtonType so the selected background replaces the default toggle
        // background; it applies only when the data explicitly says TOGGLE.
        if (data.type == ButtonType.TOGGLE && data.toggleState) {
            setBackgroundResource(if (disableDarkMode) R.drawable.bg_un_button_toggle_selected_themeless else R.drawable.bg_un_pillbutton_toggle_selected)
        }
    }

    /**
     * Makes the start icon a dp_20 square with a spacing_4 right margin that separates it from the
     * title.
     */
    fun setButtonDrawableSize() {
        val size = context.resources.getDimension(R.dimen.dp_20).toInt()
        imageStart.layoutParams = imageStart.layoutParams?.apply {
            height = size
            width = size
        }
        val params = imageStart.layoutParams as ViewGroup.MarginLayoutParams
        params.rightMargin = context.resources.getDimension(R.dimen.spacing_4).toInt()
        imageStart.layoutParams = params
    }

    /**
     * The field is also read by onInterceptTouchEvent, so it blocks touches even when
     * setLoadingState returns early.
     */
    var loading: Boolean = false
        set(value) {
            field = value
            setLoadingState(value)
        }

    private fun setLoadingState(loading: Boolean) {
        // DANGER buttons never show the loader, but loading still becomes true and touches are
        // still intercepted.
        if (buttonType == ButtonType.DANGER) {
            return
        }
        if (loading) {
            titleTv.invisible()
            imageEnd.hide()
            imageStart.hide()
            animateDots()
            // Turning clicks off keeps the button from being triggered while the animation plays.
            isClickable = false
        } else {
            // Only the title comes back; the icons stay hidden until setButtonType shows
            // imageStart again for a non-zero btnDrawable.
            stopAnimation()
            titleTv.show()
            isClickable = true
        }
    }

    /**
     * Every branch follows the same steps: background by disableDarkMode, a start icon shown and
     * tinted only when btnDrawable is non-zero and tinting is allowed, a text colour, and for most
     * types a loader colour.
     */
    fun setButtonType(buttonType: ButtonType) {
        when (buttonType) {
            ButtonType.PRIMARY -> {
                setBackgroundResource(if (disableDarkMode) R.drawable.bg_un_pillbutton_primary_themeless else R.drawable.bg_un_pillbutton_primary)
                imageStart.let {
                    if (btnDrawable != 0) {
                        it.show()
                        it.setImageResource(btnDrawable)
                        if (!disableDefaultTint) {
                            it.setColorTint(
                                if (disableDarkMode) R.attr.colorPureWhite else R.attr.colorBase1,
                            )
                        }
                    } else {
                        it.hide()
                    }
                }
                // With disableDarkMode a fixed colour resource is used instead of a theme
                // attribute, so the text keeps the same colour whatever the theme.
                titleTv.setTextColor(if (disableDarkMode) ContextCompat.getColor(context, R.color.light_base_1) else MaterialColors.getColor(titleTv, R.attr.colorOnPrimary))
                setAnimationDotsColorOverLay(R.attr.colorBase0)
            }
            ButtonType.PRE_SUB -> {
                setBackgroundResource(R.drawable.bg_un_pillbutton_presub)
                imageStart.let {
                    if (btnDrawable != 0) {
                        it.show()
                        it.setImageResource(btnDrawable)
                        if (!disableDefaultTint) {
                            it.setColorTint(R.attr.colorPureWhite)
                        }
                    } else {
                        it.hide()
                    }
                }
                titleTv.setTextColor(MaterialColors.getColor(titleTv, R.attr.colorPureWhite))
                setAnimationDotsColorOverLay(R.attr.colorPureWhite)
            }
            ButtonType.SECONDARY -> {
                setBackgroundResource(if (disableDarkMode) R.drawable.bg_un_pillbutton_secondary_themeless else R.drawable.bg_un_pillbutton_secondary)
                imageStart.let {
                    if (btnDrawable != 0) {
                        it.show()
                        it.setImageResource(btnDrawable)
                        if (!disableDefaultTint) {
                            if (disableDarkMode) {
                                // A fixed colour filter replaces the theme tint so the icon does
                                // not follow dark mode.
                                it.setColorFilter(ContextCompat.getColor(it.context, R.color.light_base_fill))
                            } else {
                                it.setColorTint(R.attr.colorIconPrimary)
                            }
                        }
                    } else {
                        it.hide()
                    }
                }
                setAnimationDotsColorOverLay(R.attr.colorBaseFill)
                titleTv.setTextColor(if (disableDarkMode) ContextCompat.getColor(context, R.color.light_text_primary) else MaterialColors.getColor(titleTv, R.attr.colorTextPrimary))
            }
            // No loader colour is set here, consistent with setLoadingState ignoring DANGER.
            ButtonType.DANGER -> {
                setBackgroundResource(if (disableDarkMode) R.drawable.bg_un_pillbutton_danger_themeless else R.drawable.bg_un_pillbutton_danger)
                imageStart.let {
                    if (btnDrawable != 0) {
                        it.show()
                        it.setImageResource(btnDrawable)
                        if (!disableDefaultTint) {
                            it.setColorTint(R.attr.colorRed)
                        }
                    } else {
                        it.hide()
                    }
                }
                titleTv.setTextColor(ContextCompat.getColor(context, R.color.accent_red))
            }
            ButtonType.TOGGLE -> {
                setBackgroundResource(if (disableDarkMode) R.drawable.bg_un_pillbutton_toggle_selected_themeless else R.drawable.bg_un_pillbutton_toggle_default)
                imageStart.let {
                    if (btnDrawable != 0) {
                        it.show()
                        it.setImageResource(btnDrawable)
                        if (!disableDefaultTint) {
                            if (disableDarkMode) {
                                it.setColorFilter(ContextCompat.getColor(it.context, R.color.light_base_fill))
                            } else {
                                it.setColorTint(R.attr.colorIconPrimary)
                            }
                        }
                    } else {
                        it.hide()
                    }
                }
                setAnimationDotsColorOverLay(R.attr.colorBaseFill)
                titleTv.setTextColor(if (disableDarkMode) ContextCompat.getColor(context, R.color.light_text_primary) else MaterialColors.getColor(titleTv, R.attr.colorTextPrimary))
            }
            else -> {
            }
        }
    }

    /**
     * Called before setButtonType in both init and setData, since the text appearance may bring
     * its own text colour that setButtonType then overrides.
     */
    fun setButtonAndTextSize() {
        loader?.layoutParams?.let {
            // The loader width matches the spacing_32 minimum height.
            it.width = context.resources.getDimension(R.dimen.spacing_32).toInt()
        }
        minHeight = resources.getDimension(R.dimen.spacing_32).roundToInt()
        minWidth = resources.getDimension(R.dimen.dp_120).roundToInt()
        TextViewCompat.setTextAppearance(titleTv, R.style.UnPillButtonTextAppereance)
    }

    fun animateDots() {
        loader?.show()
        loader?.playAnimation()
    }

    fun stopAnimation() {
        loader?.hide()
        loader?.cancelAnimation()
    }

    /**
     * Starting at 0 places the first touch far outside the 500 ms window.
     */
    private var lastClickTime: Long = 0L

    // Swallows touches while loading and within 500 ms of the last swallowed touch.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Example: a touch at 1000 ms while loading is swallowed and records 1000; after loading
        // ends, a touch at 1400 is still within 500 ms and is swallowed, recording 1400; a touch
        // at 1950 is 550 ms later and passes. A touch that passes does not update the time, so
        // ordinary taps never open a window.
        return if (loading || System.currentTimeMillis() - lastClickTime <= 500) {
            lastClickTime = System.currentTimeMillis()
            true
        } else {
            false
        }
    }

    /**
     * Resolves the theme attribute to a colour and fails with the no_such_color message if the
     * theme lacks it.
     */
    private fun setAnimationDotsColorOverLay(@AttrRes attrRes: Int) {
        @ColorInt val color =
            MaterialColors.getColor(context, attrRes, context.getString(R.string.no_such_color))
        // The "**" key path matches every layer, so the whole dot animation is recoloured with
        // SRC_ATOP.
        loader?.addValueCallback(
            KeyPath("**"), LottieProperty.COLOR_FILTER
        ) { PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP) }
    }

    /**
     * Sets [loading]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyLoading")
    fun setLoading(value: Boolean) {
        // Going through the property setter runs setLoadingState; the JvmName avoids a clash with
        // the property's generated setLoading.
        loading = value
    }
}
