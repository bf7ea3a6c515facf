package pushmodel

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A push notification kept in the local `pushData` table. */
@Entity(tableName = "pushData")
data class PushDataRecord(
    @PrimaryKey(autoGenerate = true) val pushId: Long = 0,
    val description: String?,
    val label: String?,
    val publication: String?,
    val title: String?,
    val urlPhoto: String?,
    val body: String?,
    val type: String?,
    val date: String?,
    val course: String?
)
