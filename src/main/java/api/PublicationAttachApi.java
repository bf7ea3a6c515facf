/*
 * Multipart POST to api-v2 that uploads one file part alongside text parts and parses
 * CourierUploadAttachDto.
 */
package api;

import app.courier.attach.CourierUploadAttachDto;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface PublicationAttachApi {
    /**
     * The unnamed MultipartBody.Part must carry its own form-data name and filename. A null part
     * is skipped, and the text parts are still sent.
     */
    @POST("api-v2")
    @Multipart
    Object uploadPublicationAttachment(@Part("accion") String str, @Part MultipartBody.Part attachmentFile, @Part("usuario") String str2, @Part("publicacion") String str3, @Part("local") String str4, @Part("adjuntos") String str5, Continuation<? super Response<CourierUploadAttachDto>> continuation);
}
