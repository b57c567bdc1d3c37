// Stand-in for Readium's toolkit (r2-shared 2.x, not served by any registry): the kinds of files
// injected into publication pages, with the folder each is kept in.
package org.readium.r2.shared

enum class Injectable(val rawValue: String) {
    Style("styles")
}
