/*
 * Holds a status code and message, read through status() and message(). No code in this class
 * assigns them, so a no-arg instance reports 0 and null.
 */
package com.quadator.consumption.unacademyapp.models;

public class APIError {

    private int statusCode;
    private String message;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof APIError)) return false;

        APIError apiError = (APIError) o;

        if (statusCode != apiError.statusCode) return false;
        // Comparison is null-safe: two errors with the same code and null messages are equal.
        return message != null ? message.equals(apiError.message) : apiError.message == null;
    }

    public APIError() {}

    public int status() {
        return statusCode;
    }

    public String message() {
        return message;
    }

}
