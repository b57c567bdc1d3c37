/*
 * Holds one public string constant for other classes to share.
 */
package com.imagepicker;

public class StaticStringKeys {

    public static final String FILE_LOCATION = "file_location";

}
