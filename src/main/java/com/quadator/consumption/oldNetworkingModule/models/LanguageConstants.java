/*
 * Assigns the fixed integer codes 1 through 6 to six languages, and none of them uses 0, the
 * default code in Language.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class LanguageConstants {
    public static final int ENGLISH = 1;
    public static final int HINDI = 2;
    public static final int PUNJABI = 3;
    public static final int KANNADA = 4;
    public static final int SPANISH = 5;
    public static final int FRENCH = 6;

}
