package api;

import courier3.CourierSaveMessagePrinResponse;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Ten consecutive Strings; para, cc and cco must stay in that order.
 */
public interface CourierSaveApi {
    @o("api-v2")
    @e_2
    Object getCourierSave(@c_2("accion") String str, @c_2("usuario") String str2, @c_2("local") String str3, @c_2("asunto") String str4, @c_2("mensaje") String str5, @c_2("para") String str6, @c_2("cc") String str7, @c_2("cco") String str8, @c_2("publicacion") String str9, @c_2("adjuntos") String str10, d<? super z_2<CourierSaveMessagePrinResponse>> continuation);
}
