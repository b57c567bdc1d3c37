/*
 * Extends the submit listener with one extra callback for the update flow.
 */
package com.quadator.askadoubt.helper.doubt_submit

interface AadDoubtUpdateObserverListener : AadDoubtSubmitObserverListener {
    fun openDoubtSolutionAfterUpdate()
}
