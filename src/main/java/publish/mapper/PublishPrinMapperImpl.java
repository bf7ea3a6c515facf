/*
 * Converts a publication-feed response into its domain entity tree by copying each field across
 * unchanged. The top-level status is taken as is. The data block, when present, is walked one
 * publication at a time. For each publication, the nested publishes list, the adjuntos attachment
 * list and the rubrics list are converted first and then handed to the PublishEntity constructor
 * together with the scalar fields. No value is parsed, defaulted or validated: strings and boxed
 * Booleans pass through, and a missing list maps to null, not to an empty list.
 */
package publish.mapper;

import java.util.ArrayList;
import java.util.List;

import app.util.CollectionUtils;

import homework.RubricResponse;

import pe.com.priririo.cubicol.domain.entity.publish.PublishAttachEntity;
import pe.com.priririo.cubicol.domain.entity.publish.PublishDataEntity;
import pe.com.priririo.cubicol.domain.entity.publish.PublishEntity;
import pe.com.priririo.cubicol.domain.entity.publish.PublishPrinEntity;
import pe.com.priririo.cubicol.domain.entity.publish.PublishesEntity;
import pe.com.priririo.cubicol.domain.entity.showHomework.RubricEntity;

import app.publish2.PublishAttachResponse;
import app.publish2.PublishDataResponse;
import app.publish2.PublishPrinResponse;
import app.publish2.PublishResponse;
import app.publish2.PublishesResponse;

