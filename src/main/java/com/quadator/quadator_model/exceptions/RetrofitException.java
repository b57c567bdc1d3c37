/*
 * Wraps a failed Retrofit call in one unchecked exception tagged with a Kind. The static builders
 * fill url and response only for HTTP failures. QuadatorNetworkException.handleError reads the
 * kind and response to decide how to classify it.
 */
package com.quadator.quadator_model.exceptions;

import java.io.IOException;

import retrofit2.Response;

public class RetrofitException extends RuntimeException {
    private final String url;
    private final Response response;
    private final Kind kind;

    public static RetrofitException httpError(String url, Response response) {
        // For example, code 404 with reason "Not Found" gives the message "404 Not Found". The
        // response must be non-null.
        String message = response.code() + " " + response.message();
        return new RetrofitException(message, url, response, Kind.HTTP, null);
    }

    public static RetrofitException networkError(IOException exception) {
        // url and response stay null, and the IOException becomes the cause.
        return new RetrofitException(exception.getMessage(), null, null, Kind.NETWORK, exception);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, null, Kind.UNEXPECTED, exception);
    }

    public RetrofitException(String message, String url, Response response, Kind kind, Throwable exception) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
    }

    public enum Kind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    public String getUrl() {
        return url;
    }


    public Response getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }

}
