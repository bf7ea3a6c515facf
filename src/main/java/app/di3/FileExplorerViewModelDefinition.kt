/*
 * Builds a FileExplorerViewModel from two dependencies resolved in the Koin scope, each typed by
 * the constructor parameter it fills.
 */
package app.di3

import fileexplorer.FileExplorerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FileExplorerViewModelDefinition : Function2<Scope, ParametersHolder, FileExplorerViewModel> {
	override fun invoke(scope: Scope, parameter: ParametersHolder): FileExplorerViewModel {
		return FileExplorerViewModel(scope.get(), scope.get())
	}
}
