package com.quadator.consumption.networkingModule

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.quadator.consumption.networkingModule.interfaces.MoshiInterface
import com.quadator.consumption.networkingModule.networkAdapter.JSONObjectAdapter

class MoshiInterfaceImpl constructor(
    private val factories: List<PolymorphicJsonAdapterFactory<*>> = emptyList()
) : MoshiInterface {
    val moshi: Moshi get() {
        val builder = Moshi.Builder()
        for (pf in factories) {
            builder.add(pf)
        }
        // Moshi tries factories in the order added. Polymorphic ones go first, then
        // JSONObjectAdapter, and the reflective KotlinJsonAdapterFactory comes last as the
        // fallback.
        builder.add(JSONObjectAdapter).add(KotlinJsonAdapterFactory())
        return builder.build()
    }

    /**
     * Without factories this is the same Moshi as the moshi property; with them, a Moshi built on
     * the given polymorphic factories instead.
     */
    override fun getMoshi(factories: List<PolymorphicJsonAdapterFactory<*>>?): Moshi =
        if (factories == null) moshi else MoshiInterfaceImpl(factories).moshi
}
