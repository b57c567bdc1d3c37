/*
 * Zip stream whose close() does nothing, so code that closes it leaves the underlying stream open;
 * closeFix does the real close.
 */
package com.quadator.consumption.unacademyapp.utils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipOutputStream;

public class CloseableZipOutputStream extends ZipOutputStream {
    public CloseableZipOutputStream(OutputStream out) {
        super(out);
    }
    @Override
    public void close() throws IOException {
        // don't close automatically, we will do manually ( in closeFix method )
    }
 
    /**
     * Set only after super.close() succeeds, so repeated closeFix calls close once.
     */
    public boolean closed = false;
    public void closeFix() {
        // close actually
        try {
            if (!closed) {
                super.close();
                closed = true;
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
 
        }
    }
}
