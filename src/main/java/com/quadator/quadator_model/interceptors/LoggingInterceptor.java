package com.quadator.quadator_model.interceptors;

import com.quadator.quadator_model.interfaces.LoggingInterface;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Invocation;

/**
 * Log time taken for the Api to execute and send the logs to Analytics For Analysis
 */
public class LoggingInterceptor implements Interceptor {
    private LoggingInterface loggingInterface;

    /**
     * @param loggingInterface The Logging Interface Instance that is responsible for sending the logs to the analytics server
     */
    public LoggingInterceptor(LoggingInterface loggingInterface) {
        this.loggingInterface = loggingInterface;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        //get request from chain
        Request request = chain.request();
        // Method and URL are recorded first so that they appear in the log on both the success and
        // the failure path.
        HashMap<String, Object> loggingEventItems = new HashMap<String, Object>();
        loggingEventItems.put(EventNameStrings.method, request.method());
        loggingEventItems.put(EventNameStrings.ApiUrl, request.url().toString());

        // On failure the error is logged before rethrowing, so the caller still gets the original
        // exception.
        Response response = null;
        try {
            //do request
            response = chain.proceed(request);

        } catch (Exception e) {
            //this is where we catch exceptions in case requests fail
            loggingEventItems.put(EventNameStrings.isError, true);
            loggingEventItems.put(EventNameStrings.errorMessage, e.getMessage());
            loggingInterface.sendLoggingItems(loggingEventItems);
            throw e;
        }

        // Both timestamps come from OkHttp. For example, sent at 1000 and received at 1250 gives
        // 250 ms.
        long responseSentTime = response.sentRequestAtMillis();
        long responseReceivedTime = response.receivedResponseAtMillis();

        //difference in time will be time response took to complete in millis
        long requestProcessTimeMillis = responseReceivedTime - responseSentTime;
        loggingEventItems.put(EventNameStrings.responseCode, response.code());
        loggingEventItems.put(EventNameStrings.TimeTaken, requestProcessTimeMillis);

        // Retrofit tags its requests with an Invocation. Requests built any other way carry no
        // tag, and then apiName is left out.
        Invocation invocation = chain.request().tag(Invocation.class);
        if (invocation != null) {
            loggingEventItems.put(EventNameStrings.apiName, invocation.method().getName());
        }
        loggingEventItems.put(EventNameStrings.isError, false);

        // Sent once per request, after every field has been set.
        loggingInterface.sendLoggingItems(loggingEventItems);
        return response;
    }
}
