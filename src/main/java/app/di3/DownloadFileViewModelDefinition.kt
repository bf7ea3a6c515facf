/*
 * Builds a PhotoGalleryViewModel from two scope lookups; each get() infers its type from the
 * constructor parameter it fills.
 */
package app.di3

import app.ui.menu.PhotoGalleryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DownloadFileViewModelDefinition : Function2<Scope, ParametersHolder, PhotoGalleryViewModel> {
	override fun invoke(scope: Scope, parameter: ParametersHolder): PhotoGalleryViewModel {
		return PhotoGalleryViewModel(scope.get(), scope.get())
	}
}
