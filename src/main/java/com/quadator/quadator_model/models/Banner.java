/*
 * Plain holder for a banner's url and permalink strings, with no logic.
 */
package com.quadator.quadator_model.models;

public class Banner {
    public String url;
    public String permalink;
}
