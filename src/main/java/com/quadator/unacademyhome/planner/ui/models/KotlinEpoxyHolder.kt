/*
 * Base Epoxy holder that keeps the item view passed to bindView and offers bind(id) delegates,
 * which find a child view on first read and cache it. bindView must run before any delegated
 * property is read, or the lateinit view throws.
 */
package com.quadator.unacademyhome.planner.ui.models

import android.view.View
import androidx.annotation.IdRes
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class KotlinEpoxyHolder : EpoxyHolder() {
    private lateinit var view: View

    override fun bindView(itemView: View) {
        view = itemView
    }

    /**
     * Lazily finds a view by its id in the bound item view.
     */
    protected fun <V : View> bind(@IdRes id: Int): ReadOnlyProperty<KotlinEpoxyHolder,V> {
        return Lazy<V> { holder, prop ->
            holder.view.findViewById<V>(id)
                ?: throw IllegalStateException("View ID $id for '${prop.name}' not found.")
        }
    }


    private class Lazy<V>(private val initializer: (KotlinEpoxyHolder, KProperty<*>) -> V
    ) : ReadOnlyProperty<KotlinEpoxyHolder, V> {
        // Marks that the initializer has not run yet
        private object EMPTY

        /**
         * Starts as the EMPTY sentinel, so a cached result is never confused with "not run yet".
         * If the lookup throws, value stays EMPTY and the next read retries.
         */
        private var value: Any? = EMPTY

        override fun getValue(thisRef: KotlinEpoxyHolder, property: KProperty<*>): V {
            if (value == EMPTY) {
                value = initializer(thisRef, property)
            }
            @Suppress("UNCHECKED_CAST")
            return value as V
        }

    }
}
