package app.main.observers

import pe.com.priririo.cubicol.features.base.navigator
import pe.com.priririo.cubicol.domain.entity.advertising.AdvertisingMainEntity

// Kotlin Lambda Class
class AdvertisingSuccessRef(private val viewModel: MainViewModel) : (AdvertisingMainEntity) -> Unit {
    override fun invoke(success: AdvertisingMainEntity) {
        // Solo se muestra la publicidad vigente que tenga URL
        val datos = success.datos
        // Shows advertising only when datos exists, vigente is exactly true and the url is
        // non-empty.
        if (datos != null && datos.vigente == true && datos.url.length > 0) {
            // A null type is passed as an empty string.
            viewModel.navigator?.showAdvertising(datos.url, datos.type ?: "")
        }
    }
}
