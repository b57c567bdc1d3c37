/*
 * Signals that a load finished with no payload, or failed through the inherited error hook.
 */
package com.quadator.askadoubt.ui.crop.callback;

public interface LoadCallback extends Callback {
    void onSuccess();
}
