/*
 * Compound chip view that inflates a layout with a text view and an icon. Init reads the UaChip
 * XML attributes and passes each one through a setter that updates the matching child view. Every
 * setter finds its child by id, so the layout must be inflated before any of them runs.
 */
package com.quadator.consumption.basestylemodule

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

class UaChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val DEFAULT_CHIP_BG = R.drawable.bg_chip
    private val DEFAULT_TEXT_COLOR = ContextCompat.getColor(context, R.color.white)
    /**
     * Resolves textAppearanceMicro to a style id; if the theme lacks it, resourceId stays at
     * TypedValue's default of 0.
     */
    private val DEFAULT_TEXT_APPEARANCE = TypedValue().also {
        context.theme.resolveAttribute(R.attr.textAppearanceMicro, it, true)
    }.resourceId
    /**
     * Holds a dimension resource id, not a pixel size; the drawableSize setter converts it.
     */
    private val DEFAULT_DRAWABLE_SIZE = R.dimen.spacing_8
    private var bgRes: Int = DEFAULT_CHIP_BG
    private var textColor: Int = DEFAULT_TEXT_COLOR
    var text: String? = null
        set(value) {
            // The value is stored uppercased, but null or empty hides the text view; any other
            // value shows the uppercased text.
            field = value?.toUpperCase()
            if(value.isNullOrEmpty()) {
                findViewById<AppCompatTextView>(R.id.uaChipTv).visibility = View.GONE
            } else {
                findViewById<AppCompatTextView>(R.id.uaChipTv).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.uaChipTv).text = field
            }
            requestLayout()
        }
    var textAppearance: Int = DEFAULT_TEXT_APPEARANCE
        set(value) {
            field = value
            // Init runs this after setTextColor, so a text color defined in the appearance
            // replaces the chipTextColor value.
            TextViewCompat.setTextAppearance(
                findViewById<AppCompatTextView>(R.id.uaChipTv),
                textAppearance
            )
        }
    var drawable: Int? = null
        set(value) {
            field = value
            // Null hides the icon; any other value is loaded as a drawable resource and shown.
            if(value == null) {
                findViewById<AppCompatImageView>(R.id.uaChipDrawable).visibility = View.GONE
            } else {
                findViewById<AppCompatImageView>(R.id.uaChipDrawable).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.uaChipDrawable).setImageDrawable(
                    ContextCompat.getDrawable(context, value))
            }
        }

    var drawableSize: Int = DEFAULT_DRAWABLE_SIZE
        set(value) {
            field = value
            // Converts the dimension resource to pixels, dropping any fraction, and uses it for
            // both width and height, so the icon is square.
            val drawableSize = resources.getDimension(drawableSize).toInt()
            findViewById<AppCompatImageView>(R.id.uaChipDrawable).layoutParams.width =
                drawableSize
            findViewById<AppCompatImageView>(R.id.uaChipDrawable).layoutParams.height =
                drawableSize
            requestLayout()
        }

    init {
        LayoutInflater.from(context).inflate(
            R.layout.layout_planner_chip,
            this,
            true
        )
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.UaChip
        )
        setBgRes(ta.getResourceId(
            R.styleable.UaChip_chipBackgroundDrawable,
            DEFAULT_CHIP_BG
        ))
        // Falls back to an arrow icon, so after init the icon shows unless code later sets null.
        drawable = ta.getResourceId(
            R.styleable.UaChip_chipDrawable,
            R.drawable.ic_baseline_keyboard_arrow_up_24
        )
        // Returns null when the attribute is absent, which hides the text view.
        text = ta.getString(R.styleable.UaChip_chipText)
        setTextColor(ta.getColor(
            R.styleable.UaChip_chipTextColor,
            DEFAULT_TEXT_COLOR
        ))
        textAppearance = ta.getResourceId(
            R.styleable.UaChip_chipTextAppearance,
            DEFAULT_TEXT_APPEARANCE
        )
        drawableSize = ta.getResourceId(
            R.styleable.UaChip_drawableSize,
            DEFAULT_DRAWABLE_SIZE
        )
        ta.recycle()
    }

    private fun setBgRes(value: Int) {
        bgRes = value
        // Sets the chip's own background, not a child's.
        background = (ContextCompat.getDrawable(
            context,
            bgRes
        ))
    }

    private fun setTextColor(value: Int) {
        textColor = value
        findViewById<AppCompatTextView>(R.id.uaChipTv).setTextColor(textColor)
    }
}
