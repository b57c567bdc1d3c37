/*
 * Groups four DialogStatValue entries: views, ratings, upvotes and comments.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class StatsData {
    public DialogStatValue views;
    public DialogStatValue ratings;
    public DialogStatValue upvotes;
    public DialogStatValue comments;
}
