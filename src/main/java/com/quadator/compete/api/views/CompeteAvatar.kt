/*
 * Shows a player avatar with up to four corner icons, sized by one of four presets. The size
 * preset comes first from the competeIconSize XML attribute, read once in init, and later from an
 * optional size in the Data passed to setData. A preset picks a pixel size from dimension
 * resources and writes it straight into each image view's layout params. At inflation only the
 * avatar is resized, and the corner icons keep their layout sizes until setData receives a size.
 */
package com.quadator.compete.api.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.compete.api.R
import com.quadator.compete.api.databinding.LayoutCompeteAvatarBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSourceWithVisibility

class CompeteAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with this view as parent attaches the layout's views directly under this
     * ConstraintLayout.
     */
    private val binding =
        LayoutCompeteAvatarBinding.inflate(LayoutInflater.from(context), this)

    init {
        // A missing attribute defaults to SMALL's ordinal, 0, so an avatar declared without it
        // gets the dp_64 size.
        context.obtainStyledAttributes(attrs, R.styleable.CompeteAvatar).let {
            setSize(
                AvatarSize.fromValue(
                    it.getInt(
                        R.styleable.CompeteAvatar_competeIconSize,
                        AvatarSize.SMALL.ordinal
                    )
                )
            )
            // Sample content for the layout preview
            if (isInEditMode) {
                setData(
                    Data(
                        avatar = ImageSource.DrawableSource(R.drawable.ic_avatar),
                        topRightIcon = ImageSource.DrawableSource(R.drawable.ic_compete_sparkle),
                        topLeftIcon = ImageSource.DrawableSource(R.drawable.ic_compete_sparkle),
                        bottomLeftIcon = ImageSource.DrawableSource(R.drawable.ic_compete_sparkle),
                        bottomRightIcon = ImageSource.DrawableSource(R.drawable.ic_compete_sparkle)
                    )
                )
            }
            // The typed array is recycled only after every read from it, including the size lookup
            // above.
            it.recycle()
        }
    }

    /**
     * A null avatarSize leaves both the avatar and the icon sizes as they were.
     */
    fun setData(data: Data) {
        with(binding) {
            ivPlayerAvatar.setImageSourceWithVisibility(data.avatar)
            ivLearnerLvlRight.setImageSourceWithVisibility(data.topRightIcon)
            ivLearnerLvlLeft.setImageSourceWithVisibility(data.topLeftIcon)
            ivLearnerLvlBottomLeft.setImageSourceWithVisibility(data.bottomLeftIcon)
            ivLearnerLvlBottomRight.setImageSourceWithVisibility(data.bottomRightIcon)
            data.avatarSize?.let {
                setSize(it)
                setIconSize(it)
            }
        }
    }

    /**
     * Icon sizes follow the avatar preset in step; for example, LARGE pairs a dp_132 avatar with
     * dp_52 icons.
     */
    private fun setIconSize(size: AvatarSize) {
        val iconSize = when (size) {
            AvatarSize.SMALL -> resources.getDimension(R.dimen.dp_20)
            AvatarSize.SMALL_MEDIUM_MID -> resources.getDimension(R.dimen.dp_32)
            AvatarSize.MEDIUM -> resources.getDimension(R.dimen.dp_40)
            AvatarSize.LARGE -> resources.getDimension(R.dimen.dp_52)
        }
        setIconSizForImage(binding.ivLearnerLvlLeft, iconSize)
        setIconSizForImage(binding.ivLearnerLvlRight, iconSize)
        setIconSizForImage(binding.ivLearnerLvlBottomLeft, iconSize)
        setIconSizForImage(binding.ivLearnerLvlBottomRight, iconSize)
    }

    private fun setSize(size: AvatarSize) {
        when (size) {
            AvatarSize.SMALL -> applySizeToViews(resources.getDimension(R.dimen.dp_64))
            AvatarSize.SMALL_MEDIUM_MID -> applySizeToViews(resources.getDimension(R.dimen.dp_80))
            AvatarSize.MEDIUM -> applySizeToViews(resources.getDimension(R.dimen.dp_96))
            AvatarSize.LARGE -> applySizeToViews(resources.getDimension(R.dimen.dp_132))
        }
    }

    /**
     * getDimension returns pixels as a float and toInt truncates it. For example, 20dp at density
     * 2.625 is 52.5px, which becomes 52.
     */
    fun applySizeToViews(imageSize: Float) {
        binding.ivPlayerAvatar.layoutParams.apply {
            width = imageSize.toInt()
            height = imageSize.toInt()
        }
        // The layout params are changed in place, so without requestLayout the new size would not
        // be measured until some other change forced a layout pass.
        binding.ivPlayerAvatar.requestLayout()
    }

    fun setIconSizForImage(imageView: AppCompatImageView, iconSize: Float) {
        imageView.layoutParams.apply {
            width = iconSize.toInt()
            height = iconSize.toInt()
        }
        imageView.requestLayout()
    }

    data class Data(
        val avatar: ImageSource,
        val topLeftIcon: ImageSource? = null,
        val topRightIcon: ImageSource? = null,
        val bottomLeftIcon: ImageSource? = null,
        val bottomRightIcon: ImageSource? = null,
        val avatarSize: AvatarSize? = null
    )

    /**
     * The XML attribute selects a size by ordinal, so reordering these entries changes which
     * attribute value means which size. SMALL_MEDIUM_MID is ordinal 3 even though its dimensions
     * fall between SMALL and MEDIUM.
     */
    enum class AvatarSize {
        SMALL,
        MEDIUM,
        LARGE,
        SMALL_MEDIUM_MID;

        companion object {
            // Maps an attribute value to a size by ordinal, falling back to SMALL
            fun fromValue(value: Int): AvatarSize {
                // An out-of-range value such as 7 matches no ordinal and yields SMALL.
                return values().firstOrNull { it.ordinal == value } ?: SMALL
            }
        }
    }
}
