// Stand-in for in.dortarix.hyper.core.TrackerInterface of the (renamed) Juspay SDK, absent from the
// copy: the analytics calls a JavaScript bridge makes.
package in.dortarix.hyper.core;

import android.os.Bundle;

public interface TrackerInterface {
    void trackAction(String category, String level, String label, String key, Object value);

    void trackApiCalls(String category, String level, String label, Object url, Object requestBody,
                       Object responseBody, long at, String key, Bundle value, Object error);

    void trackAndLogException(String tag, String category, String subcategory, String label,
                              String message, Throwable throwable);
}
