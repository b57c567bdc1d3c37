// Stand-in for com.uxcam.internals.Mp4Muxer of the UXCam SDK (not served by any registry). The real
// muxer writes an MP4 container; this plain stand-in writes the tracks' samples one after another
// to the sink, without the MP4 boxes.
package com.uxcam.internals;

import java.util.ArrayList;
import java.util.List;

public final class Mp4Muxer {
    private final ByteSink sink;
    private final ContainerFormat format;
    private final List<TrackWriter> tracks = new ArrayList<>();
    private boolean finished;

    public Mp4Muxer(ByteSink sink, ContainerFormat format) {
        this.sink = sink;
        this.format = format;
    }

    public TrackWriter addTrack(TrackType type) {
        if (finished) {
            throw new IllegalStateException("Muxer already finished");
        }
        TrackWriter track = new TrackWriter(sink, type);
        tracks.add(track);
        return track;
    }

    public void finish() {
        finished = true;
    }
}
