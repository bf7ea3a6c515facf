/*
 * Persists login and user state as typed key/value pairs in one SharedPreferences file,
 * implementing SecureStorage. Each setter reaches a private update extension at the bottom, which
 * opens an editor, writes one value and applies it. Each getter reads the same key and falls back
 * to a default when the key is absent: an empty string, false, 1 or a fixed text. The key strings
 * live as constants in the companion object, except for a few readers that use inline literals.
 * clear() empties the whole file at once.
 */
package app.data

import android.content.SharedPreferences
import java.util.UUID

/**
 * All state lives in the injected prefs and the class keeps no fields of its own, so instances can
 * be recreated without losing stored values.
 */
class PreferencesManager(private val prefs: SharedPreferences) : SecureStorage {

    /**
     * Besides storing the token, this resets the user name to an empty string, so getUserName
     * returns "" after every token save until setUserName is called again.
     */
    override fun saveAccessToken(token: String) {
        // The two writes use separate editors and separate apply() calls, so they are committed
        // independently rather than as one edit.
        prefs.edit().putString(key_user_access_token, token).apply()
        prefs.edit().putString(key_user_name, "").apply()
    }

    /**
     * The Elvis turns the platform-typed result of getString into a non-null String, so every
     * String getter here returns "" for an absent key rather than null.
     */
    override fun getAccessToken(): String = prefs.getString(key_user_access_token, "") ?: ""

    override fun getUserName(): String = prefs.getString(key_user_name, "") ?: ""
    /**
     * A null value reaches putString(key, null), which Android treats as removing the key. For
     * example, setUserName(null) followed by getUserName() returns "" again.
     */
    override fun setUserName(value: String?) = prefs.updateInString(key_user_name, value)
    override fun setAluCod(value: String?) = prefs.updateInString(key_alu_cod, value)

    override fun getPwdEncrypted(): String = prefs.getString(key_PWD_ENCRYPTED, "") ?: ""
    override fun setPwdEncrypted(value: String?) = prefs.updateInString(key_PWD_ENCRYPTED, value)

    override fun getUserKey(): String = prefs.getString(key_USER_KEY, "") ?: ""
    override fun setUserKey(value: String?) = prefs.updateInString(key_USER_KEY, value)

    override fun getUserLogged(): String = prefs.getString(key_user_logged, "") ?: ""
    override fun setUserLogged(value: String?) = prefs.updateInString(key_user_logged, value)

    /**
     * Boolean flags read false when the key was never written or was removed by clear().
     */
    override fun isAdminUserLogged(): Boolean = prefs.getBoolean(key_is_Admin_user_logged, false)
    override fun setAdminUserLogged(value: Boolean) = prefs.updateInBoolean(key_is_Admin_user_logged, value)

    override fun getAluCod(): String = prefs.getString(key_alu_cod, "") ?: ""
    override fun getCodeUserLogged(): String = prefs.getString(key_code_user_logged, "") ?: ""
    override fun setCodeUserLogged(value: String?) = prefs.updateInString(key_code_user_logged, value)
    override fun setGradoUserLogged(value: String?) = prefs.updateInString(key_grade_user_logged, value)

    override fun getGradoUserLogged(): String = prefs.getString(key_grade_user_logged, "") ?: ""

    override fun getFamCod(): String = prefs.getString(key_fam_cod, "") ?: ""
    /**
     * Not marked override, so this is not a SecureStorage member and is reachable only through a
     * PreferencesManager reference. The same holds for getTeacherSummary, setProfileDescription,
     * isHideDialogExperience, getPrimaryBackgroundColorOpacity and getEscudo.
     */
    fun setFamCod(value: String?) = prefs.updateInString(key_fam_cod, value)

    override fun getImgProfile(): String = prefs.getString(key_img_profile_user_logged, "") ?: ""
    override fun setImgProfile(value: String?) = prefs.updateInString(key_img_profile_user_logged, value)

    override fun getNameUserLogged(): String = prefs.getString(key_name_user_logged, "") ?: ""
    override fun setNameUserLogged(value: String?) = prefs.updateInString(key_name_user_logged, value)

