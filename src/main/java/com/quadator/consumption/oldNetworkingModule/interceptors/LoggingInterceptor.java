package com.quadator.consumption.oldNetworkingModule.interceptors;

import com.quadator.consumption.oldNetworkingModule.interfaces.LoggingInterface;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Invocation;

/**
 * Logs the method, url, response code and time taken of every Api call. This module's
 * LoggingInterface has no call for a map of items, so they are sent as one uaLog line.
 */
public class LoggingInterceptor implements Interceptor {
    private static final String TAG = "LoggingInterceptor";
    private LoggingInterface loggingInterface;

    /**
     * @param loggingInterface The Logging Interface Instance that the logs are sent to
     */
    public LoggingInterceptor(LoggingInterface loggingInterface) {
        this.loggingInterface = loggingInterface;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HashMap<String, Object> loggingEventItems = new HashMap<String, Object>();
        loggingEventItems.put(EventNameStrings.method, request.method());
        loggingEventItems.put(EventNameStrings.ApiUrl, request.url().toString());

        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            // The error is logged before rethrowing, so the caller still gets the original exception.
            loggingEventItems.put(EventNameStrings.isError, true);
            loggingEventItems.put(EventNameStrings.errorMessage, e.getMessage());
            loggingInterface.uaLog(TAG, loggingEventItems.toString());
            throw e;
        }

        long requestProcessTimeMillis = response.receivedResponseAtMillis() - response.sentRequestAtMillis();
        loggingEventItems.put(EventNameStrings.responseCode, response.code());
        loggingEventItems.put(EventNameStrings.TimeTaken, requestProcessTimeMillis);

        Invocation invocation = request.tag(Invocation.class);
        if (invocation != null) {
            loggingEventItems.put(EventNameStrings.apiName, invocation.method().getName());
        }
        loggingEventItems.put(EventNameStrings.isError, false);

        loggingInterface.uaLog(TAG, loggingEventItems.toString());
        return response;
    }
}
