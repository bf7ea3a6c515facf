package api;

import attachment.DeleteAttachRequest;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * The publication and attachment identifiers are both Strings, so their order matters.
 */
public interface AttachmentApi {
    @o("api-v2")
    @e_2
    Object getAttachment(@c_2("accion") String str, @c_2("publicacion") String str2, @c_2("adjunto") String str3, d<? super z_2<DeleteAttachRequest>> continuation);
}
