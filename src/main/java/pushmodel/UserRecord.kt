package pushmodel

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A user that has logged in on this device. */
@Entity
data class UserRecord(
    @PrimaryKey(autoGenerate = true) val userID: Long = 0,
    val userName: String
)
