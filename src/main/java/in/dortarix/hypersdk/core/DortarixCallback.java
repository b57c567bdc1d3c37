/*
 * Defines one callback receiving request code, response code and result Intent.
 */
package in.dortarix.hypersdk.core;

import android.content.Intent;

public interface DortarixCallback {
  public void onResult(int requestCode, int responseCode, Intent intent);
}
