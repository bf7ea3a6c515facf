/*
 * Observers that recolour the inbox from colour strings delivered as untyped values, plus an alias
 * naming the reading screen's web client.
 */
package courier

import android.content.res.ColorStateList
import android.graphics.Color
import pe.com.priririo.cubicol.features.ui.courier.CourierFragment

/** The inbox's primary colour (messages): tints the search header. Null leaves it as it is. */
class MessagesObserver(private val fragment: CourierFragment) : (Any?) -> Unit {
    /**
     * parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on others; a
     * header with no background is skipped by the safe call.
     */
    override fun invoke(value: Any?) {
        (value as String?)?.let { fragment.viewDataBinding.frameContainer.background?.setTint(Color.parseColor(it)) }
    }
}

/** The inbox's secondary colour (alerts): tints the new-message button. Null leaves it as it is. */
class AlertsObserver(private val fragment: CourierFragment) : (Any?) -> Unit {
    /**
     * valueOf builds a single-colour list, so every button state shares the parsed colour.
     */
    override fun invoke(value: Any?) {
        (value as String?)?.let { fragment.viewDataBinding.addButton.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it)) }
    }
}

/** The reading screen's web client: opens links as intents and fits images to the width. */
typealias CourierWebViewClient = app.courier.IntentWebViewClient
