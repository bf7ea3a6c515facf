package app.course

import android.content.Context
import app.data.SecureStorage

/** Handed to the file explorer screen, which does not use it yet. */
class CourseRepository(val secure: SecureStorage, val context: Context)
