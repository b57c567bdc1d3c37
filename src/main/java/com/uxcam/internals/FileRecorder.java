/*
 * Writes a recording to the given file using Mp4Recorder's setup unchanged.
 */
package com.uxcam.internals;

import java.io.File;
import java.io.IOException;

public final class FileRecorder extends Mp4Recorder {
    public FileRecorder(File file) throws IOException {
        super(file);
    }
}
