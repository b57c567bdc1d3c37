/*
 * One leaderboard row: a user with a count of correct answers and the time taken.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class QuizLeaderBoard {

    public PublicUser user;
    public int time_taken;
    public int correct_count;
}
