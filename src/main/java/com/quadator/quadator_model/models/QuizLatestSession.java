/*
 * Holds the score and percentage from a quiz's latest session.
 */
package com.quadator.quadator_model.models;

public class QuizLatestSession {

    public int score;
    public float percentage;
}
