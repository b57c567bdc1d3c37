/*
 * Base error hook shared by the crop, load and save callbacks.
 */
package com.quadator.askadoubt.ui.crop.callback;

public interface Callback {
    void onError(Throwable e);
}
