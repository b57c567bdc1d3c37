/*
 * Names two list modes, one for data and one for search.
 */
package com.quadator.consumption.networkingModule

enum class ListMode {
    DATA, SEARCH
}
