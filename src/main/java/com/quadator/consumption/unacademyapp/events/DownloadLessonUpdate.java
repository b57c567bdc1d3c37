/*
 * Holds one public integer status, set by its constructor.
 */
package com.quadator.consumption.unacademyapp.events;

public class DownloadLessonUpdate{

    public int status;
    public DownloadLessonUpdate(int status){
        this.status = status;
    }
}
