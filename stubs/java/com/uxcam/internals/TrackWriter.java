// Stand-in for com.uxcam.internals.TrackWriter of the UXCam SDK (not served by any registry): one
// track of a recording; its samples are written to the muxer's sink in order.
package com.uxcam.internals;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public final class TrackWriter {
    private final ByteSink sink;
    final TrackType type;
    private long sampleCount;

    TrackWriter(ByteSink sink, TrackType type) {
        this.sink = sink;
        this.type = type;
    }

    public void addSamples(List<ByteBuffer> samples) throws IOException {
        for (ByteBuffer sample : samples) {
            sink.write(sample);
            sampleCount++;
        }
    }
}
