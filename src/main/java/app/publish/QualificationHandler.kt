/*
 * Handles a successful qualification result. When datos is present, it takes the route, or a fixed
 * fallback address if the route is null, and stores a trimmed form of it in SecureStorage.
 */
package app.publish

import pe.com.priririo.cubicol.domain.entity.downloadQualification.DownloadQualificationMainEntity

internal class QualificationHandler(private val viewModel: PublishViewModel) :
    (DownloadQualificationMainEntity) -> Unit {
    override fun invoke(domain: DownloadQualificationMainEntity) {
        println("### EL CHECK LIBRETA ES :$domain")
        domain.datos?.let { check ->
            val nameRoute = check.descargarLibretaUrl ?: "http://wwww.google.com/api"
            // Routes of 9 characters or fewer are not stored. At 10 characters the stored value is
            // the route's first 3 characters.
            if (nameRoute.length > 9) {
                // keeps everything except the last 7 characters
                val final = nameRoute.substring(0..nameRoute.length - 8)
                viewModel.secure.setUrlQualification(final)
            }
        }
    }
}
