/*
 * Defines the Room row of the Books table: a stored publication's file path (href) with its
 * optional title, author, identifier, progression and type. The companion's names are used both in
 * the entity annotations and in BooksDao's query strings, so each column name is written once.
 */
package com.quadator.documentreader.api.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A publication stored for a note; its id is the note id.
 */
@Entity(tableName = Book.TABLE_NAME)
data class Book(
    @PrimaryKey
    @ColumnInfo(name = ID)
    var id: Long? = null,
    @ColumnInfo(name = CREATION_DATE, defaultValue = "CURRENT_TIMESTAMP")
    val creation: Long? = null,
    @ColumnInfo(name = HREF)
    val href: String,
    @ColumnInfo(name = TITLE)
    val title: String? = null,
    @ColumnInfo(name = AUTHOR)
    val author: String? = null,
    @ColumnInfo(name = IDENTIFIER)
    val identifier: String? = null,
    @ColumnInfo(name = PROGRESSION)
    val progression: String? = null,
    @ColumnInfo(name = TYPE)
    val type: String? = null
) {

    /**
     * Table and column names for storing books.
     */
    companion object {

        const val TABLE_NAME = "Books"
        const val ID = "id"
        /**
         * The CURRENT_TIMESTAMP default applies only when a row is written without this column;
         * binding NULL explicitly stores NULL instead.
         */
        const val CREATION_DATE = "creation_date"
        const val HREF = "href"
        const val TITLE = "title"
        const val AUTHOR = "author"
        const val IDENTIFIER = "identifier"
        const val PROGRESSION = "progression"
        const val TYPE = "type"
    }
}
