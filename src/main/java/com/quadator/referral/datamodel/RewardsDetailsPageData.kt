/*
 * Models the rows of a rewards details page as a closed set of header, reward, note and footer
 * rows, so a when expression over them can be exhaustive.
 */
package com.quadator.referral.datamodel

sealed class RewardsDetailsPageData {
    data class Header(
        val title: String
    ) : RewardsDetailsPageData()

    /**
     * The first and last flags default to false unless the builder marks the ends.
     */
    data class RewardsItem(
        val type: String,
        val icon_url: String,
        val header: String,
        val sub_header: String,
        val isFirstReward: Boolean = false,
        val isLastReward: Boolean = false,
        val tableImageLink: String = ""
    ) : RewardsDetailsPageData()

    /**
     * One note row holds several lines of text.
     */
    data class NoteItem(
        val title: List<String>
    ) : RewardsDetailsPageData()

    data class FooterItem(
        val type: FooterType,
        val title: String
    ) : RewardsDetailsPageData()
}
