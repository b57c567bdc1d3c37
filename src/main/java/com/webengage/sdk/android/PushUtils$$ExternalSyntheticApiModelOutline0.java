/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package com.webengage.sdk.android;

public final class PushUtils$$ExternalSyntheticApiModelOutline0 {
}
