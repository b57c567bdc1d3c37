/*
 * A course entry in a list, with its rank and creation time string.
 */
package com.quadator.quadator_model.models;

import com.quadator.consumption.oldNetworkingModule.models.Course;

public class ListCourse  {
    public Course course;
    public int rank;
    public String created_at;

}
