/*
 * Declares chainable setters for a selectable reason option: an id key, the CantAttendReason it
 * shows, a no-argument callback for when it is chosen, and its selected flag.
 */
package com.quadator.livementorship.recurring_connect.epoxy;

import com.quadator.livementorship.api.data.remote.response.CantAttendReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface RCSessionCantAttendReasonOptionBuilder {
  RCSessionCantAttendReasonOptionBuilder id_3(CharSequence key);

  RCSessionCantAttendReasonOptionBuilder cantAttendReason(CantAttendReason cantAttendReason);

  RCSessionCantAttendReasonOptionBuilder optionSelected(Function0<Unit> optionSelected);

  RCSessionCantAttendReasonOptionBuilder selected(boolean selected);
}
