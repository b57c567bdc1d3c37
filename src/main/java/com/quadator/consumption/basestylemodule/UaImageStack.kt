/*
 * Shows up to a set number of images as a row of overlapping circular views, each shifted right by
 * half an avatar size. Size and count come from XML attributes in init, with fallbacks of the
 * spacing_16 dimension and 4. load either reuses the circular views built by the previous call,
 * when their count equals the new list's length, or clears them and builds new ones. The cached
 * list keeps the same order as the views added to flImageStack, so source i always lands on view
 * i.
 */
package com.quadator.consumption.basestylemodule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quadator.consumption.basestylemodule.databinding.LayoutSingleImageStackBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource

class UaImageStack @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val DEFAULT_AVATAR_SIZE: Float = context.resources.getDimension(R.dimen.spacing_16)
    private val DEFAULT_AVATAR_COUNT_TO_SHOW = 4

    private var avatarSize: Float = 0f
    private var cachedCircularImageViewList = mutableListOf<CircularImageView>()
    private var avatarCountToShow: Int = DEFAULT_AVATAR_COUNT_TO_SHOW

    private val binding = LayoutSingleImageStackBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        context.obtainStyledAttributes(attrs, R.styleable.UaImageStack, defStyleAttr, 0).apply {
            avatarSize = getDimension(R.styleable.UaImageStack_avatarSize, DEFAULT_AVATAR_SIZE)
            avatarCountToShow = getInteger(R.styleable.UaImageStack_avatarsToShow, DEFAULT_AVATAR_COUNT_TO_SHOW)
            recycle()
        }
    }

    fun load(listOfSource: List<ImageSource>, disableReverse: Boolean = false) {
        // The cache never holds more than avatarCountToShow views, so a longer list never matches
        // and is rebuilt on every call; an empty list with an empty cache changes nothing.
        if(cachedCircularImageViewList.size == listOfSource.size) {
            cachedCircularImageViewList.forEachIndexed { index, circularImageView ->
                circularImageView.setImageSource(
                    listOfSource[index]
                )
            }
        } else {
            // disableReverseLayout is called only on the rebuild path, and nothing here turns it
            // back on.
            if(disableReverse) {
                binding.flImageStack.disableReverseLayout()
            }
            cachedCircularImageViewList.clear()
            binding.flImageStack.removeAllViews()
            var initialMargin = 0
            // With avatarSize 32 px and six sources, four views get left margins 0, 16, 32 and 48,
            // each overlapping half of the one before; a size of 33.5 truncates to 33, giving a
            // step of 16.
            for(index in 0 until minOf(avatarCountToShow, listOfSource.size)) {
                val source = listOfSource[index]
                val circularImageView = CircularImageView(context)
                val layoutParams = LayoutParams((avatarSize.toInt()), (avatarSize.toInt()))
                layoutParams.setMargins(initialMargin,0,0,0)
                initialMargin += avatarSize.toInt() / 2
                circularImageView.layoutParams = layoutParams
                circularImageView.showInnerBorder = true
                circularImageView.borderOpacity = 100
                cachedCircularImageViewList.add(circularImageView)
                circularImageView.setImageSource(
                    source
                )
                binding.flImageStack.addView(circularImageView)
            }
        }
    }

}
