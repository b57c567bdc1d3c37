/*
 * Release setup for the React instance: it supplies a new MyMainReactPackage on each call and
 * turns developer support off.
 */
package com.quadator.consumption.unacademyapp.react

import com.quadator.consumption.unacademyapp.modules.react.MyMainReactPackage

class ReleaseReactConfigProvider: ReactInstanceConfigProvider {

    override fun getReactPackage(): MyMainReactPackage {
        return MyMainReactPackage()
    }

    override fun useDeveloperSupport(): Boolean {
        return false
    }
}
