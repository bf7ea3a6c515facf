package app.classroom.callbacks

import pe.com.priririo.cubicol.domain.entity.Either

/**
 * Routes an Either result: the failure side goes to BaseFailureHandler and the success side to
 * RecordClassSuccessHandler, both bound to the same view model.
 */
class EitherDelegateLambda(private val viewModel: ExerciseDetailViewModel): kotlin.jvm.functions.Function1<Either<*, *>, kotlin.Unit> {

    override fun invoke(either: Either<*, *>): kotlin.Unit {
        either.either(BaseFailureHandler(viewModel), RecordClassSuccessHandler(viewModel))
    }

}
