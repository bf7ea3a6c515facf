/*
 * Gives PublishViewModel its names for SecureStorage reads; each forwards straight to one getter
 * and adds nothing.
 */
package app.publish

import app.data.SecureStorage

// PublishViewModel's names for the SecureStorage getters, matched by the use case parameter each
// one fills (user, profile, entity, year, admin, classroom access, teacher, local); the user type is
// the profile, which the view model matches against "FAM".
internal fun SecureStorage.schoollD() = getUserLogged()
internal fun SecureStorage.schoolLevel() = getProfileUserLogged()
/**
 * schoolLevel and userType both read the profile, so they always return the same value.
 */
internal fun SecureStorage.userType() = getProfileUserLogged()
internal fun SecureStorage.codAlumn() = getAluCod()
internal fun SecureStorage.idUser() = getCodeUserLogged()
internal fun SecureStorage.childCode() = getYearUserLogged()
internal fun SecureStorage.userCode() = isAdminUserLogged()
internal fun SecureStorage.accessToken() = isClassroomAccessUserLogged()
internal fun SecureStorage.deviceToken() = isTeacherUserLogged()
internal fun SecureStorage.yearSchool() = getLocalUserLogged()
