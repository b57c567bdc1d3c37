/*
 * User plan tiers for address setup, each mapped to its uppercase header text.
 */
package com.quadator.setup.api.data.remote

enum class AddressUserTypeHeader(val headerText: String) {
    ICONIC("ICONIC LEARNING"), PLUS("PLUS LEARNING"), LITE("LITE LEARNING")
}
