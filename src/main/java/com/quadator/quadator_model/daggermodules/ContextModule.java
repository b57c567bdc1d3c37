/*
 * Holds the application Context taken from whatever Context it receives, and returns that object's
 * application Context when asked.
 */
package com.quadator.quadator_model.daggermodules;

import android.content.Context;

public class ContextModule {

    public Context context;

    public ContextModule(Context context) {
        this.context = context.getApplicationContext();  // SO IT'LL BE APPLICATION BASED CONTEXT

    }

    public Context getApplicationContext() {
        return this.context.getApplicationContext();
    }
}
