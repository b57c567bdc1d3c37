/*
 * Shared key names for an API call's event properties: URL, method, name, time taken, error flag,
 * error message and response code.
 */
package com.quadator.consumption.oldNetworkingModule.interceptors;

public interface EventNameStrings {
    String ApiUrl = "Url";
    String method = "Method";
    String apiName = "Api Name";
    String TimeTaken = "Time Taken";
    String isError = "Is Error";
    String errorMessage = "Error Message";
    String responseCode = "Response Code";

}
