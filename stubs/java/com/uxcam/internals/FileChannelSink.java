// Stand-in for com.uxcam.internals.FileChannelSink of the UXCam SDK (not served by any registry): a
// ByteSink writing to a file channel.
package com.uxcam.internals;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FileChannelSink implements ByteSink {
    private final FileChannel channel;

    public FileChannelSink(FileChannel channel) {
        this.channel = channel;
    }

    @Override
    public void write(ByteBuffer data) throws IOException {
        while (data.hasRemaining()) {
            channel.write(data);
        }
    }

    @Override
    public void close() throws IOException {
        channel.close();
    }
}
