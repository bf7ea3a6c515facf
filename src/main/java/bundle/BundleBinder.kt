/*
 * Wraps Bundle.putBinder as a top-level function, marked for API 18 and up.
 */
package bundle

import android.os.Bundle
import android.os.IBinder
import androidx.annotation.RequiresApi

@RequiresApi(18)
public inline fun putBinder(bundle: Bundle, key: String, value: IBinder?): Unit = bundle.putBinder(key, value)
