/*
 * Supplies the developer-support flag and app package for each React instance.
 */
package com.quadator.consumption.unacademyapp.react

import com.facebook.react.ReactPackage

interface ReactInstanceConfigProvider {
    fun useDeveloperSupport(): Boolean
    fun getReactPackage(): ReactPackage
}
