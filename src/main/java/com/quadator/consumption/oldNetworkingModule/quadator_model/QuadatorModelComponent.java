/*
 * Single-method contract that hands a QuadatorModelManager to inject.
 */
package com.quadator.consumption.oldNetworkingModule.quadator_model;

public interface QuadatorModelComponent {
    void inject(QuadatorModelManager quadatorModelManager);
}
