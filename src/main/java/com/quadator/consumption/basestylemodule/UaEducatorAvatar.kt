/*
 * Inflates an avatar layout and configures it from XML attributes. The init block reads each
 * styleable value and passes it through a property setter, and those setters write straight into
 * the bound views, so the image, name label, text appearance, size and live border all reach the
 * screen. The constants, binding and properties must stay declared above init, because Kotlin runs
 * initializers in order and every setter touches binding. Later images go through load, which
 * hands the avatar view to the caller's ImageLoader.
 */
package com.quadator.consumption.basestylemodule

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.quadator.consumption.basestylemodule.databinding.LayoutEducatorAvatarBinding
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.consumption.basestylemodule.extensions.getThemeColor

class UaEducatorAvatar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds a theme attribute id, not a style id, so init resolves it through the theme before
     * using it as the fallback text appearance.
     */
    private val DEFAULT_EDUCATOR_TEXTAPPEARANCE = R.attr.textAppearanceMiniPrimary
    /**
     * getDimension returns pixels already scaled for the screen; this value is the fallback for
     * both avatar sides in init.
     */
    private val DEFAULT_EDUCATOR_AVATAR_SIZE: Float =
        context.resources.getDimension(R.dimen.spacing_32)
    private val binding = LayoutEducatorAvatarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The setter only rewrites the existing layout params of the avatar view; init assigns both
     * sides once, after reading the attributes.
     */
    private var avatarHeight = context.dpToPx(DEFAULT_EDUCATOR_AVATAR_SIZE)
        set(value) {
            field = value
            binding.cvAvatar.layoutParams.height = value
        }

    private var avatarWidth = context.dpToPx(DEFAULT_EDUCATOR_AVATAR_SIZE)
        set(value) {
            field = value
            binding.cvAvatar.layoutParams.width = value
        }

    private var drawableId = R.drawable.ic_avatar
        set(value) {
            field = value
            binding.cvAvatar.setImageResource(value)
        }

    /**
     * A null name hides the label, while an empty string keeps it visible with no text.
     */
    var educatorName: String? = null
        set(value) {
            field = value
            if (value != null) {
                binding.tvAvatar.visibility = View.VISIBLE
                binding.tvAvatar.text = value
            } else {
                binding.tvAvatar.visibility = View.GONE
            }
        }

    private var educatorTextAppearance: Int =
        DEFAULT_EDUCATOR_TEXTAPPEARANCE
        set(value) {
            field = value
            TextViewCompat.setTextAppearance(binding.tvAvatar, value)
        }

    /**
     * Both border flags follow the value, but the live colour and 50 opacity are written on every
     * assignment, so false keeps them stored while the borders are hidden.
     */
    var isLive: Boolean = false
        set(value) {
            field = value
            binding.cvAvatar.showBorder = value
            binding.cvAvatar.showInnerBorder = value
            binding.cvAvatar.borderColor =
                context.getThemeColor(R.attr.colorLive)
            binding.cvAvatar.borderOpacity = 50
            if (value) {
                binding.liveTag.visibility = View.VISIBLE
            } else {
                binding.liveTag.visibility = View.GONE
            }
        }


    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UaEducatorAvatar, defStyleAttr, 0)
        drawableId = typedArray.getResourceId(
            R.styleable.UaEducatorAvatar_drawable,
            R.drawable.ic_avatar
        )
        educatorName = typedArray.getString(R.styleable.UaEducatorAvatar_educatorName)
        val defaultAppearance = TypedValue()
        // Passing true resolves references, so the attribute becomes the style resource it points
        // to; that resource is the fallback when no educatorTextAppearance is given.
        context.theme.resolveAttribute(DEFAULT_EDUCATOR_TEXTAPPEARANCE, defaultAppearance, true)
        educatorTextAppearance = typedArray.getResourceId(
            R.styleable.UaEducatorAvatar_educatorTextAppearance,
            defaultAppearance.resourceId
        )
        val height = typedArray.getDimension(
            R.styleable.UaEducatorAvatar_avatarHeight,
            DEFAULT_EDUCATOR_AVATAR_SIZE
        )
        val width = typedArray.getDimension(
            R.styleable.UaEducatorAvatar_avatarWidth,
            DEFAULT_EDUCATOR_AVATAR_SIZE
        )
        // toInt truncates, so a 32.75 px dimension becomes 32 px.
        avatarHeight = height.toInt()
        avatarWidth = width.toInt()
        isLive = typedArray.getBoolean(R.styleable.UaEducatorAvatar_isLive, false)
        // Must stay after the last read, since the array cannot be used once recycled.
        typedArray.recycle()
    }

    fun load(educatorAvatar: Source, imageLoader: ImageLoader) {
        imageLoader.load(educatorAvatar, binding.cvAvatar)
    }
}
