/*
 * Epoxy carousel that snaps one page at a time with a PagerSnapHelper and reports the snapped
 * position to an optional listener. init creates the snap helper and registers it through
 * attachSnapHelperWithListener, which is set to report only once scrolling becomes idle.
 * onCarouselVisibilityChange reports the current snap position on demand and relies on init having
 * already assigned snapHelper.
 */
package com.quadator.specialclass.helper

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.quadator.presubscription.helper.SnapOnScrollListener
import com.quadator.presubscription.helper.getSnapPosition
import com.airbnb.epoxy.Carousel

class CustomSnappingCarousel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null
    lateinit var snapOnScrollListener: SnapOnScrollListener
    lateinit var snapHelper: SnapHelper

    // no default snap helper; snapping is handled by the PagerSnapHelper attached in init
    override fun getSnapHelperFactory(): SnapHelperFactory? {
        return null
    }

    override fun init() {
        super.init()

        snapHelper = PagerSnapHelper()

        attachSnapHelperWithListener(
            this,
            snapHelper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            onSnapPositionChangeListener = object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    onSnapPositionChangeListener?.onSnapPositionChange(position)
                }
            }
        )
    }

    fun onCarouselVisibilityChange(visibility: Int) {
        if (visibility == 5) {
            // get the current snap position and notify the listener of it
            onSnapPositionChangeListener?.onSnapPositionChange(
                getSnapPosition(
                    snapHelper,
                    this
                )
            )
        }
    }
}
