/*
 * Wraps paintWindows as a Runnable so another thread can wait on the latch until painting ends.
 * Any exception is dropped and the latch is always counted down, so a waiter is released even when
 * painting fails.
 */
package com.uxcam.internals;

import android.graphics.Bitmap;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class PaintTask implements Runnable {
    public final List list;
    public final Bitmap bitmap;
    public final CountDownLatch latch;

    public PaintTask(List list, Bitmap bitmap, CountDownLatch latch) {
        this.list = list;
        this.bitmap = bitmap;
        this.latch = latch;
    }

    @Override
    public final void run() {
        try {
            WindowCapture.paintWindows(list, bitmap);
        } catch (Exception e) {
            // swallow
        } finally {
            latch.countDown();
        }
    }
}
