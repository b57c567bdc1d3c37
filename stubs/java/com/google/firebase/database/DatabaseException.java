// Stand-in for com.google.firebase.database.DatabaseException (firebase-database, served only by
// Google's Maven).
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
