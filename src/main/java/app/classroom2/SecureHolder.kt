/*
 * Holds a SecureStorage and adds nothing beyond implementing ExamRepository.
 */
package app.classroom2

import app.data.SecureStorage

class SecureHolder(
    val secure: SecureStorage
)  : ExamRepository
