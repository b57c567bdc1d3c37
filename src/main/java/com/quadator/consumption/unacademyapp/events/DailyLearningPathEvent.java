/*
 * Plain event object bundling a completed-lesson count, a feedback-screen-shown flag and a date
 * string, all stored unchanged by the constructor.
 */
package com.quadator.consumption.unacademyapp.events;

public class DailyLearningPathEvent {
    public int lessonsCompleted;
    public boolean isDLPFeedbackScreenShown;
    public String date;

    public DailyLearningPathEvent(int lessonsCompleted, boolean isDLPFeedbackScreenShown, String date) {
        this.lessonsCompleted = lessonsCompleted;
        this.isDLPFeedbackScreenShown = isDLPFeedbackScreenShown;
        this.date = date;
    }
}
