/*
 * Builds an MP4 file with one video track, written through a file channel. The constructor opens
 * the sink and creates the muxer, the track and the encoder, and allocates the buffers. finish
 * turns whatever frames and frameSizes hold at that moment into samples, finalizes the muxer and
 * closes the sink, so call it once, after all frames are collected.
 */
package com.uxcam.internals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class Mp4Recorder {
    public EncoderSettings settings;
    public ArrayList frames;
    public ByteBuffer frameBuffer;
    public ArrayList frameSizes;
    public long startTimeMs;
    public ByteSink sink;
    public final int maxTracks = 1;
    public Mp4Muxer muxer;
    public TrackWriter videoTrack;
    public EncoderFormats encoderFormat;
    public VideoEncoder encoder;

    public static float scale = 1.0F;
    public static int recorderCount = 1;

    public Mp4Recorder(File file) throws IOException {
        this.sink = new FileChannelSink(new FileOutputStream(file).getChannel());
        this.startTimeMs = SessionController.getSessionStartTime();

        muxer = new Mp4Muxer(sink, ContainerFormat.MP4);
        videoTrack = muxer.addTrack(com.uxcam.internals.TrackType.VIDEO);
        // 4194304 bytes is 4 MiB, allocated on the heap up front.
        frameBuffer = ByteBuffer.allocate(4194304);
        encoderFormat = new EncoderFormats();
        encoder = CodecFactory.createEncoder(CodecType.DEFAULT, EncoderFormats.getFormats()[0]);
        frames = new ArrayList();
        frameSizes = new ArrayList();
    }

    /**
     * Samples must be added before muxer.finish(), and the sink is closed last so nothing is
     * written after the channel closes.
     */
    public final void finish() throws IOException {
        videoTrack.addSamples(SampleBatcher.createSamples(frames, frameSizes));
        muxer.finish();
        StreamUtil.close(sink);
    }
}
