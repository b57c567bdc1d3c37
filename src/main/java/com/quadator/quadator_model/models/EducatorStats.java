/*
 * Plain counters for lesson views, this month's views and total watch minutes.
 */
package com.quadator.quadator_model.models;

public class EducatorStats {
    public long LESSON_VIEWS;
    public long THIS_MONTH_LESSON_VIEWS;
    public long TOTAL_WATCH_TIME_MINUTES = 0;
}
