/*
 * Forwards a topic and a subscribe flag to FCMSubscribeRepository through BaseUseCaseR, so the
 * repository's plain String reaches onResult with no Either around it.
 */
package pe.com.priririo.cubicol.domain.usecase.fcm

import pe.com.priririo.cubicol.domain.repository.FCMSubscribeRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCaseR

class GetFCMSubscribeUseCase(private val repository: FCMSubscribeRepository) : BaseUseCaseR<String, GetFCMSubscribeUseCase.Params>() {

    override suspend fun run(params: Params): String = repository.getSubscribeFcmTopic(params.topic, params.subscribe)

    data class Params(val topic: String, val subscribe: Boolean)
}
