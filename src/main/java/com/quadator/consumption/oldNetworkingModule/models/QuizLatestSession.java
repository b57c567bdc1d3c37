/*
 * Holds one attempt at a quiz: the quiz and user uids it links, its score and percentage, its
 * start time, and whether it is live.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class QuizLatestSession {
    public float percentage;
    public boolean is_live;
    public String quiz_uid;
    public String user_uid;
    public String uid;
    public int score;
    public String start_time;
}
