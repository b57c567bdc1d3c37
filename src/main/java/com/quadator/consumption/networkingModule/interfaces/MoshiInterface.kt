/*
 * Declares one method returning a Moshi, optionally given polymorphic adapter factories.
 */
package com.quadator.consumption.networkingModule.interfaces

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

interface MoshiInterface {
    fun getMoshi(factories: List<PolymorphicJsonAdapterFactory<*>>? = null): Moshi
}
