package com.quadator.quadator_model.models;

/**
 * Four DialogStatValue references; each stays null until assigned.
 */
public class StatsData {
    public DialogStatValue views,
            ratings,
            upvotes,
            comments;
}
