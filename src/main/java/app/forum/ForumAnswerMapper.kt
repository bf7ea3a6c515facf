/*
 * Copies the forum's comment views into a new ArrayList for the screen; a null list stays null.
 */
package app.forum

import app.data.SecureStorage
import pe.com.priririo.cubicol.model.ForumCommentView

/** Hands the forum's comment views on as the list the screen shows. */
class ForumAnswerMapper(private val secure: SecureStorage) {
    fun map(list: List<ForumCommentView>?): ArrayList<ForumCommentView>? = list?.let { ArrayList(it) }
}
