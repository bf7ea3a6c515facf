/*
 * Koin definition that builds a ForumAnswerRepositoryImpl from the scope's forum-answer endpoints
 * and ForumAnswerMapper.
 */
package app.di

import forum.mapping.ForumAnswerMapper
import pe.com.priririo.cubicol.data.network.source.IForumAnswerEndPoints as ForumAnswerEndpoints
import data.repository.ForumAnswerRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // ForumAnswerEndpoints is an import alias, so Koin looks up the aliased interface type;
        // the mapper is resolved second, after it.
        val forumAnswerEndpoints = p1.get<ForumAnswerEndpoints>(null, null as Function0<ParametersHolder>?)
        val forumAnswerMapper = p1.get<ForumAnswerMapper>(null, null as Function0<ParametersHolder>?)
        return ForumAnswerRepositoryImpl(forumAnswerEndpoints, forumAnswerMapper)
    }
}
