/*
 * Error and log sinks; OauthInterceptor calls crashlyticsLog when a refreshed token equals the old
 * one.
 */
package com.quadator.consumption.oldNetworkingModule.interfaces;

public interface LoggingInterface {

     void fatalError(Throwable throwable);

     void crashlyticsLog(String log);

    void crashlyticsException(Throwable throwable);

    void uaLog(String error, String message);

}