    override fun getYearUserLogged(): String = prefs.getString(key_year_user_logged, "") ?: ""
    override fun setYearUserLogged(value: String?) = prefs.updateInString(key_year_user_logged, value)

    override fun getLevelStrUserLogged(): String = prefs.getString(key_level_str_user_logged, "") ?: ""
    override fun setLevelStrUserLogged(value: String?) = prefs.updateInString(key_level_str_user_logged, value)

    override fun setUserToken(value: String?) = prefs.updateInString(key_user_token, value)
    override fun getUserToken(): String = prefs.getString(key_user_token, "") ?: ""

    override fun getUrlLoginWebview(): String = prefs.getString(key_url_login_webview, "") ?: ""
    /**
     * Setters typed with a non-null String can't pass null, so they always store a value and never
     * remove the key, unlike the String? setters.
     */
    override fun setUrlLoginWebview(url: String) = prefs.updateInString(key_url_login_webview, url)



    override fun setEmailTeacher(value: String?) = prefs.updateInString(key_email_teacher, value)

    override fun getChangeSonUrl(): String = prefs.getString(key_change_son_url, "") ?: ""
    override fun setChangeSonUrl(str: String) = prefs.updateInString(key_change_son_url, str)

    override fun setLoginSon(value: String?) = prefs.updateInString(key_name_son, value)
    override fun getLoginSon(): String = prefs.getString(key_name_son, "") ?: ""

    override fun setTeacherUserLogged(value: Boolean) = prefs.updateInBoolean(key_is_Teacher_user_logged, value)
    override fun isTeacherUserLogged(): Boolean = prefs.getBoolean(key_is_Teacher_user_logged, false)

    override fun setTeacherSummary(value: String?) = prefs.updateInString(key_teacher_summary, value)
    /**
     * Unlike the other String getters, an absent key yields a fixed non-empty text. An emptiness
     * check therefore cannot detect a missing summary, and setTeacherSummary(null) brings back
     * that text rather than "".
     */
    fun getTeacherSummary(): String = prefs.getString(key_teacher_summary, "Sin especificar") ?: "Sin especificar"

    override fun isClassroomAccessUserLogged(): Boolean = prefs.getBoolean(key_isClassroom_access_user_logged, false)
    override fun setClassroomAccessUserLogged(isClassroomAccessUserLogged: Boolean) = prefs.updateInBoolean(key_isClassroom_access_user_logged, isClassroomAccessUserLogged)

    override fun setUrlQualification(value: String?) = prefs.updateInString(key_url_qualification, value)
    override fun getUrlQualification(): String = prefs.getString(key_url_qualification, "") ?: ""
    override fun setSaveClassroom(value: String?) = prefs.updateInString(key_save_classroom, value)
    override fun getSaveClassroom(): String = prefs.getString(key_save_classroom, "") ?: ""
    override fun getIconOnlineClass(): String = prefs.getString(key_icon_online_class, "") ?: ""
    override fun setIconOnlineClass(value: String?) = prefs.updateInString(key_icon_online_class, value)
    override fun getProfileDescription(): String = prefs.getString(key_profile_description, "") ?: ""
    fun setProfileDescription(profileDescription: String?) = prefs.updateInString(key_profile_description, profileDescription)

    override fun getTernaryBackgroundColor(): String = prefs.getString(key_color_ternary_background, "") ?: ""
    override fun setTernaryBackgroundColor(value: String?) = prefs.updateInString(key_color_ternary_background, value)
    override fun setTernaryLetterColor(value: String?) = prefs.updateInString(key_color_ternary_letter, value)
    override fun getTernaryLetterColor(): String = prefs.getString(key_color_ternary_letter, "") ?: ""
    override fun setSecondaryBackgroundColor(value: String?) = prefs.updateInString(key_color_secondary_background, value)
    override fun getSecondaryBackgroundColor(): String = prefs.getString(key_color_secondary_background, "") ?: ""
    override fun setSecondaryLetterBackgroundColor(value: String?) = prefs.updateInString(key_color_secondary_letter_background, value)
    override fun getSecondaryLetterBackgroundColor(): String = prefs.getString(key_color_secondary_letter_background, "") ?: ""

