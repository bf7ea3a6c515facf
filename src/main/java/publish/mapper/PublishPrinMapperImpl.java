package publish.mapper;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionUtils;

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

/**
 * Copies the response into domain entities field by field, with no validation or defaults. Null
 * nested lists and objects stay null rather than becoming empty, so consumers must handle both
 * null and empty.
 */
public final class PublishPrinMapperImpl implements PublishMapper {
    @Override
    public final PublishPrinEntity map(PublishPrinResponse response) {
        PublishDataEntity publishDataEntity;
        String status = response.status;
        PublishDataResponse publishData = response.publishData;
        List<PublishResponse> publications;

        // A missing data block or publication list yields null data; the status is still passed
        // on.
        if (publishData != null && (publications = publishData.publications) != null) {
            // Capacity comes from the source size. An empty source gives an empty list, not null,
            // and element order is kept.
            ArrayList<PublishEntity> publishEntities = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(publications));
            for (PublishResponse it : publications) {
                String publication = it.publication;
                String type = it.type;
                String subtypePub = it.subtypePub;
                String user = it.user;
                String title = it.title;
                String text = it.text;
                String pubDate = it.pubDate;
                String attachment = it.attachment;
                String publish = it.publish;
                String reply = it.reply;
                String parent = it.parent;
                String react = it.react;
                String comment = it.comment;
                String association = it.association;
                String validFrom = it.validFrom;
                String validTo = it.validTo;
                String mauProvider = it.mauProvider;
                String mauApp = it.mauApp;
                String mauUser = it.mauUser;
                String meetId = it.meetId;
                String entryDate = it.entryDate;
                String readCount = it.readCount;
                String name2 = it.name;
                String profile = it.profile;
                String personName = it.personName;
                // From here on the local names do not match the response fields they read. What
                // each value means is set by the field on the right and by its position in the
                // PublishEntity call below; keep both in step when changing either.
                String familyName = it.typeDescription;
                String companyCode = it.iconType;
                String dniRuc = it.icon;
                String fatherSurname = it.typeDescriptionPlural;
                String motherSurname = it.gender;
                String firstNames = it.action;
                String birthDate = it.generic;
                String firstSurname = it.ptCourse;
                String landlinePhone = it.ptEntryDate;
                String mobilePhone = it.faCode;
                String email1 = it.responsibility;
                String email2 = it.subtype;
                String monitorEmail1 = it.subtypeDescription;
                String monitorEmail2 = it.color;
                String contactEmail = it.red;
                String emailFrom = it.green;
                String emailTo = it.blue;
                String absentBy = it.redTarget;
                String absentDate = it.greenTarget;
                String absentTo = it.blueTarget;
                String absentToDate = it.read;
                String justified = it.classroom;
                String justifiedDate = it.course;
                String registeredBy = it.group;
                String evaluationProcess = it.period;
                String evaluationType = it.unit;
                String weight = it.session;
                String assistancePublicationManagement = it.classroomDescription;
                String totalAverage = it.level;
                String modality = it.grade;
                String modalityDescription = it.section;
                String formula = it.names;
                String disciplineRegimeDescription = it.resolutionDate;
                String coursesPublicationManagement = it.reviewDate;
                String unit2 = it.attendanceStatus;
                String weight2 = it.courseName;
                String issuingLocation = it.courseAbbrev;
                String executingCode = it.groupName;
                String executingPlace = it.groupAbbrev;
                String paymentDate = it.periodDescription;
                String paymentObject = it.unitDescription;
                String executingUgel = it.sessionTitle;
                String educationalLevel = it.sessionStart;
                String modality2 = it.sessionEnd;
                String dniNombres = it.startDate;
                String cargos = it.endDate;

                ArrayList<PublishesEntity> publications2;
                List<PublishesResponse> publications3 = it.publications;
                // A null child list stays null; the loop below keeps child order.
                if (publications3 != null) {
                    publications2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(publications3));
                    for (PublishesResponse publishesResponse : publications3) {
                        String publication2 = publishesResponse.publication;
                        String type2 = publishesResponse.type;
                        // subtype is read here but passed later, between email12 and email22, in
                        // the PublishesEntity call.
                        String subtype = publishesResponse.subtype;
                        String subTypePublish = publishesResponse.subTypePublish;
                        String user2 = publishesResponse.user;
                        String title2 = publishesResponse.title;
                        String text2 = publishesResponse.text;
                        String publishDate = publishesResponse.publishDate;
                        PublishAttachResponse attachment2 = publishesResponse.attachment;
                        PublishAttachEntity publishAttachEntity;
                        // This attachment mapping and the one in the attachments loop below take
                        // the same fields in the same order; change them together.
                        if (attachment2 != null) {
                            String attachment3 = attachment2.attachment;
                            String bytes = attachment2.bytes;
                            String billName = attachment2.name;
                            String publication3 = attachment2.publication;
                            String isFinished = attachment2.forwarded;
                            String path = attachment2.path;
                            String fileType = attachment2.fileType;
                            Boolean preview = attachment2.preview;
                            String previewUrl = attachment2.previewUrl;
                            publishAttachEntity = new PublishAttachEntity(attachment3, bytes, billName, publication3, isFinished, path, fileType, preview, previewUrl);
                        } else {
                            publishAttachEntity = null;
                        }
                        String publish2 = publishesResponse.publish;
                        String reply2 = publishesResponse.reply;
                        String parent2 = publishesResponse.parent;
                        String react2 = publishesResponse.react;
                        String comment2 = publishesResponse.comment;
                        String association2 = publishesResponse.association;
                        String validFrom2 = publishesResponse.validFrom;
                        String validTo2 = publishesResponse.validTo;
                        String mauProvider2 = publishesResponse.mauProvider;
                        String mauApp2 = publishesResponse.mauApp;
                        String mauUser2 = publishesResponse.mauUser;
                        String meetId2 = publishesResponse.meetId;
                        String entryDate2 = publishesResponse.entryDate;
                        String readCount2 = publishesResponse.readCount;
                        String itemName = publishesResponse.itemName;
                        String profile2 = publishesResponse.profile;
                        String personName2 = publishesResponse.personName;
                        String familyName2 = publishesResponse.typeDescription;
                        String companyCode2 = publishesResponse.iconType;
                        String dniRuc2 = publishesResponse.icon;
                        String fatherSurname2 = publishesResponse.typeDescriptionPlural;
                        String motherSurname2 = publishesResponse.gender;
                        String firstNames2 = publishesResponse.action;
                        String birthDate2 = publishesResponse.generic;
                        String firstSurname2 = publishesResponse.ptCourse;
                        String landlinePhone2 = publishesResponse.ptEntryDate;
                        String mobilePhone2 = publishesResponse.faCode;
                        String email12 = publishesResponse.responsibility;
                        String email22 = publishesResponse.subtypeDescription;
                        String monitorEmail12 = publishesResponse.color;
                        String monitorEmail22 = publishesResponse.red;
                        String contactEmail2 = publishesResponse.green;
                        // editingDate is read before creationDate and publishingDate but passed
                        // after them, so the entity receives blue, redText, greenText in that
                        // order.
                        String editingDate = publishesResponse.greenText;
                        String creationDate = publishesResponse.blue;
                        String publishingDate = publishesResponse.redText;
                        String emailFrom2 = publishesResponse.blueText;
                        String archive = publishesResponse.read;
                        String recording = publishesResponse.startDate;
                        String editing = publishesResponse.endDate;
                        // Arguments are positional and many adjacent parameters are Strings, so a
                        // swap still compiles; match each against the PublishesEntity constructor.
                        publications2.add(new PublishesEntity(publication2, type2, subTypePublish, user2, title2, text2, publishDate, publishAttachEntity, publish2, reply2, parent2, react2, comment2, association2, validFrom2, validTo2, mauProvider2, mauApp2, mauUser2, meetId2, entryDate2, readCount2, itemName, profile2, personName2, familyName2, companyCode2, dniRuc2, fatherSurname2, motherSurname2, firstNames2, birthDate2, firstSurname2, landlinePhone2, mobilePhone2, email12, subtype, email22, monitorEmail12, monitorEmail22, contactEmail2, creationDate, publishingDate, editingDate, emailFrom2, archive, recording, editing));
                    }
                } else {
                    publications2 = null;
                }

                String reportTitle = it.reportTitle;
                String reportNumber = it.reportNumber;

                ArrayList<PublishAttachEntity> attachments;
                List<PublishAttachResponse> attachments2 = it.attachments;
                if (attachments2 != null) {
                    attachments = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(attachments2));
                    for (PublishAttachResponse attachResponse : attachments2) {
                        String attachment4 = attachResponse.attachment;
                        String bytes2 = attachResponse.bytes;
                        String billName2 = attachResponse.name;
                        String publication5 = attachResponse.publication;
                        String isFinished2 = attachResponse.forwarded;
                        String path2 = attachResponse.path;
                        String fileType2 = attachResponse.fileType;
                        Boolean preview2 = attachResponse.preview;
                        String previewUrl2 = attachResponse.previewUrl;
                        attachments.add(new PublishAttachEntity(attachment4, bytes2, billName2, publication5, isFinished2, path2, fileType2, preview2, previewUrl2));
                    }
                } else {
                    attachments = null;
                }

