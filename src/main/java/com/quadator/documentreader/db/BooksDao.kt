package com.quadator.documentreader.db

import androidx.room.Dao

/**
 * The DAO of the document reader's `Books` table in the application database. The reader's own
 * queries (BookRepository) are not in the tree; the database only hands the DAO out.
 */
@Dao
interface BooksDao
