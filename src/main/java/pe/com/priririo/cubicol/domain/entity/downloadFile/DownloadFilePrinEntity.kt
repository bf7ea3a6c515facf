/*
 * Carries a single nullable InputStream in its file field.
 */
package pe.com.priririo.cubicol.domain.entity.downloadFile

import java.io.InputStream

data class DownloadFilePrinEntity(
    val file: InputStream?,
)
