/*
 * Gives Koin a factory that builds a GalriTiaViewModel from seven dependencies resolved out of the
 * calling scope. The ParametersHolder is ignored, so values passed at injection time never reach
 * the view model.
 */
package app.di3

import app.classroom2.PeriodMapper
import app.data.SecureStorage
import app.galritia.VExamMapper
import app.galritia.VExamSelectMapper
import welsato.GalriTiaViewModel
import pe.com.priririo.cubicol.domain.usecase.alreLiaRoom.GetVCPeriodUseCase
import pe.com.priririo.cubicol.domain.usecase.galriTia.GetGalriTiaSelectUseCase
import pe.com.priririo.cubicol.domain.usecase.galriTia.GetGalriTiaUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AlreLiaRoomViewModelDefinition : Function2<Scope, ParametersHolder, GalriTiaViewModel> {
    /**
     * Each scope.get call resolves its own type and fails if no definition for it can be found, so
     * all seven types must be registered before this runs.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GalriTiaViewModel {
        // Argument order must match the GalriTiaViewModel constructor, since several of these
        // types sit side by side.
        return GalriTiaViewModel(
            scope.get<GetVCPeriodUseCase>(), scope.get<GetGalriTiaUseCase>(), scope.get<GetGalriTiaSelectUseCase>(),
            scope.get<PeriodMapper>(), scope.get<VExamMapper>(), scope.get<VExamSelectMapper>(), scope.get<SecureStorage>()
        )
    }
}
