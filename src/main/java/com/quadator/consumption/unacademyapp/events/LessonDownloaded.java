/*
 * Holds one public boolean flag, isSpecial, set by its constructor.
 */
package com.quadator.consumption.unacademyapp.events;

public class LessonDownloaded {
    public boolean isSpecial=false;
    public LessonDownloaded(boolean isSpecial){
       this.isSpecial = isSpecial;
    }
}
