/*
 * Holds page sizes: 15 items for regular lists and 5 for horizontal ones.
 */
package com.quadator.consumption.oldNetworkingModule.apiInterface;

public class PaginationConstants {
    public static final int PAGINATION_LIMIT = 15;
    public static final int HORIZONTAL_PAGINATION_LIMIT = 5;
}
