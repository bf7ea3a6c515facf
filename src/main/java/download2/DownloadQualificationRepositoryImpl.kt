/*
 * Converts a download-qualification response into its domain entity and stores the download URL in
 * secure storage on the way. The data entity is built only when the response carries data, and is
 * null otherwise.
 */
package download2

import app.data.SecureStorage
import download.qualification.DownloadQualificationMainResponse
import pe.com.priririo.cubicol.domain.entity.downloadQualification.DownloadQualificationDataEntity
import pe.com.priririo.cubicol.domain.entity.downloadQualification.DownloadQualificationMainEntity

class DownloadQualificationRepositoryImpl(
    private val secure: SecureStorage
) : DownloadQualificationRepository {

    override fun getDownloadQualification(
        response: DownloadQualificationMainResponse
    ): DownloadQualificationMainEntity {
        // A missing data block or a missing URL is passed on as an empty string, never as null.
        secure.setUrlQualification(
            response.datos?.descargarLibretaUrl?:""
        )
        return DownloadQualificationMainEntity(
            response.status,
            response.datos?.let {
                DownloadQualificationDataEntity(
                    it.descargarLibreta,
                    it.descargarLibretaUrl,
                    it.urlToWebView
                )
            }
        )
    }
}
