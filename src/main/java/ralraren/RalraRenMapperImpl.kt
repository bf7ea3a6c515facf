package ralraren

import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.ralraRen.RalraRenAttachEntity
import pe.com.priririo.cubicol.domain.entity.ralraRen.RalraRenPrinEntity
import pe.com.priririo.cubicol.domain.entity.ralraRen.RalraRenPublishesEntity
import pe.com.priririo.cubicol.domain.entity.ralraRen.RalraRenResponseEntity
import virtuallibrarydata.RalraRenPrinResponse

/**
 * Maps the virtual library response into domain entities, adding the stored color.
 */
class RalraRenMapperImpl constructor(
    private val secureAppStorage: SecureStorage
) : ProfileStore {

    /**
     * Null lists stay null at every level rather than becoming empty lists, so callers must tell
     * "absent" apart from "empty".
     */
    override fun map(response: RalraRenPrinResponse): RalraRenPrinEntity {

        // Each group's color comes from secure storage rather than the response, so every group
        // gets the same stored value.
        return RalraRenPrinEntity(
            data = response.data?.map { ralraRenResponse ->
                RalraRenResponseEntity(
                    type = ralraRenResponse.type,
                    subtype = ralraRenResponse.subtype,
                    subtypeDescription = ralraRenResponse.subtypeDescription,
                    iconType = ralraRenResponse.iconType,
                    icon = ralraRenResponse.icon,
                    color = secureAppStorage.getPrimaryBackgroundColor(),
                    description = ralraRenResponse.description,
                    publications = ralraRenResponse.publications?.map { publicationResponse ->
                        RalraRenPublishesEntity(
                            publication = publicationResponse.publication,
                            type = publicationResponse.type,
                            subtypePub = publicationResponse.subtypePub,
                            user = publicationResponse.user,
                            title = publicationResponse.title,
                            text = publicationResponse.text,
                            publicationDate = publicationResponse.publicationDate,
                            attachment = publicationResponse.attachment,
                            publish = publicationResponse.publish,
                            reply = publicationResponse.reply,
                            parent = publicationResponse.parent,
                            bookType = publicationResponse.bookType,
                            bookLink = publicationResponse.bookLink,
                            react = publicationResponse.react,
                            comment = publicationResponse.comment,
                            association = publicationResponse.association,
                            validFrom = publicationResponse.validFrom,
                            validUntil = publicationResponse.validUntil,
                            mauProvider = publicationResponse.mauProvider,
                            mauApp = publicationResponse.mauApp,
                            mauUser = publicationResponse.mauUser,
                            meetId = publicationResponse.meetId,
                            entryDate = publicationResponse.entryDate,
                            name = publicationResponse.name,
                            profile = publicationResponse.profile,
                            personName = publicationResponse.personName,
                            typeDescription = publicationResponse.typeDescription,
                            iconType = publicationResponse.iconType,
                            icon = publicationResponse.icon,
                            typeDescriptionPlural = publicationResponse.typeDescriptionPlural,
                            gender = publicationResponse.gender,
                            action = publicationResponse.action,
                            generic = publicationResponse.generic,
                            ptCourse = publicationResponse.ptCourse,
                            ptEntryDate = publicationResponse.ptEntryDate,
                            faCode = publicationResponse.faCode,
                            responsibility = publicationResponse.responsibility,
                            subtype = publicationResponse.subtype,
                            subtypeDescription = publicationResponse.subtypeDescription,
                            color = publicationResponse.color,
                            red = publicationResponse.red,
                            green = publicationResponse.green,
                            blue = publicationResponse.blue,
                            redText = publicationResponse.redText,
                            greenText = publicationResponse.greenText,
                            blueText = publicationResponse.blueText,
                            read = publicationResponse.read,
                            startDate = publicationResponse.startDate,
                            endDate = publicationResponse.endDate,
                            attachments = publicationResponse.attachments?.map { attach ->
                                RalraRenAttachEntity(
                                    id = attach.id,
                                    name = attach.name,
                                    path = attach.path,
                                    size = attach.size,
                                    mimeType = attach.mimeType,
                                    extension = attach.extension,
                                    createdAt = attach.createdAt,
                                    updatedAt = attach.updatedAt,
                                    publicationId = attach.publicationId
                                )
                            },
                            author = publicationResponse.author,
                            year = publicationResponse.year,
                            viewCount = publicationResponse.viewCount,
                            related = publicationResponse.related?.map { relations ->
                                RalraRenPublishesEntity(
                                    publication = relations.publication,
                                    type = relations.type,
                                    subtypePub = relations.subtypePub,
                                    user = relations.user,
                                    title = relations.title,
                                    text = relations.text,
                                    publicationDate = relations.publicationDate,
                                    attachment = relations.attachment,
                                    publish = relations.publish,
                                    reply = relations.reply,
                                    parent = relations.parent,
                                    bookType = relations.bookType,
                                    bookLink = relations.bookLink,
                                    react = relations.react,
                                    comment = relations.comment,
                                    association = relations.association,
                                    validFrom = relations.validFrom,
                                    validUntil = relations.validUntil,
                                    mauProvider = relations.mauProvider,
                                    mauApp = relations.mauApp,
                                    mauUser = relations.mauUser,
                                    meetId = relations.meetId,
                                    entryDate = relations.entryDate,
                                    name = relations.name,
                                    profile = relations.profile,
                                    personName = relations.personName,
                                    typeDescription = relations.typeDescription,
                                    iconType = relations.iconType,
                                    icon = relations.icon,
                                    typeDescriptionPlural = relations.typeDescriptionPlural,
                                    gender = relations.gender,
                                    action = relations.action,
                                    generic = relations.generic,
                                    ptCourse = relations.ptCourse,
                                    ptEntryDate = relations.ptEntryDate,
                                    faCode = relations.faCode,
                                    responsibility = relations.responsibility,
                                    subtype = relations.subtype,
                                    subtypeDescription = relations.subtypeDescription,
                                    color = relations.color,
                                    red = relations.red,
                                    green = relations.green,
                                    blue = relations.blue,
                                    redText = relations.redText,
                                    greenText = relations.greenText,
                                    blueText = relations.blueText,
                                    read = relations.read,
                                    startDate = relations.startDate,
                                    endDate = relations.endDate,
                                    attachments = relations.attachments?.map { attachment ->
                                        RalraRenAttachEntity(
                                            id = attachment.id,
                                            name = attachment.name,
                                            path = attachment.path,
                                            size = attachment.size,
                                            mimeType = attachment.mimeType,
                                            extension = attachment.extension,
                                            createdAt = attachment.createdAt,
                                            updatedAt = attachment.updatedAt,
                                            publicationId = attachment.publicationId
                                        )
                                    },
                                    author = relations.author,
                                    year = relations.year,
                                    viewCount = relations.viewCount,
                                    related = null
                                )
                            }
                        )
                    }
                )
            }
        )
    }
}
