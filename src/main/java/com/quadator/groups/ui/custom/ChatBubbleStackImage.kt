/*
 * Shows up to avatarCountToShow ChatBubbleImage views stacked in a FrameLayout, each a square of
 * avatarSize and shifted right by half an avatar, so they overlap. load reuses the existing child
 * views when the source list has the same length as the cached list. Otherwise it removes all
 * children and builds new ones. Each child loads its own URL and grayscale flag.
 */
package com.quadator.groups.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.groups.R
import kotlin.math.min

class ChatBubbleStackImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Used when the layout gives no avatarSize attribute.
     */
    private val DEFAULT_AVATAR_SIZE = context.resources.getDimension(R.dimen.spacing_24)
    private val DEFAULT_AVATAR_COUNT_TO_SHOW = 3

    private val avatarSize: Float
    private var avatarCountToShow = 3
    private var cachedBubbleImageViewList = mutableListOf<ChatBubbleImage>()

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ChatBubbleStackImage,
            defStyleAttr, 0
        ).apply {
            avatarSize = getDimension(
                R.styleable.ChatBubbleStackImage_avatarSize,
                DEFAULT_AVATAR_SIZE
            )

            // The styled attributes are recycled once avatarSize has been read.
            recycle()
        }
    }

    fun load(listOfSource: List<Data>, imageLoader: ImageLoader) {
        // Same count: only the URLs and grayscale flags are reloaded into the existing views, with
        // no re-layout.
        if (cachedBubbleImageViewList.size == listOfSource.size) {
            cachedBubbleImageViewList.forEachIndexed { index, item ->
                item.setImageUrl(listOfSource[index].url, imageLoader, listOfSource[index].shouldGrayScale)
            }
        } else {
            cachedBubbleImageViewList.clear()
            removeAllViews()
            var margin = 0
            // With five sources and three to show, only indices 0 to 2 get views.
            val maxIndex = min(avatarCountToShow, listOfSource.size)
            (0 until maxIndex).forEach { index ->
                val imageData = listOfSource[index]
                ChatBubbleImage(context).apply {
                    layoutParams = LayoutParams(avatarSize.toInt(), avatarSize.toInt()).apply {
                        setMargins(margin, 0, 0, 0)
                        // With a 24 px avatar the left margins are 0, 12 and 24; views added later
                        // draw on top of earlier ones.
                        margin += ((avatarSize.toInt()) / 2)
                    }
                }.also { view ->
                    cachedBubbleImageViewList.add(view)
                    view.setImageUrl(imageData.url, imageLoader, imageData.shouldGrayScale)
                    addView(view)
                }
            }
        }
    }

    data class Data(val url: String?, val shouldGrayScale: Boolean = false)
}
