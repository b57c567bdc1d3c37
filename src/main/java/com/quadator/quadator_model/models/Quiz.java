/*
 * A plain data holder for one quiz: its identity, size and timing, the course it belongs to, an
 * access flag, and the latest session's result.
 */
package com.quadator.quadator_model.models;

import com.quadator.consumption.oldNetworkingModule.models.Course;

public class Quiz {

    public String uid;
    public String title;
    public int rank;
    public long duration;
    public int num_questions;
    public String permalink;
    public Course collection;

    public boolean allowed;
    public String user_active_session;
    public QuizLatestSession latest_session;
    public long time_remaining;
    public long quiz_over_in;
}
