/*
 * Fetches an attachment's bytes. A form POST to api-v2 names the user, publication, attachment and
 * entity, and the body comes back unparsed as an OkHttp ResponseBody.
 */
package api;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

public interface AttachmentPreviewApi {

    @POST("api-v2")
    @Streaming
    @FormUrlEncoded
    Object getAttachmentPreview(
            @Field("accion") String accion,
            @Field("usuario") String usuario,
            @Field("publicacion") String publicacion,
            @Field("adjunto") String adjunto,
            @Field("ADMIN") boolean admin,
            @Field("ACCESO_SALONES") boolean accesoSalones,
            @Field("DOCENTE") boolean docente,
            @Field("entidad") String entidad,
            @Field("codigo") String codigo,
            @Field("vistaprevia") String vistaprevia,
            Continuation<? super Response<ResponseBody>> continuation
    );
}
