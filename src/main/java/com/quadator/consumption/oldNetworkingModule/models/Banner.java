/*
 * Plain model pairing a banner's permalink with its url.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class Banner {
    public String permalink;
    public String url;
}
