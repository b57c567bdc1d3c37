package com.quadator.documentreader.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadator.documentreader.api.model.Book

/**
 * The DAO of the document reader's `Books` table in the application database. The queries block;
 * BookRepository runs them off the main thread.
 */
@Dao
interface BooksDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBook(book: Book): Long

    @Query("SELECT * FROM " + Book.TABLE_NAME + " WHERE " + Book.ID + " = :id")
    fun getBook(id: Long): Book?

    @Query("SELECT * FROM " + Book.TABLE_NAME + " ORDER BY " + Book.CREATION_DATE + " DESC")
    fun getAllBooks(): List<Book>

    @Query("DELETE FROM " + Book.TABLE_NAME + " WHERE " + Book.ID + " = :id")
    fun deleteBook(id: Long)
}