    override fun getEmailTeacher(): String = prefs.getString(key_email_teacher, "") ?: ""
    override fun getNameTeacher(): String = prefs.getString(key_name_teacher, "") ?: ""
    override fun setNameTeacher(str: String) = prefs.updateInString(key_name_teacher, str)
    override fun getAliasSchool(): String = prefs.getString(key_alias_school, "") ?: ""
    override fun setAliasSchool(alias: String) = prefs.updateInString(key_alias_school, alias)

    fun isHideDialogExperience(): Boolean = prefs.getBoolean(key_hide_dialog_experience, false)

    override fun setCookie(value: String?) = prefs.updateInString(key_cookie, value)
    override fun getCookie(): String = prefs.getString(key_cookie, "") ?: ""

    override fun setPrimaryColorLetter(value: String?) = prefs.updateInString(key_color_primary_letter,value)
    override fun getPrimaryColorLetter(): String = prefs.getString(key_color_primary_letter, "") ?: ""
    override fun getPrimaryBackgroundColor(): String = prefs.getString(key_color_primary_background, "") ?: ""
    override fun setPrimaryBackgroundColor(value: String?) = prefs.updateInString(key_color_primary_background,value)
    fun getPrimaryBackgroundColorOpacity(): String = prefs.getString(key_color_primary_background_opacity, "") ?: ""

    override fun setPrinUserUrlApi(value: String?) = prefs.updateInString(key_prin_user_url_api,value)
    override fun getPrinUserUrlApi(): String = prefs.getString(key_prin_user_url_api, "") ?: ""

    override fun setUrlPrin(url: String) = prefs.updateInString(key_url_Prin, url)
    override fun getUrlPrin(): String = prefs.getString(key_url_Prin, "") ?: ""

    override fun getTopic(): String = prefs.getString(key_topic, "") ?: ""
    /**
     * Every call overwrites the topic with a new random UUID string of 36 characters with hyphens,
     * so any earlier topic is lost. getTopic returns "" until this has run once.
     */
    override fun generateTopic() = prefs.updateInString(key_topic, UUID.randomUUID().toString())

    override fun setEscudo(logo: String) = prefs.updateInString(key_escudo, logo)
    fun getEscudo(): String = prefs.getString(key_escudo, "") ?: ""
    override fun getProfileUserLogged(): String = prefs.getString(key_profileUser_logged, "") ?: ""
    override fun setProfileUserLogged(value: String?) = prefs.updateInString(key_profileUser_logged, value)
    /**
     * Each key must be read with the type it was written with. Reading a key stored as a String
     * through getBoolean throws ClassCastException, so exam reload is a Boolean here while the
     * classroom reload below is a String.
     */
    override fun setReloadExam(isReload: Boolean) = prefs.updateInBoolean(key_reload_exam, isReload)
    override fun isReloadExam(): Boolean = prefs.getBoolean(key_reload_exam, false)


    override fun setVirtualClassroomReload(isReload: String?) = prefs.updateInString(key_virtual_classroom_reload, isReload)
    override fun getVirtualClassroomReload(): String = prefs.getString(key_virtual_classroom_reload, "") ?: ""

    override fun setSystemUserLogged(value: String?) = prefs.updateInString(key_system_user_logged, value)
    override fun getSystemUserLogged(): String = prefs.getString(key_system_user_logged, "") ?: ""

    /**
     * This only ever writes true and the class has no setter that writes false, so isLogged stays
     * true until clear() removes the key.
     */
    override fun setLogged() = prefs.updateInBoolean(key_is_logged, true)
    override fun isLogged(): Boolean = prefs.getBoolean(key_is_logged, false)

