// Stand-in for Readium's toolkit (r2-shared 2.x, not served by any registry): the names of the
// ReadiumCSS user properties that a UI preset can fix.
package org.readium.r2.shared

enum class ReadiumCSSName(val ref: String) {
    scroll("--USER__scroll")
}
