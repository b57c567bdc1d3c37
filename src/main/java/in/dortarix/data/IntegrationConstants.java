/*
 * Public static integer constants, each annotated @Keep so code shrinking keeps them.
 */
package in.dortarix.data;

import androidx.annotation.Keep;

public class IntegrationConstants {

    @Keep
    public static int GPAY_CONSTANT = 2;
    @Keep
    public static final int GPAY_REQUEST_CODE = 114;

}
