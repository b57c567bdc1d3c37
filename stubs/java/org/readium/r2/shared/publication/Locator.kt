// Stand-in for Readium's toolkit (r2-shared 2.x, not served by any registry): a location in a
// publication.
package org.readium.r2.shared.publication

data class Locator(
    val href: String,
    val type: String,
    val title: String? = null,
    val locations: Locations = Locations(),
    val text: Text = Text()
) {

    data class Locations(
        val totalProgression: Double? = null
    )

    data class Text(
        val highlight: String? = null,
        val after: String? = null
    )
}
