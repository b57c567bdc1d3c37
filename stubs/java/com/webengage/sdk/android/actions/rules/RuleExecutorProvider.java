// Stand-in for com.webengage.sdk.android.actions.rules.RuleExecutorProvider of the WebEngage SDK
// (not served by any registry): hands out the one RuleExecutor.
package com.webengage.sdk.android.actions.rules;

public final class RuleExecutorProvider {
    private static final RuleExecutor EXECUTOR = new RuleExecutor();

    private RuleExecutorProvider() {
    }

    public static RuleExecutor getRuleExecutor() {
        return EXECUTOR;
    }
}
