/*
 * Build flags that choose the production server and turn on HTTP logging.
 */
package com.quadator.consumption.oldNetworkingModule.interfaces;

public interface BuildUtilsInterface {
     boolean useProductionServer();
    boolean useHttpLogging();
}
