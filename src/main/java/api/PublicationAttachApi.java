package api;

import attachment.CourierUploadAttachDto;
import dispatch.d;
import http.x_2;
import ui.z_2;
import app.annotation.l_2;
import app.annotation.o;
import app.annotation.q_2;

/**
 * The file part uses `q_2` with no key, like the list in `MakeHomeworkApi`.
 */
public interface PublicationAttachApi {
    @o("api-v2")
    @l_2
    Object uploadPublicationAttachment(@q_2("accion") String str, @q_2 x_2.c_2 attachmentFile, @q_2("usuario") String str2, @q_2("publicacion") String str3, @q_2("local") String str4, @q_2("adjuntos") String str5, d<? super z_2<CourierUploadAttachDto>> continuation);
}
