/*
 * Contract for converting a ForumAnswer response into its domain entity.
 */
package forum.mapping;

import forum.data.ForumAnswer;

import pe.com.priririo.cubicol.domain.entity.forumAnswer.ForumAnswerMainEntity;

public interface ForumAnswerMapper {
    ForumAnswerMainEntity map(ForumAnswer forumAnswer);
}
