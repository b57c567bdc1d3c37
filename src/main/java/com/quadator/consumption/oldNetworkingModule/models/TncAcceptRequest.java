/*
 * Terms acceptance request; has_accepted_tnc starts true, so a new instance already signals
 * acceptance.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class TncAcceptRequest {
    public Boolean has_accepted_tnc=true;

}
