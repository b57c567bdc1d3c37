/*
 * Holds a course note's text and the time it was created.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import java.util.Date;

public class CourseNote {
    public String text;
    public Date created_at;

}
