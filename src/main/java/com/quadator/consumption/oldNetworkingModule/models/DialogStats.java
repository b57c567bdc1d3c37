/*
 * Holds stats dialog data: when the stats were last shown, whether to show them, and start and end
 * bounds for the previous and current periods.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import java.util.Date;

public class DialogStats {
    public Date last_stats_shown_at;
    public StatsData data;
    public boolean show_stats;
    public long previous_start;

    public long previous_end;
    public long current_start;
    public long current_end;

    /**
     * current_start and current_end keep Java's default of 0.
     */
    public DialogStats() {
        this.show_stats = false;
        this.previous_start = 0;
        this.previous_end = 0;
    }

}
