/*
 * Keeps the analytics package path usable by inheriting the core tracker unchanged.
 */
package in.dortarix.godel.analytics;

import androidx.annotation.Keep;

@Deprecated
@Keep
public class GodelTracker extends in.dortarix.godel.core.GodelTracker {}
