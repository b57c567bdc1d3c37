package com.quadator.download.helper;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.zip.ZipOutputStream;

public class CloseableZipOutputStream extends ZipOutputStream {

    private boolean closed = false;

    /**
     * Creates a new ZIP output stream.
     *
     * @param out the actual output stream
     */
    public CloseableZipOutputStream(OutputStream out) {
        super(out);
    }

    /**
     * Creates a new ZIP output stream.
     *
     * @param out     the actual output stream
     * @param charset the charset to be used to encode the entry names
     */
    public CloseableZipOutputStream(OutputStream out, Charset charset) {
        super(out, charset);
    }

    /**
     * Performs the real close. It runs at most once, and any IOException is rethrown unchecked.
     */
    public void closeFix() {
        try {
            if (!closed) {
                super.close();
                closed = true;
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Does nothing, so closing a stream layered on top leaves the zip open for more entries. The
     * cipher stream opened per entry in LessonFileAccessHelper is such a stream. closeFix is the
     * only real close.
     */
    @Override
    public void close() throws IOException {

    }
}
