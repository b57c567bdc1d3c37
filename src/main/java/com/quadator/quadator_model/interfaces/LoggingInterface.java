package com.quadator.quadator_model.interfaces;

import java.util.HashMap;

/**
 * Interface meant for Sending Logging Calls across to Network
 */
public interface LoggingInterface {
    /**
     * Send Logs to the Server
     *
     * @param params The Hashmap of the Logging Items to be Logged
     */
    void sendLoggingItems(HashMap<String, Object> params);

    void uaLog(String TAG, String message);

    void fatalError(Throwable throwable);

    /**
     * OauthInterceptor calls this when a token refresh returns the same token as before.
     */
    void crashlyticsLog(String logString);

    void crashlyticsException(Throwable throwable);


}
