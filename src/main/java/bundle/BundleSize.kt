/*
 * Top-level wrappers that store a Size or SizeF in a Bundle under a key, both marked as needing
 * API 21.
 */
package bundle

import android.os.Bundle
import android.util.Size
import android.util.SizeF
import androidx.annotation.RequiresApi

@RequiresApi(21)
public inline fun putSize(bundle: Bundle, key: String, value: Size?): Unit = bundle.putSize(key, value)

@RequiresApi(21)
public inline fun putSizeF(bundle: Bundle, key: String, value: SizeF?): Unit = bundle.putSizeF(key, value)
