/*
 * Pairs a status string and nullable online class data with a nullable log string.
 */
package pe.com.priririo.cubicol.domain.entity.onlineClass

data class OnlineClassPrinEntity(
    val status: String?,
    val datos: OnlineClassDataEntity?,
    val log: String?

)
