/*
 * Chooses the scroll event for the playback position, but only from scroll events at or after the
 * start of the image currently showing, so scroll from an earlier image is not applied to a later
 * one. The result, or a default ScrollEventData(position, 0, 0), is published only when it differs
 * by equals from the last one emitted; reset forgets that value.
 */
package com.quadator.unacademyplayer.playerEventHelpers;

import com.quadator.unacademyplayer.model.ImageEventData;
import com.quadator.unacademyplayer.model.ScrollEventData;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ScrollEventManager {

    private static final String LOG_TAG = "ScrollEventManager";

    private List<ScrollEventData> scrollEvents = new ArrayList<>();
    private List<ImageEventData> imageEvents = new ArrayList<>();

    private final PublishSubject<ScrollEventData> mScrollEventPublisher = PublishSubject.create();
    private ScrollEventData mCurrentScrollEventData = null;

    public void setScrollEvents(List<ScrollEventData> scrollEvents, List<ImageEventData> imageEvents) {
        this.scrollEvents = scrollEvents;
        this.imageEvents = imageEvents;
    }

    public PublishSubject<ScrollEventData> getScrollEventPublisher() {
        return mScrollEventPublisher;
    }

    public void reset() {
        mCurrentScrollEventData = null;
    }



    public void setCurrentTimePosition(float currentTimePosition) {
        // The current image's position becomes the lower bound for the scroll search.
        float imageTimePos = getCurrentImageEventData(currentTimePosition).pos;

        ScrollEventData currentScrollEventData = getCurrentScrollEventData(currentTimePosition, imageTimePos);
        if (currentScrollEventData == null) {
            // The default, with zero offsets, is used when no scroll event falls between the image
            // start and the position.
            currentScrollEventData = new ScrollEventData(currentTimePosition, 0, 0);
        }

        if (!currentScrollEventData.equals(mCurrentScrollEventData)) {
            mScrollEventPublisher.onNext(currentScrollEventData);
            mCurrentScrollEventData = currentScrollEventData;
        }

    }

    /**
     * Latest image at or before the position, with no buffered bound and no look-ahead.
     */
    public final ImageEventData getCurrentImageEventData(float timePosition) {
        ImageEventData currentImageEvent = null;

        for (ImageEventData image : imageEvents) {
            if (image.pos <= timePosition) {
                if(currentImageEvent == null || currentImageEvent.pos < image.pos) {
                    currentImageEvent = image;
                }
            }
        }
        return currentImageEvent;

    }

    private ScrollEventData getCurrentScrollEventData(float timePosition, float imageTimePos) {
        ScrollEventData bestFitEvent = null;

        for (ScrollEventData event : scrollEvents) {
            // Example: images at 0 and 30, scroll events at 10 and 25, position 35. The image is
            // at 30, both scroll events fall below it, and the default is published.
            if (event.pos <= timePosition && event.pos >= imageTimePos && (bestFitEvent == null || event.pos > bestFitEvent.pos)) {
                bestFitEvent = event;
            }
        }
        return bestFitEvent;

    }

    public void release() {
        // Clears the scroll list, which is the caller's list, but leaves the image list untouched.
        scrollEvents.clear();
        reset();
    }
}