                // Boolean values are passed boxed, so a missing flag stays null rather than false.
                String relatedFiles = it.appText;
                String archiveDate = it.appTextHtml;
                String archiveName = it.userPhotoUrl;
                Boolean audio = it.answered;
                String audioPublication = it.responseLabel;
                Boolean audioDuration = it.reviewed;
                Boolean audioFileName = it.responseFlag;
                Boolean audioFileSize = it.responseValid;
                String urlVideo = it.videoUrl;
                Boolean video = it.isVideo;

                ArrayList<RubricEntity> rubrics;
                List<RubricResponse> rubrics2 = it.rubrics;
                if (rubrics2 != null) {
                    rubrics = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(rubrics2));
                    for (RubricResponse rubricResponse : rubrics2) {
                        String publication6 = rubricResponse.publication;
                        String rubric = rubricResponse.rubric;
                        String criterion = rubricResponse.criterion;
                        String description = rubricResponse.description;
                        String scale = rubricResponse.scale;
                        String registeredBy2 = rubricResponse.registeredBy;
                        String registeredDate = rubricResponse.registeredDate;
                        String modifiedBy = rubricResponse.modifiedBy;
                        String modifiedDate = rubricResponse.modifiedDate;
                        String calculationProcess = rubricResponse.calculationProcess;
                        // Boxed Boolean and Float values pass through as they are; absent points
                        // stay null, not 0.
                        Boolean evaluations = rubricResponse.evaluations;
                        Float maxPoints = rubricResponse.maxPoints;
                        String scaleDescriptions = rubricResponse.scaleDescriptions;
                        Float points = rubricResponse.points;
                        String meaning = rubricResponse.meaning;
                        rubrics.add(new RubricEntity(publication6, rubric, criterion, description, scale, registeredBy2, registeredDate, modifiedBy, modifiedDate, calculationProcess, evaluations, maxPoints, scaleDescriptions, points, meaning));
                    }
                } else {
                    rubrics = null;
                }

                // viewRecording becomes the last constructor argument, after the rubric list.
                String appText2 = it.viewRecording;

                // Nested lists go in after cargos (publications2) and after reportNumber
                // (attachments), with rubrics near the end; every argument is positional.
                publishEntities.add(new PublishEntity(publication, type, subtypePub, user, title, text, pubDate, attachment, publish, reply, parent, react, comment, association, validFrom, validTo, mauProvider, mauApp, mauUser, meetId, entryDate, readCount, name2, profile, personName, familyName, companyCode, dniRuc, fatherSurname, motherSurname, firstNames, birthDate, firstSurname, landlinePhone, mobilePhone, email1, email2, monitorEmail1, monitorEmail2, contactEmail, emailFrom, emailTo, absentBy, absentDate, absentTo, absentToDate, justified, justifiedDate, registeredBy, evaluationProcess, evaluationType, weight, assistancePublicationManagement, totalAverage, modality, modalityDescription, formula, disciplineRegimeDescription, coursesPublicationManagement, unit2, weight2, issuingLocation, executingCode, executingPlace, paymentDate, paymentObject, executingUgel, educationalLevel, modality2, dniNombres, cargos, publications2, reportTitle, reportNumber, attachments, relatedFiles, archiveDate, archiveName, audio, audioPublication, audioDuration, audioFileName, audioFileSize, urlVideo, video, rubrics, appText2));
            }

            publishDataEntity = new PublishDataEntity(publishEntities);
        } else {
            publishDataEntity = null;
        }
        // status is passed even when publishDataEntity is null.
        return new PublishPrinEntity(status, publishDataEntity);
    }
}
