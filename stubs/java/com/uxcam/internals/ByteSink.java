// Stand-in for com.uxcam.internals.ByteSink of the UXCam SDK (not served by any registry): where an
// encoded recording is written.
package com.uxcam.internals;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

public interface ByteSink extends Closeable {
    void write(ByteBuffer data) throws IOException;
}
