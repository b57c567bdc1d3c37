/*
 * Glide encoder that copies an SvgInputStream's bytes into a file, borrowing a buffer from Glide's
 * array pool for the copy. It reports true only when the whole stream has been written and the
 * file closed.
 */
package com.dranenia.rnsketchcanvas;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

class SvgStreamEncoder implements Encoder<SvgInputStream> {
    private static final String TAG = "SvgStreamEncoder";

    public final ArrayPool byteArrayPool;

    public SvgStreamEncoder(ArrayPool byteArrayPool) {
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean encode(@NonNull SvgInputStream data, @NonNull File file, @NonNull Options options) {
        // The buffer goes back to the pool in the finally block on every path, so it must not be
        // kept after encode returns.
        byte[] buffer = byteArrayPool.get(ArrayPool.STANDARD_BUFFER_SIZE_BYTES, byte[].class);

        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            while ((read = data.stream.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            // Closing here makes a failing close count as a failure; the second close in finally
            // has no further effect on an already closed FileOutputStream.
            os.close();

            success = true;
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }

            byteArrayPool.put(buffer);
        }
        return success;
    }
}
