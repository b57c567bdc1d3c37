// Stand-in for com.uxcam.internals.SampleBatcher of the UXCam SDK (not served by any registry): turns
// recorded frames (byte arrays or buffers) into samples, each cut to its recorded size when one is
// given.
package com.uxcam.internals;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class SampleBatcher {
    private SampleBatcher() {
    }

    public static List<ByteBuffer> createSamples(List<?> frames, List<?> frameSizes) {
        List<ByteBuffer> samples = new ArrayList<>();
        for (int i = 0; i < frames.size(); i++) {
            Object frame = frames.get(i);
            ByteBuffer data = frame instanceof byte[] ? ByteBuffer.wrap((byte[]) frame)
                    : ((ByteBuffer) frame).duplicate();
            if (i < frameSizes.size() && frameSizes.get(i) instanceof Number) {
                int size = ((Number) frameSizes.get(i)).intValue();
                if (size >= 0 && size < data.remaining()) {
                    data.limit(data.position() + size);
                }
            }
            samples.add(data);
        }
        return samples;
    }
}
