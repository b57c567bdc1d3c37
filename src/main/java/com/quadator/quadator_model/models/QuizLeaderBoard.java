/*
 * Pairs a user with a quiz result: the count of correct answers and the time taken.
 */
package com.quadator.quadator_model.models;

public class QuizLeaderBoard {
    public int correct_count;
    public int time_taken;
    public PublicUser user;
}
