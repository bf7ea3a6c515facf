/*
 * Describes one son from a login as nineteen nullable strings that travel through an Android
 * Parcel, and builds display text from the grade, level and surname fields. The parcel format has
 * no presence markers: each field is a plain string, so reader and writer depend only on matching
 * order.
 */
package pe.com.priririo.cubicol.model

import android.os.Parcel
import android.os.Parcelable

data class LoginSonView(
    val alucod: String?,
    val nivel: String?,
    val grado: String?,
    val seccion: String?,
    val matricula: String?,
    val nomcomp: String?,
    val sexo: String?,
    val nombres: String?,
    val apepat: String?,
    val apemat: String?,
    val empresa: String?,
    val local: String?,
    val salon: String?,
    val salondes: String?,
    val niveldes: String?,
    val gradosec: String?,
    val foto: String?,
    val colorSBG: String?,
    var isDefault: String?
) : Parcelable {
    /**
     * Reads the strings in declaration order; adding or moving a property needs the same change in
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alucod)
        parcel.writeString(nivel)
        parcel.writeString(grado)
        parcel.writeString(seccion)
        parcel.writeString(matricula)
        parcel.writeString(nomcomp)
        parcel.writeString(sexo)
        parcel.writeString(nombres)
        parcel.writeString(apepat)
        parcel.writeString(apemat)
        parcel.writeString(empresa)
        parcel.writeString(local)
        parcel.writeString(salon)
        parcel.writeString(salondes)
        parcel.writeString(niveldes)
        parcel.writeString(gradosec)
        parcel.writeString(foto)
        parcel.writeString(colorSBG)
        // isDefault is the only mutable field and is written last, matching its last read.
        parcel.writeString(isDefault)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Maps grado 1 to 6 to a Spanish ordinal plus the section, so grado "3" with seccion "B" gives
     * "Tercero B"; any other grado, including null, gives an empty string.
     */
    fun getLevelString() = if (grado.equals("1", false)) {
        "Primero $seccion"
    } else if (grado.equals("2", false)) {
        "Segundo $seccion"
    } else if (grado.equals("3", false)) {
        "Tercero $seccion"
    } else if (grado.equals("4", false)) {
        "Cuarto $seccion"
    } else if (grado.equals("5", false)) {
        "Quinto $seccion"
    } else if (grado.equals("6", false)) {
        "Sexto $seccion"
    } else ""

    /**
     * Level codes match case-insensitively, so "s" also gives Secundaria; null or any other code
     * gives "- -".
     */
    fun getSecString() = if (nivel.equals("S", true)) {
        "Secundaria"
    } else if (nivel.equals("P", true)) {
        "Primaria"
    } else "- -"

    fun getFullLastName() = "$apepat $apemat"

    companion object CREATOR : Parcelable.Creator<LoginSonView> {
        override fun createFromParcel(parcel: Parcel): LoginSonView {
            return LoginSonView(parcel)
        }

        override fun newArray(size: Int): Array<LoginSonView?> {
            return arrayOfNulls(size)
        }
    }
}