    override fun setCourierLabel(value: Int) = prefs.updateInInt(key_courier_label, value)
    /**
     * When no label has been stored this returns 1, not 0.
     */
    override fun getCourierLabel(): Int = prefs.getInt(key_courier_label, 1)

    override fun setLocalUserLogged(value: String?) = prefs.updateInString(key_local_user_logged, value)
    override fun getLocalUserLogged(): String = prefs.getString(key_local_user_logged, "") ?: ""

    override fun setEntityUserLogged(value: String?) = prefs.updateInString(key_entity_user_logged, value)
    override fun getEntityUserLogged(): String = prefs.getString(key_entity_user_logged, "") ?: ""

    /**
     * Removes every entry in the file, including the inline-keyed values read below, the topic and
     * the FCM token, not just session fields. apply() updates the in-memory map at once and writes
     * to disk in the background.
     */
    override fun clear() {
        prefs.edit().clear().apply()
    }

    override fun setUrlExplorerFile(value: String?) = prefs.updateInString(key_url_explorer_file, value)
    override fun getUrlExplorerFile(): String = prefs.getString(key_url_explorer_file, "") ?: ""

    override fun setPathDownloadDirectoryFiles(str: String) = prefs.updateInString(key_path_download_directory_files, str)
    override fun getPathDownloadDirectoryFiles(): String = prefs.getString(key_path_download_directory_files, "") ?: ""

    override fun setGenericNameFile(value: String?) = prefs.updateInString(key_generic_name_file, value)
    override fun getGenericNameFile(): String = prefs.getString(key_generic_name_file, "") ?: ""

    override fun setGenericUrlFile(str: String) = prefs.updateInString(key_generic_url_file, str)
    override fun getGenericUrlFile(): String = prefs.getString(key_generic_url_file, "") ?: ""


    override fun setLoadByClassroom(value: Boolean) = prefs.updateInBoolean(key_load_by_classroom, value)
    override fun isLoadByClassroom(): Boolean = prefs.getBoolean(key_load_by_classroom, false)

    /**
     * The full topic is stored independently of the topic, so generateTopic does not change it.
     */
    override fun setFullTopic(str: String) = prefs.updateInString(key_full_topic, str)

    override fun getFullTopic(): String = prefs.getString(key_full_topic, "") ?: ""

    override fun setFcmToken(token: String) = prefs.updateInString(key_fcm_token, token)
    override fun getFcmToken(): String = prefs.getString(key_fcm_token, "") ?: ""

    /**
     * A one-way switch like setLogged: it stores only true, and clear() is what brings
     * isHideDialogNotify back to false.
     */
    override fun hideDialogNotify() = prefs.updateInBoolean(key_hide_dialog_notify, true)
    override fun isHideDialogNotify() = prefs.getBoolean(key_hide_dialog_notify, false)

    /**
     * These readers use inline key literals instead of companion constants, and this class has no
     * setter for any of them. Renaming one of these keys means editing the literal here.
     */
    override fun getLoadingState(): Boolean = prefs.getBoolean("key_loading_state", false)
    override fun getLoadingStateFlow(): String = prefs.getString("key_loading_state_flow", "") ?: ""
    override fun getMenuOptions(): String = prefs.getString("key_menu_options", "") ?: ""
    override fun getMenuOptionsResult(): String = prefs.getString("key_menu_options_result", "") ?: ""
    override fun getMenuRight(): String = prefs.getString("key_menu_right", "") ?: ""
    override fun getShortMenuRight(): String = prefs.getString("key_short_menu_right", "") ?: ""
    override fun getUserText(): String = prefs.getString("key_user_text", "") ?: ""

