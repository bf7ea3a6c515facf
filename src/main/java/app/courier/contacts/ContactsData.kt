/*
 * Gson model of the contact-list answer: a status, then the contacts under datos.
 */
package app.courier.contacts

import com.google.gson.annotations.SerializedName

/**
 * Answer of "mensajeria-listar-contactos".
 */
data class ContactsData(
    @JvmField @SerializedName("status") val id: String?,
    @JvmField @SerializedName("datos") val payload: ContactsPayload?
)

data class ContactsPayload(@JvmField @SerializedName("contactos") val contacts: List<ContactItem>?)

/**
 * Each property holds the key in its annotation: email takes perfil, phone takes entidad, company
 * takes codigo, role takes pernom and department takes ruta_foto.
 */
data class ContactItem(
    @JvmField @SerializedName("usuario") val id: String?,
    @JvmField @SerializedName("nombre") val name: String?,
    @JvmField @SerializedName("perfil") val email: String?,
    @JvmField @SerializedName("entidad") val phone: String?,
    @JvmField @SerializedName("codigo") val company: String?,
    @JvmField @SerializedName("pernom") val role: String?,
    @JvmField @SerializedName("ruta_foto") val department: String?
)
