/*
 * Decides from a user uid whether the AI mentor is enabled.
 */
package com.quadator.plus.api.usecase

interface IsAIMentorEnabled {
    operator fun invoke(userUid: String) : Boolean
}
