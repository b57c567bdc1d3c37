/*
 * Gives Epoxy holders child views that are looked up lazily. bindView stores the item view, and
 * each property declared with bind finds its view by id on first read and caches it. bindView must
 * run before any bound property is read, because the lookup uses the stored view, and a missing id
 * throws with the property name.
 */
package com.quadator.consumption.basestylemodule.epoxy

import android.view.View
import androidx.annotation.IdRes
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class KotlinEpoxyHolder : EpoxyHolder() {
    internal lateinit var view: View

    override fun bindView(itemView: View) {
        this.view = itemView
    }

    fun <T : View> bind(@IdRes id: Int) : ReadOnlyProperty<KotlinEpoxyHolder, T> {
        return KotlinEpoxyHolder.Lazy { kotlinEpoxyHolder, property ->
            kotlinEpoxyHolder.view.findViewById<T>(id)
                    ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
        }

    }

    class Lazy<out V>(private val initializer: (KotlinEpoxyHolder, KProperty<*>) -> V) :
            ReadOnlyProperty<KotlinEpoxyHolder, V> {
        // Marks a value that has not been initialized yet
        object EMPTY

        /**
         * Uses a sentinel instead of null so the first lookup can be told apart from a value that
         * is already cached.
         */
        private var _value: Any? = EMPTY

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: KotlinEpoxyHolder, property: KProperty<*>): V {
            if (_value == EMPTY) {
                _value = initializer(thisRef, property)
            }
            return _value as V
        }
    }
}
