/*
 * Request body carrying only the new integer state of a call log.
 */
package com.quadator.consumption.oldNetworkingModule.consult;

public class PatchUpdateCallLog {
    public final int state;
    public PatchUpdateCallLog(int state){
        this.state = state;
    }
}
