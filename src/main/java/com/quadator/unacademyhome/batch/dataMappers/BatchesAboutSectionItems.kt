/*
 * Defines the closed set of row models for a batch about section. A data row has an icon and one
 * or two text pairs, and its kind defaults to GENERIC. The other rows are a bio text and a
 * downloadable brochure given by name and URL.
 */
package com.quadator.unacademyhome.batch.dataMappers

sealed class BatchesAboutSectionItems {
    class BatchesAboutSectionItemData(
        val icon: Int,
        val firstSection: Pair<String, String>,
        val secondSection: Pair<String, String>? = null,
        val type: AboutSectionItemType = AboutSectionItemType.GENERIC,
    ) : BatchesAboutSectionItems()

    class BatchesAboutSectionBio(
        val bio: String,
    ) : BatchesAboutSectionItems()

    class BatchesDownloadBrochure(
        val name: String, val url: String
    ) : BatchesAboutSectionItems()
}
