/*
 * Rounded, colored tag label whose look is driven by TagData. Init reads the styled attributes
 * into the fields and an initial TagData, and setData applies title and colors; both then go
 * through updateTagType, which picks the plain LIVE styling or the CENTRE styling with a leading
 * icon. tagTextColor is a field that persists between calls, so a null text color in later data
 * falls back to whatever an earlier call left there. Both size methods reapply the text color last
 * because setting a text appearance can replace it.
 */
package com.quadator.designsystem.platform.widget.tag

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textview.MaterialTextView
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.utils.dpToPx

class UnTagTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?= null, defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {

    private val padding6dp = resources.getDimensionPixelOffset(R.dimen.untagview_padding_horizontal)

    private val padding2dp = resources.getDimensionPixelOffset(R.dimen.spacing_2)

    /**
     * Captures the XML or style minHeight at construction so SMALL can restore it after BIG has
     * raised it to the dp_20 dimension.
     */
    private val defaultMinHeight = minHeight

    private var tagTextColor = Color.WHITE

    /**
     * MaterialColors.getColor throws if the theme does not resolve colorRed, so the view needs a
     * theme that defines it.
     */
    private var bgColor = MaterialColors.getColor(this, R.attr.colorRed)

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.UnTagTextView, defStyleAttr, 0)
        gravity = Gravity.CENTER
        // Without tagBgColor the background is light gray while bgColor stays colorRed; a LIVE tag
        // keeps the gray, but updateTagType repaints a CENTRE tag with bgColor.
        setBackground(typedArray.getColor(R.styleable.UnTagTextView_tagBgColor, Color.LTGRAY))
        tagTextColor = typedArray.getColor(R.styleable.UnTagTextView_tagTextColor, tagTextColor)
        bgColor = typedArray.getColor(R.styleable.UnTagTextView_tagBgColor, bgColor)
        val defaultTagSize = TagSize.fromValue(
            typedArray.getInt(R.styleable.UnTagTextView_tagSize, TagSize.SMALL.value)
        )
        val tagType = TagType.fromValue(
            typedArray.getInt(R.styleable.UnTagTextView_tagType, TagType.LIVE.value)
        )
        // The empty title is never applied to text, so any text set in XML survives init.
        updateTagType(
            TagData(
                defaultTagSize,
                "",
                bgColor,
                tagTextColor,
                tagType
            )
        )
        typedArray.recycle()
    }

    fun setData(data: TagData) {
        text = data.title
        // A null bgColor gives light_base_1 here, which the CENTRE path then replaces with
        // accent_red_10.
        setBackground(data.bgColor ?: ContextCompat.getColor(context, R.color.light_base_1))
        tagTextColor = data.textColor ?: tagTextColor
        updateTagType(data)
    }

    /**
     * Null leaves the current background untouched; otherwise a new MaterialShapeDrawable with 4dp
     * rounded corners, filled with the color, replaces it.
     */
    private fun setBackground(@ColorInt color: Int?) {
        color?.let {
            val shapeBuilder = ShapeAppearanceModel.builder().apply {
                setAllCorners(
                    CornerFamily.ROUNDED, dpToPx(context, 4f).toFloat()
                )
            }.build()

            MaterialShapeDrawable(shapeBuilder).apply {
                fillColor = ColorStateList.valueOf(color)
            }.also {
                background = it
            }
        }
    }

    fun updateTagSizeAttributes(size: TagSize) {
        // Clearing the drawables and their padding removes the CENTRE icon when a view switches
        // back to LIVE.
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        compoundDrawablePadding = 0
        when (size) {
            TagSize.SMALL -> {
                minHeight = defaultMinHeight
                TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Micro)
                setPadding(padding6dp, padding2dp, padding6dp, padding2dp)
            }
            TagSize.BIG -> {
                // getDimension returns a float, which is truncated toward zero here.
                minHeight = context.resources.getDimension(R.dimen.dp_20).toInt()
                TextViewCompat.setTextAppearance(this, R.style.UnTagBigTextAppearance)
                setPadding(padding6dp, 0, padding6dp, 0)
            }
            else -> {}
        }
        // Reapplied after setTextAppearance, which can set its own text color from the style.
        setTextColor(tagTextColor)
    }

    fun updateCentreTagSizeAttributes(data: TagData) {
        when (data.tagSize) {
            TagSize.SMALL -> {
                minHeight = defaultMinHeight
                TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Micro)
                setPadding(padding6dp, padding2dp, padding6dp, padding2dp)
                // Intrinsic bounds are used, so the icon needs no setBounds, unlike
                // UnLiveWatchingTagView.
                setCompoundDrawablesWithIntrinsicBounds(
                    AppCompatResources.getDrawable(
                        rootView.context,
                        R.drawable.ic_centre_tag
                    ),
                    null, null, null
                )
                compoundDrawablePadding = dpToPx(rootView.context, 2f)
                setBackground(data.bgColor ?: ContextCompat.getColor(context, R.color.accent_red_10))
                // This overwrites tagTextColor, so after a CENTRE tag with a null textColor, a
                // later LIVE setData with a null textColor keeps colorRed.
                tagTextColor = data.textColor ?: MaterialColors.getColor(this, R.attr.colorRed)
            }
            TagSize.BIG -> {
                minHeight = context.resources.getDimension(R.dimen.dp_20).toInt()
                TextViewCompat.setTextAppearance(this, R.style.UnTagBigTextAppearance)
                setPadding(padding6dp, 0, padding6dp, 0)
                setCompoundDrawablesWithIntrinsicBounds(
                    AppCompatResources.getDrawable(
                        rootView.context,
                        R.drawable.ic_centre_tag_big
                    ),
                    null, null, null
                )
                compoundDrawablePadding = dpToPx(rootView.context, 4f)
                setBackground(data.bgColor ?: ContextCompat.getColor(context, R.color.accent_red_10))
                tagTextColor = data.textColor ?: MaterialColors.getColor(this, R.attr.colorRed)
            }
            else -> {}
        }
        setTextColor(tagTextColor)
    }

    fun updateTagType(data: TagData) {
        when (data.tagType) {
            TagType.LIVE -> {
                updateTagSizeAttributes(data.tagSize)
            }
            TagType.CENTRE -> {
                updateCentreTagSizeAttributes(data)
            }
            else -> {}
        }
    }
}
