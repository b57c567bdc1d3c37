/*
 * Runs the recursive sensitive-field scan of one view group as a Runnable.
 */
package com.uxcam.internals;

import android.view.ViewGroup;

public final class ScanFieldsTask implements Runnable {
    public final ViewGroup group;

    public ScanFieldsTask(ViewGroup group) {
        this.group = group;
    }

    @Override
    public final void run() {
        WindowCapture.findSensitiveFields(group);
    }
}
