/*
 * Plain holder pairing a course with its rank and creation-time string.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class ListCourse {
    public Course course;
    public int rank;
    public String created_at;

}
