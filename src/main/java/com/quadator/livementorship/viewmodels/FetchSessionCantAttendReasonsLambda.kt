/*
 * Binds a session uid so that calling it with no arguments fetches that session's can't-attend
 * reasons.
 */
package com.quadator.livementorship.viewmodels

internal class FetchSessionCantAttendReasonsLambda(
    private val model: LMViewModel,
    private val sessionUid: String
) : Function0<Unit> {
    override fun invoke() {
        model.fetchSessionCantAttendReasons(sessionUid)
    }
}
