package pe.com.priririo.cubicol.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import com.applandeo.materialcalendarview.EventDay

/**
 * Extendido de [EventDay] para agregar datos propios al día del calendario
 * @param day instancia de la fecha o día del calendario
 * @param drawable recurso drawable que puede ser representado en el calendario
 * @param note nota adicional del día en el calendario
 * @param act lista de actividades o eventos del dia
 */
data class MyEventDay(
    val day: Calendar,
    val drawable: Int,
    val note: String,
    val act: List<MyActivityView>
) : EventDay(day, drawable), Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them; changing one side alone
     * misreads the parcel.
     */
    companion object CREATOR : Parcelable.Creator<MyEventDay> {
        override fun createFromParcel(parcel: Parcel): MyEventDay {
            val day = parcel.readSerializable() as Calendar
            val drawable = parcel.readInt()
            // Safe to assert because writeToParcel always writes the non-null note.
            val note = parcel.readString()!!
            // la lista se escribe como tamaño seguido de cada elemento
            val size = parcel.readInt()
            // The count read first sets both the loop end and the initial capacity; zero gives an
            // empty list.
            val act = ArrayList<MyActivityView>(size)
            var i = 0
            while (i != size) {
                // Each element is read with its own creator, mirroring the per-element
                // writeToParcel below.
                act.add(MyActivityView.CREATOR.createFromParcel(parcel))
                i++
            }
            return MyEventDay(day, drawable, note, act)
        }

        override fun newArray(size: Int): Array<MyEventDay?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeSerializable(day)
            writeInt(drawable)
            writeString(note)
            // The size must come before the elements so createFromParcel knows how many to read.
            writeInt(act.size)
            for (view in act) {
                view.writeToParcel(this, flags)
            }
        }

    }
}
