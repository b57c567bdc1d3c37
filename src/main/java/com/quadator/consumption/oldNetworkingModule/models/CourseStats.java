/*
 * Pairs a course with its stats and formats the view and rating counts for display through
 * NumberUtil.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import com.quadator.consumption.oldNetworkingModule.utils.NumberUtil;

public class CourseStats {
    public CourseCollection course;
    public Stats stats;

    /**
     * Both formatters read stats directly, so stats must be non-null before either is called.
     */
    public String getFormattedViews() {
        return NumberUtil.format(stats.total_views);

    }

    public String getFormattedReViews() {
        return NumberUtil.format(stats.total_ratings);

    }
}
