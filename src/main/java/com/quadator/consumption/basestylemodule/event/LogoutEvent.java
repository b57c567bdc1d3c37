/*
 * Holds no fields, so an instance conveys nothing beyond its type.
 */
package com.quadator.consumption.basestylemodule.event;

public class LogoutEvent {
}
