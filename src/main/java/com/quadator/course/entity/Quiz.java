/*
 * Plain data holder for a quiz: ids, title, rank, timing values, question count, author, course,
 * enrolment and activity flags, and the latest session. TYPE is "quiz", matching Lesson's "post"
 * tag.
 */
package com.quadator.course.entity;

public class Quiz {

    public static final String TYPE = "quiz";

    public String uid;

    public String slug;

    public String title;

    public int rank;

    public long duration;

    public String start_time;

    public String created_at;

    public int num_questions;

    public PublicUser author;

    public Course collection;

    public String permalink;

    public String user_active_session;

    public boolean is_enrolled;

    public boolean allowed;

    public boolean is_active;
    public long quiz_over_in;
    public QuizLatestSession latest_session;

    public long time_remaining;

    public String relative_link;
}
