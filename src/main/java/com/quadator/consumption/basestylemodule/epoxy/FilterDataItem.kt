package com.quadator.consumption.basestylemodule.epoxy

/**
 * Subtypes pass their own id and title to the base. Every field may be null.
 */
sealed class FilterDataItem(open val id: String?, open val title: String?) {
    data class FilterDataTextItem(
        override val id: String?,
        override val title: String?
    ) : FilterDataItem(id, title)

    data class FilterDataAvatarItem(
        override val id: String?,
        override val title: String?,
        val avatar: String?
    ) : FilterDataItem(id, title)
}
