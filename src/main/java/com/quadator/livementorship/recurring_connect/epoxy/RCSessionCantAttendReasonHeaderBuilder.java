/*
 * Declares a chainable id setter for a reason-list header item.
 */
package com.quadator.livementorship.recurring_connect.epoxy;

public interface RCSessionCantAttendReasonHeaderBuilder {
  RCSessionCantAttendReasonHeaderBuilder id_3(CharSequence key);
}
