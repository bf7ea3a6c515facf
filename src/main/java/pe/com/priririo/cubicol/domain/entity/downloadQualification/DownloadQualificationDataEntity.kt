/*
 * Holds a nullable descargarLibreta flag plus nullable descargarLibretaUrl and urlToWebView
 * strings.
 */
package pe.com.priririo.cubicol.domain.entity.downloadQualification

data class DownloadQualificationDataEntity(
    val descargarLibreta: Boolean?,
    val descargarLibretaUrl: String?,
    val urlToWebView: String?
)
