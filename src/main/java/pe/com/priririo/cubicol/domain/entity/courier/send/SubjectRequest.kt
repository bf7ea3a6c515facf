/*
 * Carries one non-null usuario string, which Gson maps to the JSON key usuario.
 */
package pe.com.priririo.cubicol.domain.entity.courier.send

import com.google.gson.annotations.SerializedName

data class SubjectRequest (
    @SerializedName("usuario")
    val usuario: String,
)
