/*
 * Holds one student record from a login response, mapped by Gson from the JSON keys named in the
 * annotations. Every field is a nullable String, so any key missing from the JSON leaves its field
 * null.
 */
package app.login.model

/**
 * Only the key "defecto" differs from its property name: it maps to isDefault. isDefault is still
 * text rather than a Boolean, so callers must compare its string value.
 */
data class LoginSonResponse(
    @com.google.gson.annotations.SerializedName("alucod")
    val alucod: String?,
    @com.google.gson.annotations.SerializedName("nivel")
    val nivel: String?,
    @com.google.gson.annotations.SerializedName("grado")
    val grado: String?,
    @com.google.gson.annotations.SerializedName("seccion")
    val seccion: String?,
    @com.google.gson.annotations.SerializedName("matricula")
    val matricula: String?,
    @com.google.gson.annotations.SerializedName("nomcomp")
    val nomcomp: String?,
    @com.google.gson.annotations.SerializedName("sexo")
    val sexo: String?,
    @com.google.gson.annotations.SerializedName("nombres")
    val nombres: String?,
    @com.google.gson.annotations.SerializedName("apepat")
    val apepat: String?,
    @com.google.gson.annotations.SerializedName("apemat")
    val apemat: String?,
    @com.google.gson.annotations.SerializedName("empresa")
    val empresa: String?,
    @com.google.gson.annotations.SerializedName("local")
    val local: String?,
    @com.google.gson.annotations.SerializedName("salon")
    val salon: String?,
    @com.google.gson.annotations.SerializedName("salondes")
    val salondes: String?,
    @com.google.gson.annotations.SerializedName("niveldes")
    val niveldes: String?,
    @com.google.gson.annotations.SerializedName("gradosec")
    val gradosec: String?,
    @com.google.gson.annotations.SerializedName("foto")
    val foto: String?,
    @com.google.gson.annotations.SerializedName("defecto")
    val isDefault: String?
)
