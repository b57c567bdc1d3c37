// Stand-in for in.dortarix.android_lib.netutils.NetUtils of the (renamed) Juspay SDK, absent from
// the copy: posts gzip-compressed text. The SDK's encryption keys are not part of the copy, so the
// body is only compressed; an unset endpoint is an error.
package in.dortarix.android_lib.netutils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

public class NetUtils {
    private final int connectTimeout;
    private final int readTimeout;

    public NetUtils(int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    public int postZipEncrypted(String url, String payload) throws IOException {
        if (url == null || url.isEmpty()) {
            throw new IOException("No endpoint to post to");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Content-Encoding", "gzip");
            try (OutputStream out = new GZIPOutputStream(connection.getOutputStream())) {
                out.write(payload.getBytes(StandardCharsets.UTF_8));
            }
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}
