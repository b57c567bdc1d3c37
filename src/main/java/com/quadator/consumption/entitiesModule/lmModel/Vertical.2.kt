package com.quadator.consumption.entitiesModule.lmModel

/**
 * Walks up the parent chain. A vertical without a parent is the root when reached
 * from a child (level > 0); called on such a vertical directly, this returns null.
 */
fun Vertical.getRoot(level: Int = 0): Vertical? {
    // For a chain C -> B -> A, C.getRoot() reaches A with level 2.
    return if (this.parent == null && level > 0) {
        this
    } else parent?.getRoot(level + 1)
}
