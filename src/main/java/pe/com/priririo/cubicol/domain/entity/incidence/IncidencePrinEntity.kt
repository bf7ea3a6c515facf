package pe.com.priririo.cubicol.domain.entity.incidence

/** The incidences of a student; a reply without the list gives null. */
data class IncidencePrinEntity(val incidencias: List<IncidenceEntity>?)

/** One incidence as IncidenceViewMapper reads it. */
data class IncidenceEntity(
    val empleado: String?, val fecha: String?, val hora: String?, val tipo: String?, val tipodes: String?,
    val descripcion: String?, val ruta_foto: String?, val r: String?, val g: String?, val b: String?
)
