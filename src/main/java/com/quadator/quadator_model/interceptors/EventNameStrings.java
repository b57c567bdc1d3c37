package com.quadator.quadator_model.interceptors;

/**
 * Names For param Keys Used In Analytics/Logging for Api Issues
 */
public interface EventNameStrings {


    /**
     * Set to true when the request throws and to false after any response arrives.
     */
    String isError = "Is Error";

    String apiName = "Api Name";
    String responseCode = "Response Code";
    String ApiUrl = "Url";
    String method = "Method";

    String TimeTaken = "Time Taken";
    String errorMessage = "Error Message";
}
