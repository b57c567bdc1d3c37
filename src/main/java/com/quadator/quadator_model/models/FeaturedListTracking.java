/*
 * Progress through a list: the count of completed courses, the next course and its rank.
 */
package com.quadator.quadator_model.models;

import com.quadator.consumption.oldNetworkingModule.models.Course;

public class FeaturedListTracking {
    public int total_completed_courses;
    public Course next_course;
    public int course_rank;
}
