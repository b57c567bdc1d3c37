/*
 * Holds only an optional group id, null by default.
 */
package com.quadator.groups.model

data class OpenGroup(
        val groupUid: String? = null,
)
