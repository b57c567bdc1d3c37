/*
 * Declares an empty class with no fields, methods or state.
 */
package com.quadator.consumption.unacademyapp.deeplink;

public class AppModule {
}
