/*
 * Describes a language by code and name, and toString returns the name, which may be null.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class Language {
    public int language_code = 0;
    public String name;
    public boolean is_default = false;
    public String toString(){return name;}

}
