package com.quadator.quadator_model.models;

/**
 * Pairs a course with its rank and a creation-time string.
 */
public class ListCourse  {
    public Course course;
    public int rank;
    public String created_at;

}
