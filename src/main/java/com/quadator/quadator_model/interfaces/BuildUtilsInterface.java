package com.quadator.quadator_model.interfaces;

/**
 * Interface meant for giving Certain Build Parameters of the Hosted Application
 * to Control The Network Interceptors
 */
public interface BuildUtilsInterface {
    /**
     * @return true if the production server is to be used
     */
    boolean useProductionServer();

    /**
     * @return true if http calls are to be logged
     */
    boolean useHttpLogging();
}
