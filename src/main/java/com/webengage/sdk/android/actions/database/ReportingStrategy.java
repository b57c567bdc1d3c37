/*
 * Enumerates the two reporting strategies, BUFFER and FORCE_SYNC.
 */
package com.webengage.sdk.android.actions.database;

public enum ReportingStrategy {
  BUFFER,
  FORCE_SYNC
}
