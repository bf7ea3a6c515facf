/*
 * Converts a ForumAnswer response into a ForumAnswerMainEntity by copying the status and
 * rebuilding each publication and its attachments as domain entities. Nulls carry through rather
 * than becoming empty lists. Missing data gives null publication data, and missing publications
 * give a data entity holding a null list. Missing attachments give that publication a null
 * attachment list, and tags are converted by ForumAnswerPublication.mapTags.
 */
package forum.mapping;

import java.util.ArrayList;
import java.util.List;

import app.util.CollectionUtils;

import forum.data.ForumAnswer;
import forum.data.ForumAnswerPublication;

import homework.ShowHomeworkAttachResponse;

import pe.com.priririo.cubicol.domain.entity.forumAnswer.ForumAnswerMainEntity;
import pe.com.priririo.cubicol.domain.entity.forumAnswer.ForumAnswerPublicationDataEntity;
import pe.com.priririo.cubicol.domain.entity.forumAnswer.ForumAnswerPublicationEntity;
import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkAttachEntity;

public final class ForumAnswerMapperImpl implements ForumAnswerMapper {

    /**
     * response must be non-null, since its data field is read without a check.
     */
    @Override
    public final ForumAnswerMainEntity map(ForumAnswer response) {
        // Stays null when the response has no data, and is passed to the main entity as null.
        ForumAnswerPublicationDataEntity publicationData = null;

        if (response.data != null) {
            List<ForumAnswerPublication> data = response.data.publications;
            ArrayList<ForumAnswerPublicationEntity> publicationList = null;

            if(data != null) {
                // Pre-sized from collectionSizeOrDefault. Input order is kept, so the nth
                // publication becomes the nth entity.
                publicationList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(data));

                for (ForumAnswerPublication publication: data) {
                    ArrayList<ShowHomeworkAttachEntity> attachmentList = null;

                    if(publication.attachments != null) {
                        List<ShowHomeworkAttachResponse> attachment = publication.attachments;
                        // An empty attachment list yields an empty list here, not null.
                        attachmentList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(attachment));

                        for (ShowHomeworkAttachResponse attach : attachment) {
                            // Copies the ten attachment fields one-for-one in constructor order,
                            // so a field added on either side means changing this call.
                            ShowHomeworkAttachEntity attachEntity =
                                    new ShowHomeworkAttachEntity(
                                            attach.getPublicacion(),
                                            attach.getAdjunto(),
                                            attach.getRuta(),
                                            attach.getNombre(),
                                            attach.getTipoArchivo(),
                                            attach.getBytes(),
                                            attach.getReenviado(),
                                            attach.getCloudStorage(),
                                            attach.getVista_previa(),
                                            attach.getVista_previa_url()
                                    );

                            attachmentList.add(attachEntity);
                        }
                    }

                    // Tags go through mapTags even when publication.tags is null.
                    ArrayList tags = ForumAnswerPublication.mapTags(publication.tags);

                    ForumAnswerPublicationEntity publicationEntity =
                            new ForumAnswerPublicationEntity(
                                    publication.id,
                                    publication.content,
                                    publication.date,
                                    publication.author,
                                    publication.avatar,
                                    attachmentList,
                                    tags
                            );

                    publicationList.add(publicationEntity);
                }
            }



            // For example, data with a null publications list gives a data entity holding null,
            // and an empty list gives an empty list.
            publicationData = new ForumAnswerPublicationDataEntity(publicationList);
        }

        return new ForumAnswerMainEntity(response.status,publicationData);
    }
}
