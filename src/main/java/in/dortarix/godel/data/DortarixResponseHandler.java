/*
 * Runnable callback receiving either a response string or an error string.
 */
package in.dortarix.godel.data;

import androidx.annotation.Keep;

@Keep
public interface DortarixResponseHandler extends Runnable {
    void onResponse(String response);
    void onError(String error);
}
