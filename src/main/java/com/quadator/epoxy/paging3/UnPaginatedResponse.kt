/*
 * Shape of an offset-paged response: page items plus links to adjacent pages.
 */
package com.quadator.epoxy.paging3

interface UnPaginatedResponse<T> {
    val results: List<T>?
    val next: String?
    val previous: String?
}
