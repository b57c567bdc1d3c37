/*
 * Holds an educator's lesson view counts and total watch time in minutes.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class EducatorStats {
    public long THIS_MONTH_LESSON_VIEWS;
    public long LESSON_VIEWS;
    public long TOTAL_WATCH_TIME_MINUTES = 0;
}
