package api;

import dispatch.d;
import http.g0_2;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;
import app.annotation.w_2;

/**
 * Uses a `w_2` annotation in addition to `o` and `e_2`; no other interface in this set does.
 */
public interface AttachmentPreviewApi {

    @o("api-v2")
    @w_2
    @e_2
    Object getAttachmentPreview(
            @c_2("accion") String accion,
            @c_2("usuario") String usuario,
            @c_2("publicacion") String publicacion,
            @c_2("adjunto") String adjunto,
            @c_2("ADMIN") boolean admin,
            @c_2("ACCESO_SALONES") boolean accesoSalones,
            @c_2("DOCENTE") boolean docente,
            @c_2("entidad") String entidad,
            @c_2("codigo") String codigo,
            @c_2("vistaprevia") String vistaprevia,
            d<? super z_2<g0_2>> continuation
    );
}
