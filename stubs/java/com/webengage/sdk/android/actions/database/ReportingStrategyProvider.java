// Stand-in for com.webengage.sdk.android.actions.database.ReportingStrategyProvider of the WebEngage
// SDK (not served by any registry): the reporting strategy for an event priority, by the policy.
package com.webengage.sdk.android.actions.database;

import android.content.Context;

public class ReportingStrategyProvider {
    private final ReportingPolicy policy;

    public ReportingStrategyProvider(ReportingPolicy policy, Context context) {
        this.policy = policy;
    }

    public ReportingStrategy getStrategy(int priority) {
        return policy.strategyFor(priority);
    }
}
