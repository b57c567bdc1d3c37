/*
 * Timed event naming a slide image by URL and by the clip index it was registered under.
 */
package com.quadator.unacademyplayer.model;

public class ImageEventData extends BaseEventData {
    public final String url;
    public final int index;

    public ImageEventData(float pos, String url, int index) {
        super(pos);
        this.url = url;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only when URL text, position and index all match. The adapter deduplicates by
        // index alone.
        boolean result = false;

        if (other instanceof ImageEventData) {
            ImageEventData otherLessonEventData = (ImageEventData) other;
            result = otherLessonEventData.url.contentEquals(this.url) && this.pos == otherLessonEventData.pos && this.index == otherLessonEventData.index;
        }

        return result;
    }
}
