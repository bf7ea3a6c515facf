package app.network

import hb.g_2

import java.io.OutputStreamWriter
import java.nio.charset.Charset

import http.c0_2
import http.e0_2
import http.w_2

import ui.f_2

import y7.i_2
import y7.v_2

class JsonRequestBodyConverter<T>(private val writerFactory: i_2, private val adapter: v_2<T>) : f_2<T, e0_2?> {
    override fun b(o: T): e0_2 {
        val buffer = hb.f_2()
        val writer = OutputStreamWriter(g_2(buffer), UTF_8)
        val jsonWriter = writerFactory.f(writer)
        adapter.b(jsonWriter, o)
        // Closed before the buffer is read, so characters held in the OutputStreamWriter are
        // flushed into it and the body is not cut short.
        jsonWriter.close()
        return c0_2(
            MEDIA_TYPE,
            buffer.p(buffer.g)
        )
    }

    companion object {
        /**
         * The charset declared here must stay in step with UTF_8, which the writer uses to encode
         * the body.
         */
        private val MEDIA_TYPE = w_2.a_2.a("application/json; charset=UTF-8")
        private val UTF_8 = Charset.forName("UTF-8")
    }

}