    /**
     * The string values, not the constant names, are the keys on disk. Some names differ from
     * their values, and changing a value leaves data stored under the old key unreachable.
     */
    companion object {

        /**
         * Example of a name/value mismatch: the access token is saved under a key text that
         * differs from this constant's name.
         */
        private const val key_user_access_token = "key_prin_user_access_token"
        private const val key_user_name = "key_user_name"
        private const val key_PWD_ENCRYPTED = "key_pwd_encrypted"
        private const val key_USER_KEY = "key_user_key"
        private const val key_user_logged = "key_user_logged"
        private const val key_user_token = "key_user_token"
        private const val key_is_Admin_user_logged = "key_isAdmin_user_logged"
        private const val key_is_logged = "key_is_logged"
        private const val key_is_Teacher_user_logged = "key_isTeacher_user_logged"
        private const val key_name_user_logged = "key_name_user_logged"
        private const val key_img_profile_user_logged = "key_img_profile"
        private const val key_alu_cod = "key_alu_cod"
        private const val key_code_user_logged = "key_code_user_logged"
        private const val key_grade_user_logged = "key_grado_user_logged"
        private const val key_year_user_logged = "key_year_user_logged"
        private const val key_level_str_user_logged = "key_level_str_user_logged"
        private const val key_entity_user_logged = "key_entity_user_logged"
        private const val key_fam_cod = "key_fam_cod"
        /**
         * The login-son getter and setter use this constant, whose value does not match its name.
         */
        private const val key_name_son = "key_login_son"
        private const val key_email_teacher = "key_email_teacher"
        private const val key_name_teacher = "key_name_teacher"
        private const val key_change_son_url = "key_change_son_url"
        private const val key_teacher_summary = "key_teacher_summary"
        private const val key_isClassroom_access_user_logged = "key_isClassroom_access_user_logged"
        private const val key_url_qualification = "key_url_qualification"
        private const val key_save_classroom = "key_save_classroom"
        private const val key_icon_online_class = "key_icon_online_class"
        private const val key_profile_description = "key_profile_description"
        private const val key_color_primary_letter = "key_primary_color_letter"
        private const val key_color_primary_background = "key_primary_background_color"
        private const val key_color_primary_background_opacity = "key_primary_background_color_opacity"
        private const val key_color_ternary_background = "key_ternary_background_color"
        private const val key_color_ternary_letter = "key_ternary_letter_color"

        private const val key_color_secondary_background = "key_secondary_background_color"
        private const val key_color_secondary_letter_background = "key_secondary_letter_background_color"
        private const val key_url_login_webview = "key_url_login_webview"
        private const val key_alias_school = "key_alias_school"
        private const val key_cookie = "key_cookie"
        private const val key_prin_user_url_api = "key_prin_user_url_api"
        private const val key_url_Prin = "key_url_prin"
        private const val key_topic = "key_topic"
        private const val key_escudo = "key_escudo"
        private const val key_profileUser_logged = "key_profileUser_logged"
        private const val key_reload_exam = "key_reload_exam"
        private const val key_virtual_classroom_reload =
            "key_virtual_classroom_reload"
        private const val key_system_user_logged = "key_system_user_logged"
        private const val key_courier_label = "key_courier_label"
        private const val key_local_user_logged = "key_local_user_logged"

        private const val key_url_explorer_file = "key_url_explorer_file"
        private const val key_path_download_directory_files =
            "key_path_download_directory_files"
        private const val key_generic_name_file = "key_generic_name_file"
        private const val key_generic_url_file = "key_generic_url_file"
        private const val key_load_by_classroom = "key_load_by_classroom"
        private const val key_full_topic = "key_full_topic"
        private const val key_fcm_token = "key_fcm_token"
        private const val key_hide_dialog_notify = "key_hide_dialog_notify"
        private const val key_hide_dialog_experience = "key_hide_dialog_experience"
    }
}

/**
 * Each call opens a fresh editor, puts one value and applies it, so every setter is a single
 * independent write. A null value removes the key.
 */
private fun SharedPreferences.updateInString(key: String, value: String?) = edit().putString(key, value).apply()
/**
 * Backs the Boolean setters with the same pattern of one editor per call.
 */
private fun SharedPreferences.updateInBoolean(key: String, value: Boolean) = edit().putBoolean(key, value).apply()
/**
 * Within this file only setCourierLabel uses this.
 */
private fun SharedPreferences.updateInInt(key: String, value: Int) = edit().putInt(key, value).apply()
