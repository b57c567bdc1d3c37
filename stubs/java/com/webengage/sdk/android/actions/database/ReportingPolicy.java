// Stand-in for com.webengage.sdk.android.actions.database.ReportingPolicy of the WebEngage SDK (not
// served by any registry): events of priority at or above the sync priority are synced at once,
// the others buffered.
package com.webengage.sdk.android.actions.database;

public class ReportingPolicy {
    private static final int SYNC_PRIORITY = 2;

    public ReportingStrategy strategyFor(int priority) {
        return priority >= SYNC_PRIORITY ? ReportingStrategy.FORCE_SYNC : ReportingStrategy.BUFFER;
    }
}
