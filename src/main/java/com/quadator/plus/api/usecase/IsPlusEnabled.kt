/*
 * Decides from a user uid and an optional goal id whether Plus is enabled.
 */
package com.quadator.plus.api.usecase

interface IsPlusEnabled {
    operator fun invoke(userUid: String, goalId: Int?): Boolean
}
