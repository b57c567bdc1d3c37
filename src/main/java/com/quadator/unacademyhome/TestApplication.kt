/*
 * Application subclass built on MultiDexApplication, whose onCreate only defers to the superclass.
 */
package com.quadator.unacademyhome

import androidx.multidex.MultiDexApplication

class TestApplication: MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
    }
}
