/*
 * Maps a calendar response entity into view models. One method copies the attendance states field
 * by field; the other builds, for each publication date, a list of activity views, each with its
 * own list of attachment views. Nested null lists stay null, while most missing strings in
 * activities become "". The user name and access token are read from the injected SecureStorage
 * while the activity views are built.
 */
package app.calendar3

import java.util.ArrayList

import app.data.SecureStorage

import pe.com.priririo.cubicol.domain.entity.calendar.MyCalendarMainEntity
import pe.com.priririo.cubicol.model.AttachFilesView
import pe.com.priririo.cubicol.model.CalendarAttendanceView
import pe.com.priririo.cubicol.model.CalendarPublicationView
import pe.com.priririo.cubicol.model.CreateEventMarkerView

class CalendarService(
    private val secureStorage: SecureStorage
) : LocalStorageRepository {
    override fun toEventList(entity: MyCalendarMainEntity): ArrayList<CalendarAttendanceView>? {

        // Returns null when either datos or its estadoAsistencia list is null; an empty list
        // yields an empty ArrayList sized to the source.
        return entity.datos?.estadoAsistencia?.let { list ->
            ArrayList<CalendarAttendanceView>(list.size).apply {
                // Each state is copied one to one, nulls included, keeping the source order.
                list.forEach { data ->
                    add(
                        CalendarAttendanceView(
                            estado = data.estado,
                            estadodes = data.estadodes,
                            r = data.r,
                            g = data.g,
                            b = data.b,
                            rt = data.rt,
                            gt = data.gt,
                            bt = data.bt
                        )
                    )
                }
            }
        }
    }

    // Groups each publication date with its activities and their attachments.
    override fun toTaskList(entity: MyCalendarMainEntity): ArrayList<CreateEventMarkerView>? {
        // Returns null when datos or publicaciones is null; a publication with a null date gets ""
        // instead.
        return entity.datos?.let { datos ->
            datos.publicaciones?.let { list ->
                ArrayList<CreateEventMarkerView>(list.size).apply {
                    list.forEach { publication ->
                        add(
                            CreateEventMarkerView(
                                publication.date.orEmpty(),
                                act = publication.act?.let {
                                    ArrayList<CalendarPublicationView>(it.size).apply {
                                        it.forEach { activity ->
                                            add(
                                                CalendarPublicationView(
                                                    fecha = datos.fecha.orEmpty(),
                                                    flgResponderPubExTemp = datos.flgResponderPubExTemp,
                                                    publicacion = activity.publicacion.orEmpty(),
                                                    userName = secureStorage.getProfileUserLogged(),
                                                    titulo = activity.titulo.orEmpty(),
                                                    titulo2 = activity.titulo2.orEmpty(),
                                                    fecpub = activity.fecpub.orEmpty(),
                                                    tipo = activity.tipo.orEmpty(),
                                                    tipodes = activity.tipodes.orEmpty(),
                                                    subtipo = activity.subtipo.orEmpty(),
                                                    subtipodes = activity.subtipodes.orEmpty(),
                                                    pt_fecent = activity.pt_fecent.orEmpty(),
                                                    pt_curso = activity.pt_curso.orEmpty(),
                                                    icono = activity.icono.orEmpty(),
                                                    r = activity.r.orEmpty(),
                                                    g = activity.g.orEmpty(),
                                                    b = activity.b.orEmpty(),
                                                    adjunto = activity.adjunto.orEmpty(),
                                                    adjuntos = activity.adjuntos?.let { adj ->
                                                        ArrayList<AttachFilesView>(adj.size).apply {
                                                            adj.forEach { attach ->
                                                                add(
                                                                    AttachFilesView(
                                                                        publishId = attach.publicacion,
                                                                        attach = attach.adjunto,
                                                                        name = attach.nombre,
                                                                        typeFile = attach.tipo_archivo,
                                                                        bytes = attach.bytes,
                                                                        resend = attach.reenviado,
                                                                        routeFile = attach.ruta,
                                                                        preview = attach.preview,
                                                                        preview_url = attach.preview_url
                                                                    )
                                                                )
                                                            }
                                                        }
                                                    },
                                                    leido = activity.leido,
                                                    responder = activity.responder.orEmpty(),
                                                    responsabilidad = activity.responsabilidad.orEmpty(),
                                                    fecent = activity.fecent.orEmpty(),
                                                    fecres = activity.fecres.orEmpty(),
                                                    fecrev = activity.fecrev.orEmpty(),
                                                    fecVigIni = activity.fecVigIni.orEmpty(),
                                                    fecVigFin = activity.fecVigFin.orEmpty(),
                                                    asistencia_estado = activity.asistencia_estado.orEmpty(),
                                                    asistencia_fecha = activity.asistencia_fecha.orEmpty(),
                                                    leido_a = activity.leido_a.orEmpty(),
                                                    salon = activity.salon.orEmpty(),
                                                    salondes = activity.salondes.orEmpty(),
                                                    curso = activity.curso.orEmpty(),
                                                    grupo = activity.grupo.orEmpty(),
                                                    periodo = activity.periodo.orEmpty(),
                                                    unidad = activity.unidad.orEmpty(),
                                                    sesion = activity.sesion.orEmpty(),
                                                    flgModificar = activity.flgModificar.orEmpty(),
                                                    curnom = activity.curnom.orEmpty(),
                                                    curabr = activity.curabr.orEmpty(),
                                                    nombres = activity.nombres.orEmpty(),
                                                    nivel = activity.nivel.orEmpty(),
                                                    grado = activity.grado.orEmpty(),
                                                    seccion = activity.seccion.orEmpty(),
                                                    fecentf = activity.fecentf.orEmpty(),
                                                    texto = activity.texto.orEmpty(),
                                                    mau_proveedor = activity.mau_proveedor,
                                                    mau_token = secureStorage.getAccessToken()
                                                )
                                            )
                                        }
                                    }
                                },
                            )
                        )
                    }
                }
            }
        }

    }
}
