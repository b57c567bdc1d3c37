/*
 * Sealed set of item kinds for an about section: an icon row with one or two heading/value pairs,
 * a brochure link with name and URL, or bio text.
 */
package com.quadator.batch.dataMappers

sealed class BatchesAboutSectionItems {

    /**
     * The second pair is optional and the type defaults to GENERIC.
     */
    class BatchesAboutSectionItemData(
        val icon: Int,
        val firstSection: Pair<String, String>, // Heading, Value
        val secondSection: Pair<String, String>? = null, // Heading, Value
        val type: AboutSectionItemType = AboutSectionItemType.GENERIC
    ) : BatchesAboutSectionItems()

    class BatchesDownloadBrochure(
        val name: String,
        val url: String,
    ) : BatchesAboutSectionItems()

    class BatchesAboutSectionBio(
        val bio: String
    ) : BatchesAboutSectionItems()

}
