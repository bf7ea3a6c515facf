/*
 * Converts a RalraRenPrinResponse into the domain RalraRenPrinEntity, copying field by field
 * through nested levels: each item in data becomes a RalraRenResponseEntity, each of its
 * publications a RalraRenPublishesEntity with its attachments, and each publication's related list
 * a further RalraRenPublishesEntity whose own sameBooks is null. Every nullable list is mapped
 * with ?.map, so a null list stays null and an empty list gives an empty list. The only value not
 * taken from the response is the top-level color, read from SecureStorage.
 */
package ralraren

import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.ralraRen.RalraRenAttachEntity
import pe.com.priririo.cubicol.domain.entity.ralraRen.RalraRenPrinEntity
import pe.com.priririo.cubicol.domain.entity.ralraRen.RalraRenPublishesEntity
import pe.com.priririo.cubicol.domain.entity.ralraRen.RalraRenResponseEntity
import virtuallibrarydata.RalraRenPrinResponse

/**
 * Holds the storage only to read the primary background color; map reads it once per item in data,
 * so two items mean two getPrimaryBackgroundColor calls, and every top-level entity gets the
 * stored color whatever the response carries.
 */
class RalraRenMapperImpl constructor(
    private val secureAppStorage: SecureStorage
) : ProfileStore {

    /**
     * Builds a new entity tree on each call and keeps no state between calls. For a data list of 2
     * items with 3 publications each, where each publication has 1 related entry, the result holds
     * 2 response entities, 6 publication entities and 6 sameBooks entities, each of those 6 having
     * sameBooks = null.
     */
    override fun map(response: RalraRenPrinResponse): RalraRenPrinEntity {

        // The related mapping repeats the publication mapping field for field but sets sameBooks
        // to null, so nesting stops after one level and no deeper related list is read; a field
        // added to or changed in the publication mapping must be changed in both copies, and the
        // attachment mapping likewise appears at both levels.
        return RalraRenPrinEntity(
            response = response.data?.map { ralraRenResponse ->
                RalraRenResponseEntity(
                    tipo = ralraRenResponse.type,
                    subtipo = ralraRenResponse.subtype,
                    subtipodes = ralraRenResponse.subtypeDescription,
                    tipo_icono = ralraRenResponse.iconType,
                    icono = ralraRenResponse.icon,
                    color = secureAppStorage.getPrimaryBackgroundColor(),
                    description = ralraRenResponse.description,
                    publicaciones = ralraRenResponse.publications?.map { publicationResponse ->
                        RalraRenPublishesEntity(
                            publicacion = publicationResponse.publication,
                            tipo = publicationResponse.type,
                            subtippub = publicationResponse.subtypePub,
                            usuario = publicationResponse.user,
                            titulo = publicationResponse.title,
                            texto = publicationResponse.text,
                            fecpub = publicationResponse.publicationDate,
                            adjunto = publicationResponse.attachment,
                            publicar = publicationResponse.publish,
                            responder = publicationResponse.reply,
                            padre = publicationResponse.parent,
                            tipo_libro = publicationResponse.bookType,
                            libro_enlace = publicationResponse.bookLink,
                            reaccionar = publicationResponse.react,
                            comentar = publicationResponse.comment,
                            asociacion = publicationResponse.association,
                            fecvigini = publicationResponse.validFrom,
                            fecvigfin = publicationResponse.validUntil,
                            mau_proveedor = publicationResponse.mauProvider,
                            mau_app = publicationResponse.mauApp,
                            mau_usuario = publicationResponse.mauUser,
                            meet_id = publicationResponse.meetId,
                            fecent = publicationResponse.entryDate,
                            nombre = publicationResponse.name,
                            perfil = publicationResponse.profile,
                            pernom = publicationResponse.personName,
                            tipodes = publicationResponse.typeDescription,
                            tipo_icono = publicationResponse.iconType,
                            icono = publicationResponse.icon,
                            tipodes_plu = publicationResponse.typeDescriptionPlural,
                            genero = publicationResponse.gender,
                            accion = publicationResponse.action,
                            generico = publicationResponse.generic,
                            pt_curso = publicationResponse.ptCourse,
                            pt_fecent = publicationResponse.ptEntryDate,
                            fa_codigo = publicationResponse.faCode,
                            responsabilidad = publicationResponse.responsibility,
                            subtipo = publicationResponse.subtype,
                            subtipodes = publicationResponse.subtypeDescription,
                            color = publicationResponse.color,
                            r = publicationResponse.red,
                            g = publicationResponse.green,
                            b = publicationResponse.blue,
                            rt = publicationResponse.redText,
                            gt = publicationResponse.greenText,
                            bt = publicationResponse.blueText,
                            leido = publicationResponse.read,
                            fechaini = publicationResponse.startDate,
                            fechafin = publicationResponse.endDate,
                            adjuntos = publicationResponse.attachments?.map { attach ->
                                RalraRenAttachEntity(
                                    publicacion = attach.id,
                                    adjunto = attach.name,
                                    ruta = attach.path,
                                    nombre = attach.size,
                                    tipo_archivo = attach.mimeType,
                                    bytes = attach.extension,
                                    reenviado = attach.createdAt,
                                    preview = attach.updatedAt,
                                    preview_url = attach.publicationId
                                )
                            },
                            autor = publicationResponse.author,
                            ano = publicationResponse.year,
                            cant_visitas = publicationResponse.viewCount,
                            sameBooks = publicationResponse.related?.map { relations ->
                                RalraRenPublishesEntity(
                                    publicacion = relations.publication,
                                    tipo = relations.type,
                                    subtippub = relations.subtypePub,
                                    usuario = relations.user,
                                    titulo = relations.title,
                                    texto = relations.text,
                                    fecpub = relations.publicationDate,
                                    adjunto = relations.attachment,
                                    publicar = relations.publish,
                                    responder = relations.reply,
                                    padre = relations.parent,
                                    tipo_libro = relations.bookType,
                                    libro_enlace = relations.bookLink,
                                    reaccionar = relations.react,
                                    comentar = relations.comment,
                                    asociacion = relations.association,
                                    fecvigini = relations.validFrom,
                                    fecvigfin = relations.validUntil,
                                    mau_proveedor = relations.mauProvider,
                                    mau_app = relations.mauApp,
                                    mau_usuario = relations.mauUser,
                                    meet_id = relations.meetId,
                                    fecent = relations.entryDate,
                                    nombre = relations.name,
                                    perfil = relations.profile,
                                    pernom = relations.personName,
                                    tipodes = relations.typeDescription,
                                    tipo_icono = relations.iconType,
                                    icono = relations.icon,
                                    tipodes_plu = relations.typeDescriptionPlural,
                                    genero = relations.gender,
                                    accion = relations.action,
                                    generico = relations.generic,
                                    pt_curso = relations.ptCourse,
                                    pt_fecent = relations.ptEntryDate,
                                    fa_codigo = relations.faCode,
                                    responsabilidad = relations.responsibility,
                                    subtipo = relations.subtype,
                                    subtipodes = relations.subtypeDescription,
                                    color = relations.color,
                                    r = relations.red,
                                    g = relations.green,
                                    b = relations.blue,
                                    rt = relations.redText,
                                    gt = relations.greenText,
                                    bt = relations.blueText,
                                    leido = relations.read,
                                    fechaini = relations.startDate,
                                    fechafin = relations.endDate,
                                    adjuntos = relations.attachments?.map { attachment ->
                                        RalraRenAttachEntity(
                                            publicacion = attachment.id,
                                            adjunto = attachment.name,
                                            ruta = attachment.path,
                                            nombre = attachment.size,
                                            tipo_archivo = attachment.mimeType,
                                            bytes = attachment.extension,
                                            reenviado = attachment.createdAt,
                                            preview = attachment.updatedAt,
                                            preview_url = attachment.publicationId
                                        )
                                    },
                                    autor = relations.author,
                                    ano = relations.year,
                                    cant_visitas = relations.viewCount,
                                    sameBooks = null
                                )
                            }
                        )
                    }
                )
            }
        )
    }
}
