/*
 * Orders comments of any Comment subtype by createdAt through compareValues, earliest first.
 */
package com.quadator.community.viewmodel

import com.quadator.community.datamodel.Comment

class CommentCreatedAtComparator<T : Comment> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(a.createdAt, b.createdAt)
    }
}
