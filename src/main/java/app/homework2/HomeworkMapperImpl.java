/*
 * Maps homework publication entities to AnswerTeacherView items, converting each publication's
 * attachments to AttachRequestView items along the way. Input elements are cast to
 * ShowHomeworkPublicationEntity, so an element of any other type throws ClassCastException. Most
 * null text fields become empty strings, while some are passed through as null.
 */
package app.homework2;

import java.util.ArrayList;
import java.util.List;

import app.util.CollectionUtils;

import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkAttachEntity;
import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkPublicationEntity;
import pe.com.priririo.cubicol.model.AnswerTeacherView;
import pe.com.priririo.cubicol.model.AttachRequestView;

public final class HomeworkMapperImpl implements HomeworkMapper {
    @Override
    public ArrayList map(List entity) {
        // A null input gives null, not an empty list, so callers must check for it; an empty input
        // gives an empty list.
        if (entity == null) return null;

        // Sized to the input, with one view appended per entity in input order.
        ArrayList request = new ArrayList(
                entity.size()
        );

        for (Object entity2 : entity) {
            String nombre = ((ShowHomeworkPublicationEntity) entity2).getNombre();
            String fecpub = ((ShowHomeworkPublicationEntity) entity2).getFecpub();
            String texto = ((ShowHomeworkPublicationEntity) entity2).getTexto();
            String textApp = ((ShowHomeworkPublicationEntity) entity2).getTextApp();
            String textAppHtml = ((ShowHomeworkPublicationEntity) entity2).getTextAppHtml();
            String urlPhotoUser = ((ShowHomeworkPublicationEntity) entity2).getUrlPhotoUser();
            List<ShowHomeworkAttachEntity> adjuntos = ((ShowHomeworkPublicationEntity) entity2).getAdjuntos();

            // Stays null when the publication has no attachment list, so the view receives null
            // rather than an empty list; an empty attachment list maps to an empty list.
            ArrayList adjuntos2 = null;

            if (adjuntos != null) {
                adjuntos2 = new ArrayList(
                        adjuntos.size()
                );

                for (Object entity3 : adjuntos) {
                    String publicacion = ((ShowHomeworkAttachEntity) entity3).getPublicacion();
                    String adjunto = ((ShowHomeworkAttachEntity) entity3).getAdjunto();
                    String ruta = ((ShowHomeworkAttachEntity) entity3).getRuta();
                    String nombre1 = ((ShowHomeworkAttachEntity) entity3).getNombre();
                    String tipoArchivo = ((ShowHomeworkAttachEntity) entity3).getTipo_archivo();
                    String bytes = ((ShowHomeworkAttachEntity) entity3).getBytes();
                    String reenviado = ((ShowHomeworkAttachEntity) entity3).getReenviado();
                    String cloudStorage = ((ShowHomeworkAttachEntity) entity3).getCloud_storage();
                    Boolean preview = ((ShowHomeworkAttachEntity) entity3).getPreview();
                    String previewUrl = ((ShowHomeworkAttachEntity) entity3).getPreview_url();

                    // Only route, name and file type default to an empty string; publication,
                    // attachment, bytes, resent flag, cloud storage, preview and preview URL pass
                    // through as they are. For example, an attachment with null route and null
                    // bytes gives "" and null.
                    adjuntos2.add(new AttachRequestView(
                            publicacion,
                            adjunto,
                            ruta != null ? ruta : "",
                            nombre1 != null ? nombre1 : "",
                            tipoArchivo != null ? tipoArchivo : "",
                            bytes,
                            reenviado,
                            cloudStorage,
                            preview,
                            previewUrl
                    ));
                }
            }

            // textAppHtml is the only publication field passed through unchanged, so it may be
            // null, while the other text fields become "" when null.
            request.add(new AnswerTeacherView(
                    nombre != null ? nombre : "",
                    fecpub != null ? fecpub : "",
                    texto != null ? texto : "",
                    textApp != null ? textApp : "",
                    textAppHtml,
                    urlPhotoUser != null ? urlPhotoUser : "",
                    adjuntos2
                    ));
        }

        return request;
    }
}
