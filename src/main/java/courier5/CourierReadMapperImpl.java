/*
 * Flattens a CourierReadPrinEntity into a CourierReadView. The user lists de, para, cc and cco
 * each become lists of CourierUserMessageView, with a null name replaced by an empty string.
 * asunto, mensaje, fecha and url_foto_usuario pass through unchanged, and adjuntos becomes a list
 * of CourierAttachView. A null entity returns null, and a null sublist leaves its slot null
 * instead of empty.
 */
package courier5;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import pe.com.priririo.cubicol.domain.entity.courier.read.CourierAttachEntity;
import pe.com.priririo.cubicol.domain.entity.courier.read.CourierReadPrinEntity;
import pe.com.priririo.cubicol.domain.entity.courier.send.CourierUserEntity;
import pe.com.priririo.cubicol.model.CourierAttachView;
import pe.com.priririo.cubicol.model.CourierReadView;
import pe.com.priririo.cubicol.model.CourierUserMessageView;

public final class CourierReadMapperImpl implements CourierReadMapper {
    @Override
    public final CourierReadView map(CourierReadPrinEntity courierReadPrinEntity) {
        ArrayList<CourierUserMessageView> senders;
        ArrayList<CourierUserMessageView> recipients;
        ArrayList<CourierUserMessageView> copies;
        ArrayList<CourierUserMessageView> blindCopies;
        // Only attachments needs this initial null, since it is the one list assigned without an
        // else branch. The four user lists are set on both paths.
        ArrayList<CourierAttachView> attachments = null;
        CourierReadView courierReadView = null;
        if (courierReadPrinEntity != null) {
            List<CourierUserEntity> de = courierReadPrinEntity.getDe();
            // This empty-string fallback is shared by all four user loops and applies only to
            // name.
            String empty = "";
            if (de != null) {
                senders = new ArrayList<>(CollectionUtils.sizeOrDefault(de));
                // Each user-list loop matches UserMessageMapperImpl.map: user is copied as is and
                // may be null, while name falls back to an empty string.
                for (CourierUserEntity courierUserEntity : de) {
                    String user = courierUserEntity.getUser();
                    String name = courierUserEntity.getName();
                    if (name == null) {
                        name = empty;
                    }
                    senders.add(new CourierUserMessageView(user, name));
                }
            } else {
                // A null list stays null in the view. An entity with two de users and a null para
                // yields senders of size two and recipients null.
                senders = null;
            }
            List<CourierUserEntity> para = courierReadPrinEntity.getPara();
            if (para != null) {
                recipients = new ArrayList<>(CollectionUtils.sizeOrDefault(para));
                for (CourierUserEntity courierUserEntity : para) {
                    String user = courierUserEntity.getUser();
                    String name = courierUserEntity.getName();
                    if (name == null) {
                        name = empty;
                    }
                    recipients.add(new CourierUserMessageView(user, name));
                }
            } else {
                recipients = null;
            }
            List<CourierUserEntity> cc = courierReadPrinEntity.getCc();
            if (cc != null) {
                copies = new ArrayList<>(CollectionUtils.sizeOrDefault(cc));
                for (CourierUserEntity courierUserEntity : cc) {
                    String user = courierUserEntity.getUser();
                    String name = courierUserEntity.getName();
                    if (name == null) {
                        name = empty;
                    }
                    copies.add(new CourierUserMessageView(user, name));
                }
            } else {
                copies = null;
            }
            List<CourierUserEntity> cco = courierReadPrinEntity.getCco();
            if (cco != null) {
                blindCopies = new ArrayList<>(CollectionUtils.sizeOrDefault(cco));
                for (CourierUserEntity courierUserEntity : cco) {
                    String user = courierUserEntity.getUser();
                    String name = courierUserEntity.getName();
                    if (name == null) {
                        name = empty;
                    }
                    blindCopies.add(new CourierUserMessageView(user, name));
                }
            } else {
                blindCopies = null;
            }
            String asunto = courierReadPrinEntity.getAsunto();
            String mensaje = courierReadPrinEntity.getMensaje();
            // fecha is passed on as the raw string, with no parsing or formatting here.
            String fecha = courierReadPrinEntity.getFecha();
            String url_foto_usuario = courierReadPrinEntity.getUrl_foto_usuario();
            List<CourierAttachEntity> adjuntos = courierReadPrinEntity.getAdjuntos();
            if (adjuntos != null) {
                attachments = new ArrayList<>(CollectionUtils.sizeOrDefault(adjuntos));
                // Unlike the user lists, attachment fields get no empty-string fallback, so a null
                // nombre or mime reaches CourierAttachView as null.
                for (CourierAttachEntity courierAttachEntity : adjuntos) {
                    String publicacion = courierAttachEntity.getPublicacion();
                    String adjunto = courierAttachEntity.getAdjunto();
                    String nombre = courierAttachEntity.getNombre();
                    String mime = courierAttachEntity.getMime();
                    String bytes = courierAttachEntity.getBytes();
                    String vista_previa = courierAttachEntity.getVista_previa();
                    String vista_previa_url = courierAttachEntity.getVista_previa_url();
                    attachments.add(new CourierAttachView(publicacion, adjunto, nombre, mime, bytes, vista_previa, vista_previa_url));
                }
            }
            // Arguments follow the constructor's order: the four user lists, then asunto, mensaje,
            // fecha and url_foto_usuario, with attachments last.
            courierReadView = new CourierReadView(senders, recipients, copies, blindCopies, asunto, mensaje, fecha, url_foto_usuario, attachments);
        }
        return courierReadView;
    }
}
