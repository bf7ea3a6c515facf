/*
 * Tints the compose screen's empty layout background with a colour string, doing nothing when the
 * value is null.
 */
package app.courier

import android.graphics.Color
import app.databinding.HomeworkEditBinding
import pe.com.priririo.cubicol.features.ui.courier.ComposeReplyFragment

class ComposeColorHandler(private val fragment: ComposeReplyFragment
) : (String?) -> Unit {

  override fun invoke( value: String?) {
    // Color.parseColor throws IllegalArgumentException on an unrecognised colour string, and that
    // exception is not caught here.
    value?.let {
      (fragment.viewDataBinding as HomeworkEditBinding).emptyLayout.background.setTint(Color.parseColor(it))
    }
  }
}
