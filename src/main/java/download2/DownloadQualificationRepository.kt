/*
 * Converts a qualification download response into its domain entity in one non-suspending call.
 */
package download2

import download.qualification.DownloadQualificationMainResponse
import pe.com.priririo.cubicol.domain.entity.downloadQualification.DownloadQualificationMainEntity

interface DownloadQualificationRepository {
    fun getDownloadQualification(response: DownloadQualificationMainResponse): DownloadQualificationMainEntity
}
