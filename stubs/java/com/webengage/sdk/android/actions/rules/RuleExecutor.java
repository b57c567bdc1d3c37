// Stand-in for com.webengage.sdk.android.actions.rules.RuleExecutor of the WebEngage SDK (not
// served by any registry): the campaign-rule evaluator WebEngage.ruleExecutor() returns. No rules
// come from a server here, and no member of it is called.
package com.webengage.sdk.android.actions.rules;

public class RuleExecutor {
}
