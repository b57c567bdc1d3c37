package com.quadator.browse.ui.fragments

/**
 * Serves as an error callback whose empty body makes each call a no-op.
 */
internal object EducatorFollowErrorIgnorer :
    Function0<Unit> {
    override fun invoke() {
    }
}
