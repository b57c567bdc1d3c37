// Stand-in for Readium's toolkit (r2-shared 2.x, not served by any registry): a companion that
// looks an enum's entry up by a key, falling back to a default entry.
package org.readium.r2.shared.util

open class MapWithDefaultCompanion<K, E>(private val map: Map<K, E>, val default: E) {

    constructor(elements: Array<E>, keySelector: (E) -> K, default: E) :
        this(elements.associateBy(keySelector), default)

    fun getOrDefault(key: K?): E = map[key] ?: default
}
