/*
 * Callback that receives each dispatched topic with its payload object.
 */
package com.webengage.sdk.android;

public interface EventListener {
    public void onEvent(ActionTopic topic, Object data);
}
