/*
 * Multipart POST to api-v2 that mixes named text parts with a list of file parts and parses
 * MakeHomeworkResponse.
 */
package api;

import java.util.List;
import homework.MakeHomeworkResponse;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MakeHomeworkApi {
    /**
     * The named parts are encoded by the converter set on the Retrofit instance. The unnamed
     * List<MultipartBody.Part> is added as is, each part carrying its own headers, and an empty
     * list adds no file parts.
     */
    @POST("api-v2")
    @Multipart
    Object getMakeHomework(@Part("accion") String str, @Part("usuario") String str2, @Part("ADMIN") boolean z, @Part("ACCESO_SALONES") boolean z2, @Part("DOCENTE") boolean z3, @Part("ano") String str3, @Part("local") String str4, @Part("padre") String str5, @Part("pubori") String str6, @Part("respuesta") String str7, @Part List<MultipartBody.Part> list, @Part("adjuntosEliminar") String str8, @Part("pubres") String str9, @Part("alucod") String str10, Continuation<? super Response<MakeHomeworkResponse>> continuation);
}
