/*
 * No-op callback, paired with posted error data when no follow-up action is needed.
 */
package com.quadator.selfstudy.viewmodel

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
