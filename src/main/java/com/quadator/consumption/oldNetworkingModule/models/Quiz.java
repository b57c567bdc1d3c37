/*
 * Holds one quiz: its course and author, its timing values, whether the user is allowed and
 * enrolled, rank, and the latest attempt in latest_session.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class Quiz {
    /**
     * A fixed type label for this model.
     */
    public static final String TYPE = "quiz";

    public boolean allowed;
    public String uid;
    public String title;
    public String created_at;
    public String start_time;
    public PublicUser author;
    public String slug;
    public String permalink;
    public boolean is_enrolled;
    public long time_remaining;
    public Course collection;
    public boolean is_active;
    public long duration;
    public int num_questions;
    public long quiz_over_in;
    public String relative_link;
    public int rank;
    public String user_active_session;
    public QuizLatestSession latest_session;
}
