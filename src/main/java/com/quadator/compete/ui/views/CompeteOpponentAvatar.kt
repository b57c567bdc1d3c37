/*
 * Custom ConstraintLayout that draws an opponent avatar: a coloured background ring, the player
 * image and two level icons. The avatar size is read once from the competeAvatarSize XML attribute
 * when the view is built. setData can later override that size when its Data carries an
 * avatarSize. setData fills the images and tints the ring from a colour resource. showRing and
 * hideRing change only the ring's visibility. In the layout editor the view fills itself with
 * sample data so previews are not empty.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteOpponentAvatarBinding
import com.quadator.consumption.basestylemodule.utils.getColorFromId
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setImageSourceWithVisibility
import com.quadator.designsystem.platform.utils.show

class CompeteOpponentAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates with this view as the parent, so the ring and image views exist before init resizes
     * them.
     */
    private val binding = LayoutCompeteOpponentAvatarBinding.inflate(LayoutInflater.from(context),this)

    init {
        // The typed array stays open through the edit-mode setup and is recycled only after all
        // reads are done.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompeteOpponentAvatar)
        // A missing attribute falls back to SMALL's ordinal, 0.
        val avatarStyle = typedArray.getInt(
            R.styleable.CompeteOpponentAvatar_competeAvatarSize,
            AvatarSize.SMALL.ordinal
        )
        setSize(AvatarSize.fromValue(avatarStyle))
        // True only inside the layout editor, so real screens never show this sample data.
        if(isInEditMode){
            setData(
                Data(
                    ImageSource.DrawableSource(R.drawable.ic_avatar),
                    R.color.color_compete_blue,
                    ImageSource.DrawableSource(R.drawable.ic_compete_sparkle),
                    ImageSource.DrawableSource(R.drawable.ic_compete_sparkle)
                )
            )
        }
        typedArray.recycle()
    }
    fun setData(data: Data){
        // The ring background must be set before tinting, because setDrawableColor reads and
        // mutates imageView.background.
        binding.ivBgRing.setBackgroundResource(R.drawable.bg_compete_avatar_ring)
        binding.ivPlayerAvatar.setImageSourceWithVisibility(data.avatar)
        binding.ivLearnerLvlRight.setImageSourceWithVisibility(data.rightLevelIcon)
        binding.ivLearnerLvlLeft.setImageSourceWithVisibility(data.leftLevelIcon)
        setDrawableColor(binding.ivBgRing, data.ringColor)
        // A null size keeps whatever size the XML attribute or an earlier call applied.
        data.avatarSize?.let {
            setSize(it)
        }
    }
    fun showRing(){
        binding.ivBgRing.show()
    }
    fun hideRing(){
        binding.ivBgRing.invisible()
    }
    private fun setSize(size: AvatarSize){
        when(size){
            // Each branch passes the ring dimension first and the smaller image dimension second,
            // so the ring shows around the image.
            AvatarSize.SMALL -> applySizeToViews(resources.getDimension(R.dimen.dp_68), resources.getDimension(
                R.dimen.dp_56))
            AvatarSize.MEDIUM -> applySizeToViews(resources.getDimension(R.dimen.dp_112), resources.getDimension(
                R.dimen.dp_96))
            AvatarSize.LARGE -> applySizeToViews(resources.getDimension(R.dimen.dp_156), resources.getDimension(
                R.dimen.dp_132))
        }
    }

    /**
     * Both views are made square, and sizes are truncated to whole pixels, so 67.9 becomes 67. The
     * existing layout params are edited in place rather than replaced.
     */
    fun applySizeToViews(ringSize: Float, imageSize: Float) {
        val tempIvBgRingLP = binding.ivBgRing.layoutParams
        tempIvBgRingLP.width = ringSize.toInt()
        tempIvBgRingLP.height = ringSize.toInt()

        val tempIvPlayerAvatarLP = binding.ivPlayerAvatar.layoutParams
        tempIvPlayerAvatarLP.width = imageSize.toInt()
        tempIvPlayerAvatarLP.height = imageSize.toInt()
    }

    fun setDrawableColor(imageView: ImageView, @ColorRes colorId: Int) {
        // Mutating gives this view its own drawable state, so the tint does not spread to other
        // views that share the same resource. Backgrounds that are not shape, gradient or colour
        // drawables are left untinted.
        val mutatedDrawable = imageView.background.mutate()
        when (mutatedDrawable) {
            is ShapeDrawable -> {
                mutatedDrawable.paint.color = context.getColorFromId(colorId)
            }
            is GradientDrawable -> {
                mutatedDrawable.setColor(context.getColorFromId(colorId))
            }
            is ColorDrawable -> {
                mutatedDrawable.color = context.getColorFromId(colorId)
            }
        }
    }

    data class Data(
        val avatar: ImageSource,
        @ColorRes val ringColor: Int,
        val rightLevelIcon: ImageSource? = null,
        val leftLevelIcon: ImageSource? = null,
        val avatarSize: AvatarSize? = null,
    )
    enum class AvatarSize {
        SMALL, MEDIUM, LARGE;

        companion object {
            fun fromValue(value: Int): AvatarSize {
                // Matches by ordinal, so 1 gives MEDIUM and any unknown value such as 5 or -1
                // gives SMALL.
                return AvatarSize.values().firstOrNull { it.ordinal == value } ?: SMALL
            }
        }
    }
}
