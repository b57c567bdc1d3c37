/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.quadator.consumption.unacademyapp.modules;

public class CustomRazorpayPackage {
}
