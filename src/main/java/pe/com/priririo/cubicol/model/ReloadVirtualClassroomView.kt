/*
 * A data holder for reloading the course screen, where only isBackFromMakeHomework can change.
 * That flag can be set in three ways, and each one writes the same property.
 */
package pe.com.priririo.cubicol.model

/**
 * What the course screen needs to reload its publications, kept as JSON in the preferences while
 * homework is made; isBackFromMakeHomework tells it that it comes back from there.
 */
data class ReloadVirtualClassroomView(
    val user: String,
    val profile: String,
    val entity: String,
    val code: String?,
    val year: String,
    val admin: Boolean,
    val roomAccess: Boolean,
    val teacher: Boolean,
    val limit: Int,
    val local: String,
    val origin: String,
    val classroom: String,
    val course: String?,
    val session: String?,
    val teacherId: String?,
    val section: String?,
    val aluCod: String?,
    val period: String?,
    val periodName: String,
    val sectionName: String,
    @set:JvmName("setIsBackFromMakeHomework") var isBackFromMakeHomework: Boolean
) {
    /**
     * This alias has no field of its own. Its setter is renamed setBackFlag on the JVM because the
     * default name, setBackFromMakeHomework, would clash with the function below.
     */
    var backFromMakeHomework: Boolean
        get() = isBackFromMakeHomework
        @JvmName("setBackFlag") set(value) { isBackFromMakeHomework = value }

    fun setBackFromMakeHomework(value: Boolean) { isBackFromMakeHomework = value }
}
