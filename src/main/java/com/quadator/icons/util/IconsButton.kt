/*
 * Builds a button view from an inflated layout holding a start icon, a label and an end icon, then
 * styles them according to a button type. The XML attributes read in init are packed into
 * IconsButtonData and sent through setData, which is the same path callers use later. setData
 * stores the drawable and the tint flag before it calls setButtonType, because setButtonType reads
 * those fields. Taps on the start icon and on the label are forwarded to the view's own click
 * handling.
 */
package com.quadator.icons.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quadator.icons.R

class IconsButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    /**
     * Holds the root returned by inflate with this view as parent, which is the IconsButton
     * itself.
     */
    private val view: View
    private val imageStart: ImageView
    private val titleTv: TextView
    private val imageEnd: ImageView
    /**
     * Defaults to PRIMARY, and its ordinal is the fallback when the XML type attribute is absent.
     */
    private var buttonType: ButtonType = ButtonType.PRIMARY
    /**
     * Zero means no start icon; setButtonType shows and sets the image only when this is non-zero.
     */
    private var btnDrawable: Int = 0
    /**
     * When true, setButtonType leaves the start icon's colours as drawn instead of tinting it to
     * match the text.
     */
    private var disableDefaultTint = false

    /**
     * The getter reads the label's displayed text rather than the value last assigned; a null
     * value is rendered as an empty string.
     */
    var text: String? = null
        get() = titleTv.text.toString()
        set(value) {
            field = value
            GenUtil.getMardownInstance(context).setMarkdown(titleTv, value ?: "")
        }

    init {
        view = inflate(context, R.layout.icons_button, this)
        imageStart = view.findViewById(R.id.img_start)
        titleTv = view.findViewById(R.id.tv_text)
        imageEnd = view.findViewById(R.id.img_end)

        val array = context.obtainStyledAttributes(attrs, R.styleable.IconsButton)
        val text = array.getString(R.styleable.IconsButton_android_text)
        // The type is stored as an ordinal, so 2 maps to BLACK, and an out-of-range value falls
        // back to PRIMARY in fromValue.
        val type = array.getInt(R.styleable.IconsButton_buttonTypeIcons, buttonType.ordinal)
        val drawable =
            array.getResourceId(R.styleable.IconsButton_buttonDrawable, 0)
        disableDefaultTint =
            array.getBoolean(R.styleable.IconsButton_disableDrawableDefaultTint, false)

        // A missing text attribute becomes an empty string, and a drawable of 0 leaves btnDrawable
        // at its default of 0.
        setData(
            IconsButtonData(
                text = text ?: "",
                type = ButtonType.fromValue(type),
                drawable = drawable,
                disableDrawableDefaultTint = disableDefaultTint
            )
        )
        // Runs after the base constructor, so it replaces any padding from XML and sets the
        // horizontal padding to zero.
        setPadding(0, GenUtil.dpToPixel(14f), 0, GenUtil.dpToPixel(14f))
        array.recycle()
        isClickable = true
        isFocusable = true
        // Child taps are sent to callOnClick so the button's own listener fires; the end icon gets
        // no such forwarding.
        imageStart.setOnClickListener {
            this.callOnClick()
        }
        titleTv.setOnClickListener {
            this.callOnClick()
        }
    }

    /**
     * The XML attribute stores ordinals, so reordering these constants changes the style that
     * existing layouts get.
     */
    enum class ButtonType {
        PRIMARY, SEMIDARK, BLACK, SEMIBLACK, WHITE, TEXT_BUTTON;

        companion object {
            fun fromValue(value: Int): ButtonType {
                return values().firstOrNull { it.ordinal == value } ?: PRIMARY
            }
        }
    }

    /**
     * A drawable of 0 keeps the previous icon, and a null type skips all styling, leaving the
     * earlier background and colours in place.
     */
    fun setData(data: IconsButtonData) {
        text = data.text
        this@IconsButton.disableDefaultTint = data.disableDrawableDefaultTint
        if (data.drawable != 0)
            btnDrawable = data.drawable
        data.type?.let { type ->
            buttonType = type
            setButtonAndTextSize(buttonType)
            setButtonType(buttonType)
        }
    }

    /**
     * Changes only the image; visibility and tint are applied the next time setButtonType runs.
     */
    fun setButtonDrawable(@DrawableRes iconDrawable: Int) {
        this.btnDrawable = iconDrawable
        imageStart?.setImageResource(iconDrawable)
    }

    /**
     * Expects a colour resource id, not a colour value, and a later setButtonType call overwrites
     * the colour set here.
     */
    fun setTextColor(@ColorRes textColor: Int) {
        titleTv.setTextColor(ContextCompat.getColor(context, textColor))
    }

    private var lastClickTime = 0L

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        var shouldInterceptClick = false
        if (System.currentTimeMillis() - lastClickTime > 500) {
            shouldInterceptClick = false
        } else {
            shouldInterceptClick = true
            lastClickTime = System.currentTimeMillis()
        }
        return shouldInterceptClick
    }

    /**
     * Each branch sets the background, then the start icon only when btnDrawable is non-zero, then
     * the text colour. The icon is made visible but never hidden again.
     */
    fun setButtonType(buttonType: ButtonType) {
        when (buttonType) {
            ButtonType.PRIMARY -> {
                this.setBackgroundResource(R.drawable.gradient_button_icons)
                // In every branch that tints, the icon and the label share the same colour
                // resource.
                imageStart?.let { imgStart ->
                    if (btnDrawable != 0) {
                        imgStart.visibility = View.VISIBLE
                        imgStart.setImageResource(btnDrawable)
                        if (!disableDefaultTint) {
                            imgStart.setColorTint(imgStart.context, R.color.dark_text_tertiary)
                        }
                    }
                }
                titleTv.setTextColor(ContextCompat.getColor(context, R.color.dark_text_tertiary))
            }
            ButtonType.SEMIDARK -> {
                this.setBackgroundResource(R.drawable.bg_semidark_btn)
                imageStart?.let { imgStart ->
                    if (btnDrawable != 0) {
                        imgStart.visibility = View.VISIBLE
                        imgStart.setImageResource(btnDrawable)
                        if (!disableDefaultTint) {
                            imgStart.setColorTint(imgStart.context, R.color.icons_gold)
                        }
                    }
                }
                titleTv.setTextColor(ContextCompat.getColor(context, R.color.icons_gold))
            }
            // BLACK never tints the icon, whatever disableDefaultTint is.
            ButtonType.BLACK -> {
                this.setBackgroundResource(R.drawable.bg_black_btn)
                imageStart?.let { imgStart ->
                    if (btnDrawable != 0) {
                        imgStart.visibility = View.VISIBLE
                        imgStart.setImageResource(btnDrawable)
                    }
                }
                titleTv.setTextColor(ContextCompat.getColor(context, R.color.dark_primary_text))
            }
            ButtonType.SEMIBLACK -> {
                this.setBackgroundResource(R.drawable.bg_semiblack_btn)
                imageStart?.let { imgStart ->
                    if (btnDrawable != 0) {
                        imgStart.visibility = View.VISIBLE
                        imgStart.setImageResource(btnDrawable)
                        if (!disableDefaultTint) {
                            imgStart.setColorTint(imgStart.context, R.color.dark_secondary_text)
                        }
                    }
                }
                titleTv.setTextColor(ContextCompat.getColor(context, R.color.dark_secondary_text))
            }
            ButtonType.WHITE -> {
                this.setBackgroundResource(R.drawable.bg_white_btn)
                imageStart?.let { imgStart ->
                    if (btnDrawable != 0) {
                        imgStart.visibility = View.VISIBLE
                        imgStart.setImageResource(btnDrawable)
                        if (!disableDefaultTint) {
                            imgStart.setColorTint(imgStart.context, R.color.dark_tertiary_text)
                        }
                    }
                }
                titleTv.setTextColor(ContextCompat.getColor(context, R.color.dark_tertiary_text))
            }
            // TEXT_BUTTON sets no background, so the previous type's background stays.
            ButtonType.TEXT_BUTTON -> {
                imageStart?.let { imgStart ->
                    if (btnDrawable != 0) {
                        imgStart.visibility = View.VISIBLE
                        imgStart.setImageResource(btnDrawable)
                        if (!disableDefaultTint) {
                            imgStart.setColorTint(imgStart.context, R.color.dark_text_primary)
                        }
                    }
                }
                titleTv.setTextColor(ContextCompat.getColor(context, R.color.dark_text_primary))
            }
        }
    }


    /**
     * Sets only a 30 dp minimum height; the type argument does not change the result.
     */
    private fun setButtonAndTextSize(buttonType: ButtonType) {
        this.minHeight = GenUtil.dpToPixel(30f)
    }
}
