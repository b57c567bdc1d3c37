/*
 * Page sizes for list requests, with a smaller size for horizontal lists.
 */
package com.quadator.quadator_model.apiInterface;

public class PaginationConstants {
    public static final int PAGINATION_LIMIT = 15;
    public static final int HORIZONTAL_PAGINATION_LIMIT = 5;
}
