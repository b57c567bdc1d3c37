package com.quadator.consumption.basestylemodule.epoxy.models

import com.airbnb.epoxy.ModelCollector

/** Adds a Divider_ set up by modelInitializer to this controller. */
inline fun ModelCollector.divider(modelInitializer: DividerBuilder.() -> Unit) {
    add(Divider_().apply { modelInitializer() })
}

/** Adds a ListDividerModel_ set up by modelInitializer to this controller. */
inline fun ModelCollector.listDividerModel(modelInitializer: ListDividerModel_.() -> Unit) {
    add(ListDividerModel_().apply { modelInitializer() })
}
