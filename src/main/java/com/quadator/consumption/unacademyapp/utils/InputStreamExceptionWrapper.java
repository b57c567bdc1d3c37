package com.quadator.consumption.unacademyapp.utils;

import com.facebook.crypto.cipher.NativeGCMCipherException;

import java.io.IOException;
import java.io.InputStream;

/**
 * This wrapper exists to catch exception thrown while reading a stream due to native libraries
 */

public class InputStreamExceptionWrapper extends InputStream {
    public InputStream stream;

    public InputStreamExceptionWrapper(InputStream stream) {
        this.stream = stream;
    }

    public static InputStreamExceptionWrapper wrap(InputStream inputStream) {
        return new InputStreamExceptionWrapper(inputStream);
    }

    @Override
    public int read() throws IOException {
        return stream.read();
    }

    /**
     * Passes straight through to the wrapped stream, so a cipher exception from here is not
     * caught.
     */
    @Override
    public int read(byte[] buffer) throws IOException {
        return stream.read(buffer);
    }

    /**
     * Only this overload catches NativeGCMCipherException. It reports a cipher failure as an
     * IOException, so the caller never takes data cut short for a complete stream.
     */
    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            return stream.read(buffer, byteOffset, byteCount);
        } catch (NativeGCMCipherException e) {
            e.printStackTrace();
            throw new IOException(e);
        }
    }

    @Override
    public void close() throws IOException {
        // The wrapped stream may be null; closing then does nothing.
        if (stream != null) {
            stream.close();
        }
    }
}
