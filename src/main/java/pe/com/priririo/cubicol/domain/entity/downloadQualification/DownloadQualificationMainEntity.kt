/*
 * Pairs a nullable status string with a nullable DownloadQualificationDataEntity in datos.
 */
package pe.com.priririo.cubicol.domain.entity.downloadQualification

data class DownloadQualificationMainEntity(
    val status: String?,
    val datos: DownloadQualificationDataEntity?
)
