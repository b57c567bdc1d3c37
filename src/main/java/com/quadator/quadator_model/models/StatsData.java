/*
 * Groups four DialogStatValue entries: views, ratings, upvotes and comments.
 */
package com.quadator.quadator_model.models;

import com.quadator.consumption.oldNetworkingModule.models.DialogStatValue;

public class StatsData {
    public DialogStatValue views,
            ratings,
            upvotes,
            comments;
}
