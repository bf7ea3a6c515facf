package app.conduct

import app.annotations.b_2

/**
 * Field names follow the JSON keys through b_2; period, note and state stay raw strings.
 */
data class ConductAnnualNoteResponse(
    @b_2("periodo") val period: String?,
    @b_2("nota") val note: String?,
    @b_2("estado_nots") val stateNote: String?,
)
