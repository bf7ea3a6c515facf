/*
 * Turns untyped mail folder entities into menu options tinted with the stored secondary colour; a
 * null list gives null and each element must be a CourierMenuLabelEntity.
 */
package courier5

import android.content.Context
import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.courier.menu.CourierMenuLabelEntity
import pe.com.priririo.cubicol.model.MenuOptionView

/** Maps the mail folders (labels with their unread totals) to the options of the mail menu. */
class CourierMessageMapperImpl(private val secure: SecureStorage, private val context: Context) : CourierMessageMapper {
    override fun map(list: MutableList<Any?>?): ArrayList<Any?>? = list?.mapTo(ArrayList()) {
        val l = it as CourierMenuLabelEntity
        // A missing or non-numeric etiqueta becomes id 0, so "12" gives 12 and "ab" gives 0; null
        // tipo, descripcion and total become empty strings.
        MenuOptionView(l.etiqueta?.toIntOrNull() ?: 0, l.tipo.orEmpty(), l.descripcion.orEmpty(), false, l.total.orEmpty(), true,
            secure.getSecondaryBackgroundColor())
    }
}
