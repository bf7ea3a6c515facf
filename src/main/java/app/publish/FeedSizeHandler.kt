/*
 * Sets the fragment's isAttachLoading to true only when the reported wall size exactly equals
 * listSize, and false otherwise, then logs the size.
 */
package app.publish

import pe.com.priririo.cubicol.features.ui.publish.PublishFragment

internal class FeedSizeHandler(private val fragment: PublishFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        it.let { size ->
            fragment.isAttachLoading = size == fragment.listSize
            println("#### EL SIZE DEL MURO ANTES DEL FETCH ES :$size")
        }
    }
}