public final class PublishPrinMapperImpl implements PublishMapper {
    @Override
    public final PublishPrinEntity map(PublishPrinResponse response) {
        PublishDataEntity publishDataEntity;
        // The status is read first and reaches the result whether or not the data block exists, so
        // callers still see it when publishDataEntity is null.
        String status = response.getStatus();
        PublishDataResponse publishData = response.getPublishDataResponse();
        List<PublishResponse> publications;

        // Thanks to short-circuit &&, the assignment inside the condition runs only when
        // publishData is non-null. Either null yields a null data entity. An empty list instead
        // yields a PublishDataEntity holding an empty list, so callers must tell those two cases
        // apart.
        if (publishData != null && (publications = publishData.getPublishResponses()) != null) {
            // The initial capacity only sizes the backing array; the list starts empty and grows
            // by one entry per publication.
            ArrayList<PublishEntity> publishEntities = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(publications));
            // Entries are dereferenced without a null check, so the list is expected to hold no
            // null elements; a null entry stops the whole mapping with a NullPointerException.
            for (PublishResponse it : publications) {
                // Each scalar is read into a local that is used once, at the PublishEntity
                // constructor at the end of this iteration, after the three nested lists below are
                // built.
                String publication = it.getPublicacion();
                String type = it.getTipo();
                String subtypePub = it.getSubtippub();
                String user = it.getUsuario();
                String title = it.getTitulo();
                String text = it.getTexto();
                String pubDate = it.getFecpub();
                String attachment = it.getAdjunto();
                String publish = it.getPublicar();
                String reply = it.getResponder();
                String parent = it.getPadre();
                String react = it.getReaccionar();
                String comment = it.getComentar();
                String association = it.getAsociacion();
                String validFrom = it.getFecvigini();
                String validTo = it.getFecvigfin();
                String mauProvider = it.getMauProveedor();
                String mauApp = it.getMauApp();
                String mauUser = it.getMauUsuario();
                String meetId = it.getMeetId();
                String entryDate = it.getFecent();
                String readCount = it.getLeidos();
                String name2 = it.getNombre();
                String profile = it.getPerfil();
                String personName = it.getPernom();
                String familyName = it.getTipodes();
                String companyCode = it.getTipoIcono();
                String dniRuc = it.getIcono();
                // Locals reach the constructor purely by position, so their names play no part in
                // the mapping. Moving one of these reads is harmless, but moving an argument in
                // the constructor call changes which entity field receives the value.
                String fatherSurname = it.getTipodesPlu();
                String motherSurname = it.getGenero();
                String firstNames = it.getAccion();
                String birthDate = it.getGenerico();
                String firstSurname = it.getPtCurso();
                String landlinePhone = it.getPtFecent();
                String mobilePhone = it.getFaCodigo();
                String email1 = it.getResponsabilidad();
                String email2 = it.getSubtipo();
                String monitorEmail1 = it.getSubtipodes();
                String monitorEmail2 = it.getColor();
                String contactEmail = it.getR();
                String emailFrom = it.getG();
                String emailTo = it.getB();
                String absentBy = it.getRt();
                String absentDate = it.getGt();
                String absentTo = it.getBt();
                String absentToDate = it.getLeido();
                String justified = it.getSalon();
                String justifiedDate = it.getCurso();
                String registeredBy = it.getGrupo();
                String evaluationProcess = it.getPeriodo();
                String evaluationType = it.getUnidad();
                String weight = it.getSesion();
                String assistancePublicationManagement = it.getSalondes();
                String totalAverage = it.getNivel();
                String modality = it.getGrado();
                String modalityDescription = it.getSeccion();
                String formula = it.getNombres();
                String disciplineRegimeDescription = it.getFecres();
                String coursesPublicationManagement = it.getFecrev();
                String unit2 = it.getAsistenciaEstado();
                String weight2 = it.getCurnom();
                String issuingLocation = it.getCurabr();
                String executingCode = it.getGruponom();
                String executingPlace = it.getGrupoabr();
                String paymentDate = it.getPeriododes();
                String paymentObject = it.getUnidaddes();
                String executingUgel = it.getSesionTitulo();
                String educationalLevel = it.getSesionFecini();
                String modality2 = it.getSesionFecfin();
                String dniNombres = it.getFechaini();
                String cargos = it.getFechafin();

                // The flat fields end here; the three nested lists follow, each resolved to a
                // finished list or null before it is used.
                ArrayList<PublishesEntity> publications2;
                List<PublishesResponse> publications3 = it.getPublishes();
                // Nested publishes follow the same rule as the outer list: null stays null, an
                // empty list becomes an empty ArrayList, and each entry is converted in order.
                if (publications3 != null) {
                    publications2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(publications3));
                    // Each nested item uses the same read-then-construct pattern as its parent.
                    // Its attachment is converted first because the PublishesEntity constructor
                    // takes it as the eighth argument.
                    for (PublishesResponse publishesResponse : publications3) {
                        String publication2 = publishesResponse.getPublicacion();
                        String type2 = publishesResponse.getTipo();
                        String subtype = publishesResponse.getSubtipo();
                        String subTypePublish = publishesResponse.getSubtippub();
                        String user2 = publishesResponse.getUsuario();
                        String title2 = publishesResponse.getTitulo();
                        String text2 = publishesResponse.getTexto();
                        String publishDate = publishesResponse.getFecpub();
                        // An album photo carries its attachment object under "adjunto".
                        PublishAttachResponse attachment2 = publishesResponse.getAdjunto();
                        PublishAttachEntity publishAttachEntity;
                        // The single attachment object maps to a PublishAttachEntity with the same
                        // nine arguments, in the same order, as the adjuntos list below; keep the
                        // two in step when fields change.
                        if (attachment2 != null) {
                            String attachment3 = attachment2.getAdjunto();
                            String bytes = attachment2.getBytes();
                            String billName = attachment2.getNombre();
                            String publication3 = attachment2.getPublicacion();
                            String isFinished = attachment2.getReenviado();
                            String path = attachment2.getRuta();
                            String fileType = attachment2.getTipoArchivo();
                            // Preview flags stay boxed Booleans, so a missing value is passed on
                            // as null instead of being unboxed.
                            Boolean preview = attachment2.getVista_previa();
                            String previewUrl = attachment2.getVista_previa_url();
                            publishAttachEntity = new PublishAttachEntity(attachment3, bytes, billName, publication3, isFinished, path, fileType, preview, previewUrl);
                        } else {
                            // A missing attachment leaves the eighth PublishesEntity argument null
                            // rather than creating an empty attachment entity.
                            publishAttachEntity = null;
                        }
                        String publish2 = publishesResponse.getPublicar();
                        String reply2 = publishesResponse.getResponder();
                        String parent2 = publishesResponse.getPadre();
                        String react2 = publishesResponse.getReaccionar();
                        String comment2 = publishesResponse.getComentar();
                        String association2 = publishesResponse.getAsociacion();
                        String validFrom2 = publishesResponse.getFecvigini();
                        String validTo2 = publishesResponse.getFecvigfin();
                        String mauProvider2 = publishesResponse.getMauProveedor();
                        String mauApp2 = publishesResponse.getMauApp();
                        String mauUser2 = publishesResponse.getMauUsuario();
                        String meetId2 = publishesResponse.getMeetId();
                        String entryDate2 = publishesResponse.getFecent();
                        String readCount2 = publishesResponse.getLeidos();
                        String itemName = publishesResponse.getNombre();
                        String profile2 = publishesResponse.getPerfil();
                        String personName2 = publishesResponse.getPernom();
                        String familyName2 = publishesResponse.getTipodes();
                        String companyCode2 = publishesResponse.getTipoIcono();
                        String dniRuc2 = publishesResponse.getIcono();
                        String fatherSurname2 = publishesResponse.getTipodesPlu();
                        String motherSurname2 = publishesResponse.getGenero();
                        String firstNames2 = publishesResponse.getAccion();
                        String birthDate2 = publishesResponse.getGenerico();
                        String firstSurname2 = publishesResponse.getPtCurso();
                        String landlinePhone2 = publishesResponse.getPtFecent();
                        String mobilePhone2 = publishesResponse.getFaCodigo();
                        String email12 = publishesResponse.getResponsabilidad();
                        String email22 = publishesResponse.getSubtipodes();
                        String monitorEmail12 = publishesResponse.getColor();
                        String monitorEmail22 = publishesResponse.getR();
                        String contactEmail2 = publishesResponse.getG();
                        // Reads here are not in constructor order. subtype, read near the top, is
                        // passed after email12, and the value from getB goes in ahead of the one
                        // from getGt. Only the argument list at the add call decides which
                        // PublishesEntity field each value lands in.
                        String editingDate = publishesResponse.getGt();
                        String creationDate = publishesResponse.getB();
                        String publishingDate = publishesResponse.getRt();
                        String emailFrom2 = publishesResponse.getBt();
                        String archive = publishesResponse.getLeido();
                        String recording = publishesResponse.getFechaini();
                        String editing = publishesResponse.getFechafin();
                        // Entries are appended in source order, so index i of publications2
                        // corresponds to index i of the response list.
                        publications2.add(new PublishesEntity(publication2, type2, subTypePublish, user2, title2, text2, publishDate, publishAttachEntity, publish2, reply2, parent2, react2, comment2, association2, validFrom2, validTo2, mauProvider2, mauApp2, mauUser2, meetId2, entryDate2, readCount2, itemName, profile2, personName2, familyName2, companyCode2, dniRuc2, fatherSurname2, motherSurname2, firstNames2, birthDate2, firstSurname2, landlinePhone2, mobilePhone2, email12, subtype, email22, monitorEmail12, monitorEmail22, contactEmail2, creationDate, publishingDate, editingDate, emailFrom2, archive, recording, editing));
                    }
                } else {
                    publications2 = null;
                }

                // These two scalars go in right after publications2 in the PublishEntity argument
                // list.
                String reportTitle = it.getPublico();
                String reportNumber = it.getNumrpt();

                ArrayList<PublishAttachEntity> attachments;
                List<PublishAttachResponse> attachments2 = it.getAdjuntos();
                // The adjuntos list uses the same null-or-converted rule; an empty source gives an
                // empty list, not null.
                if (attachments2 != null) {
                    attachments = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(attachments2));
                    for (PublishAttachResponse attachResponse : attachments2) {
                        String attachment4 = attachResponse.getAdjunto();
                        String bytes2 = attachResponse.getBytes();
                        String billName2 = attachResponse.getNombre();
                        String publication5 = attachResponse.getPublicacion();
                        String isFinished2 = attachResponse.getReenviado();
                        String path2 = attachResponse.getRuta();
                        String fileType2 = attachResponse.getTipoArchivo();
                        Boolean preview2 = attachResponse.getVista_previa();
                        String previewUrl2 = attachResponse.getVista_previa_url();
                        // Each attachment item is built on its own, so a null element inside
                        // adjuntos would fail at its first getter, just as in the outer loop.
                        attachments.add(new PublishAttachEntity(attachment4, bytes2, billName2, publication5, isFinished2, path2, fileType2, preview2, previewUrl2));
                    }
                } else {
                    attachments = null;
                }

