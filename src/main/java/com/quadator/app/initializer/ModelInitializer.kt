/*
 * Hands the application to QuadatorModelManager during startup, with no initializer required to
 * run before it.
 */
package com.quadator.app.initializer

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager

class ModelInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // If applicationContext is not an Application, the safe cast yields null, and that null is
        // passed on.
        QuadatorModelManager.init(context.applicationContext as? Application)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        //Initializers which have internal dependency should be added here.
        return emptyList()
    }
}
