/*
 * Passes two build-time switches from BuildUtils to the networking module, so their values are
 * fixed for each build.
 */
package com.quadator.consumption.unacademyapp.modelInterfaceImpl;

import com.quadator.consumption.oldNetworkingModule.interfaces.BuildUtilsInterface;
import com.quadator.consumption.unacademyapp.utils.BuildUtils;

public class BuildUtilsImpl implements BuildUtilsInterface {

    @Override
    public boolean useProductionServer() {
        return BuildUtils.USE_PRODUCTION_SERVER;
    }

    @Override
    public boolean useHttpLogging() {
        return BuildUtils.USE_HTTP_LOGGING;
    }
}
