/*
 * Supplies the React Native packages the host registers.
 */
package com.mibezo.openhouse

import com.facebook.react.ReactPackage

interface OpenHousePackageProvider {
    val reactNativeModules: List<ReactPackage>

}
