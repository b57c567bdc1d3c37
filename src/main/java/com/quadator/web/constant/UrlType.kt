/*
 * Three URL kinds: internal, external, and internal ones that redirect externally.
 */
package com.quadator.web.constant

enum class UrlType {
    INTERNAL,
    INTERNAL_REDIRECTING_TO_EXTERNAL,
    EXTERNAL
}
