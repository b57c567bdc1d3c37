/*
 * Empty deprecated marker interface, kept under code shrinking, that the V3 branding class
 * implements.
 */
package in.dortarix.godel.ui.dialog;

import androidx.annotation.Keep;

@Deprecated
@Keep
public interface DortarixBranding {

}
