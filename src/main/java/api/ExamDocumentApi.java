package api;

import dispatch.d;
import http.g0_2;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;
import app.annotation.y_2;

/**
 * Path-less `o`; the address arrives as `url`, followed by seven positional Strings.
 */
public interface ExamDocumentApi {
    @o
    @e_2
    Object downloadExam(
            @y_2 String url,
            @c_2("token_app") String tokenApp,
            @c_2("local") String local,
            @c_2("ano") String year,
            @c_2("entidad") String entity,
            @c_2("salon") String classroom,
            @c_2("alucod") String studentCode,
            @c_2("periodo") String period,
            d<? super z_2<g0_2>> continuation
    );
}
