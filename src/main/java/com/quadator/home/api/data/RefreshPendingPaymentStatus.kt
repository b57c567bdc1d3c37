/*
 * Wraps a single read-only Boolean, refreshPendingPaymentStatus, in its own type.
 */
package com.quadator.home.api.data

public class RefreshPendingPaymentStatus(
  public val refreshPendingPaymentStatus: Boolean,
)
