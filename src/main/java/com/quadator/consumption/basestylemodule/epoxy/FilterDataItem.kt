/*
 * Models a filter choice as either plain text or text with an avatar, where both share id and
 * title and avatar reads as null for text items.
 */
package com.quadator.consumption.basestylemodule.epoxy

sealed class FilterDataItem(open val id: String?, open val title: String?) {
    /** Only avatar items have one. */
    open val avatar: String? get() = null

    data class FilterDataTextItem(
        override val id: String?,
        override val title: String?
    ) : FilterDataItem(id, title)

    data class FilterDataAvatarItem(
        override val id: String?,
        override val title: String?,
        override val avatar: String?
    ) : FilterDataItem(id, title)
}
