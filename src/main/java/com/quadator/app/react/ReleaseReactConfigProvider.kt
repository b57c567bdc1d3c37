package com.quadator.app.react

import com.quadator.consumption.unacademyapp.modules.react.MyMainReactPackage
import com.quadator.consumption.unacademyapp.react.ReactInstanceConfigProvider

/**
 * The configuration descriptor of the react context.
 *
 */
class ReleaseReactConfigProvider: ReactInstanceConfigProvider {

    /**
     * Indicates if developer support is enabled or not.
     *
     * @return {@code true} if developer support should be enabled, {@code false} otherwise.
     */
    override fun useDeveloperSupport(): Boolean {
        // Release builds always turn developer support off.
        return false
    }

    /**
     * A new package object is built on every call.
     */
    override fun getReactPackage(): MyMainReactPackage {
        return MyMainReactPackage()
    }

}
