/*
 * Decides from a source and a tab-tap count whether discovery is enabled.
 */
package com.quadator.discover.api.usecase

interface IsDiscoveryEnabled {
    operator fun invoke(source: String?, quickDescoverTabTapped: Int?): Boolean
}
