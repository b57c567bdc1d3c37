/*
 * Opens stored files by path and rendition, and says whether to print logs.
 */
package com.quadator.unacademyplayer.interfaces;

import java.io.InputStream;

public interface OfflineFileAccessInterface {
    InputStream getFileStream(String path, String rendition);
    boolean printLogs();
}
