/*
 * Carries one public boolean flag, false by default, which the constructor always overwrites.
 */
package com.quadator.download.event;

public class LessonDownloaded {
    public boolean isSpecial = false;

    public LessonDownloaded(boolean isSpecial) {
        this.isSpecial = isSpecial;
    }
}
