/*
 * An Epoxy Carousel that snaps one page at a time. It turns off the base class's snap helper and
 * installs its own PagerSnapHelper in init, and it reports snap positions through a forwarding
 * listener. That listener reads onSnapPositionChangeListener only when a callback arrives, so the
 * listener can be set at any time after construction.
 */
package com.quadator.search.helper

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.quadator.presubscription.helper.SnapOnScrollListener
import com.quadator.presubscription.helper.getSnapPosition

class CustomSnappingCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    /**
     * Returning null keeps Carousel from attaching its own snap helper, so the PagerSnapHelper set
     * up in init is the only one.
     */
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? = null

    lateinit var snapHelper: SnapHelper
    lateinit var snapOnScrollListener: SnapOnScrollListener
    var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null

    override fun init() {
        super.init()
        snapHelper = PagerSnapHelper()
        attachSnapHelperWithListener(
            this,
            snapHelper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            object : OnSnapPositionChangeListener {
                // If no listener has been assigned yet, the snap event is dropped.
                override fun onSnapPositionChange(position: Int) {
                    onSnapPositionChangeListener?.onSnapPositionChange(position)
                }
            }
        )
    }

    /**
     * Only a visibility value of 5 re-reports the current snap position. It reads snapHelper, so
     * it must not run before init has set it.
     */
    fun onCarouselVisibilityChange(visibility: Int) {
        if (visibility == 5) {
            onSnapPositionChangeListener?.onSnapPositionChange(
                getSnapPosition(
                    snapHelper,
                    this
                )
            )
        }
    }
}
