// Stand-in for com.uxcam.internals.StreamUtil of the UXCam SDK (not served by any registry): closes
// a sink, ignoring errors.
package com.uxcam.internals;

import java.io.Closeable;
import java.io.IOException;

public final class StreamUtil {
    private StreamUtil() {
    }

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing more to do with a sink that fails to close
        }
    }
}