                String relatedFiles = it.getTextoApp();
                String archiveDate = it.getTextoAppHtml();
                String archiveName = it.getUrlFotoUsuario();
                // The Boolean flags here and getEsVideo below are copied as boxed values, so null
                // survives into the entity.
                Boolean audio = it.getAnswered();
                String audioPublication = it.getAnswerLabel();
                Boolean audioDuration = it.getReviewed();
                Boolean audioFileName = it.getResFlag();
                Boolean audioFileSize = it.getResVig();
                // urlVideo is a plain string passed next to the boxed esVideo flag, and neither is
                // checked against the other.
                String urlVideo = it.getUrlVideo();
                Boolean video = it.getEsVideo();

                ArrayList<RubricEntity> rubrics;
                List<RubricResponse> rubrics2 = it.getRubrics();
                // Rubrics follow the same null-or-converted rule, and each RubricEntity takes its
                // fifteen fields in exactly the order they are read.
                if (rubrics2 != null) {
                    rubrics = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(rubrics2));
                    for (RubricResponse rubricResponse : rubrics2) {
                        String publication6 = rubricResponse.getPublicacion();
                        String rubric = rubricResponse.getRubrica();
                        String criterion = rubricResponse.getCriterio();
                        String description = rubricResponse.getDescripcion();
                        String scale = rubricResponse.getEscala();
                        String registeredBy2 = rubricResponse.getUsureg();
                        String registeredDate = rubricResponse.getFecreg();
                        String modifiedBy = rubricResponse.getUsumod();
                        String modifiedDate = rubricResponse.getFecmod();
                        String calculationProcess = rubricResponse.getProcal();
                        // The values pass through as they are; absent points stay null, not 0.
                        String evaluations = rubricResponse.getEvades();
                        String maxPoints = rubricResponse.getPuntosMax();
                        String scaleDescriptions = rubricResponse.getEscalades();
                        String points = rubricResponse.getPuntos();
                        String meaning = rubricResponse.getSignificado();
                        rubrics.add(new RubricEntity(publication6, rubric, criterion, description, scale, registeredBy2, registeredDate, modifiedBy, modifiedDate, calculationProcess, evaluations, maxPoints, scaleDescriptions, points, meaning));
                    }
                } else {
                    rubrics = null;
                }

                // This last scalar is passed as the final PublishEntity argument, after the
                // rubrics list.
                String appText2 = it.getVerVerabacion();

                // The nested lists sit at fixed positions among the scalars: publications2 after
                // cargos, attachments after reportNumber, and rubrics just before appText2. Any of
                // them may be null when the response omitted that list.
                publishEntities.add(new PublishEntity(publication, type, subtypePub, user, title, text, pubDate, attachment, publish, reply, parent, react, comment, association, validFrom, validTo, mauProvider, mauApp, mauUser, meetId, entryDate, readCount, name2, profile, personName, familyName, companyCode, dniRuc, fatherSurname, motherSurname, firstNames, birthDate, firstSurname, landlinePhone, mobilePhone, email1, email2, monitorEmail1, monitorEmail2, contactEmail, emailFrom, emailTo, absentBy, absentDate, absentTo, absentToDate, justified, justifiedDate, registeredBy, evaluationProcess, evaluationType, weight, assistancePublicationManagement, totalAverage, modality, modalityDescription, formula, disciplineRegimeDescription, coursesPublicationManagement, unit2, weight2, issuingLocation, executingCode, executingPlace, paymentDate, paymentObject, executingUgel, educationalLevel, modality2, dniNombres, cargos, publications2, reportTitle, reportNumber, attachments, relatedFiles, archiveDate, archiveName, audio, audioPublication, audioDuration, audioFileName, audioFileSize, urlVideo, video, rubrics, appText2));
            }

            // Take a data block with two publications, the first with a null publishes list and
            // the second with an empty one. It gives a PublishDataEntity of two PublishEntity
            // objects, whose publishes are null and an empty list respectively.
            publishDataEntity = new PublishDataEntity(publishEntities);
        } else {
            publishDataEntity = null;
        }
        // The result itself is never null; only its data part can be, in the cases traced above.
        return new PublishPrinEntity(status, publishDataEntity);
    }
}
