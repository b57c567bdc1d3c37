// Stands in for the app's accessor of LiveData's package-private version counter (androidx.lifecycle
// holds no public one); it lives in androidx.lifecycle to reach LiveData.getVersion().
package androidx.lifecycle

/** How many values have been set on this LiveData so far (-1 before the first). */
fun LiveData<*>.version(): Int = getVersion()
