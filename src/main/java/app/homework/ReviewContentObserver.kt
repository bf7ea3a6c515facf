/*
 * Logs the received content to standard output and hands it to the fragment's loadWebContent.
 */
package app.homework

import pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework.ReviewTeacherAnswerFragment

class ReviewContentObserver(
    private val fragment: ReviewTeacherAnswerFragment
) : (String) -> Unit {
    override fun invoke(content: String) {
        println("### EL CONTENIDO A TRAVES DEL OBSERVER :$content")
        fragment.loadWebContent(content)
    }
}
