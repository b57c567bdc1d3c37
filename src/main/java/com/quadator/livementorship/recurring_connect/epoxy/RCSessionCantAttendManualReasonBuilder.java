/*
 * Declares chainable setters for a manual-reason list item: an id key and a callback that takes a
 * String.
 */
package com.quadator.livementorship.recurring_connect.epoxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RCSessionCantAttendManualReasonBuilder {
  RCSessionCantAttendManualReasonBuilder id_3(CharSequence key);

  RCSessionCantAttendManualReasonBuilder feedbackInput(
      Function1<? super String, Unit> feedbackInput);
}
