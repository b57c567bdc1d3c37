package com.quadator.web.api

/**
 * What a web checkout is for, when it is not a goal subscription: a store purchase or a bundle.
 * entityName is the value passed in bundles and events.
 */
enum class EntityType(val entityName: String) {
    STORE("store"),
    BUNDLE("bundle"),
}
