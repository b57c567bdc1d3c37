/*
 * Plain holder for the latest quiz attempt: ids, start time, percentage, score and a live flag.
 */
package com.quadator.course.entity;

public class QuizLatestSession {
    public String uid;
    public String start_time;
    public String user_uid;
    public String quiz_uid;
    public float percentage;
    public int score;
    public boolean is_live;
}
