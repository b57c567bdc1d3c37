/*
 * Declares a per-topic check on an action and a step that handles it.
 */
package com.webengage.sdk.android;

public interface ActionListener {
  boolean shouldProcess(ActionTopic topic, Object action);

  void process(ActionTopic topic, Object action);
}
