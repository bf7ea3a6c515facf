package app.notification

import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.notificationType.NotificationTypePrinEntity
import pe.com.priririo.cubicol.model.ConfigNotView

class NotificationConfigMapper(
    val secureStorage: SecureStorage
) : NotificationConfigSource {
    override fun toConfigViews(entity: NotificationTypePrinEntity): ArrayList<ConfigNotView>? {
        // Returns null only when datos or tipos is null; an empty tipos list gives an empty list.
        // Every view carries the school's secondary colour, the tint of its switch.
        entity.datos?.tipos?.let { nots ->
            return nots.mapTo(ArrayList(nots.size)) { not ->
                ConfigNotView(
                    not.tipo, not.tipodes, not.icono, not.estado, not.r, not.g, not.b,
                    secureStorage.getSecondaryBackgroundColor()
                )
            }
        }
        return null
    }
}
