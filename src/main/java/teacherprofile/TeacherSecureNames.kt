/*
 * Extension aliases on SecureStorage that forward to its teacher getters.
 */
package teacherprofile

import app.data.SecureStorage

// The stored teacher's e-mail and name under the names TeacherClickListener calls.
internal fun SecureStorage.teacherEmail() = getEmailTeacher()
internal fun SecureStorage.teacherName() = getNameTeacher()
