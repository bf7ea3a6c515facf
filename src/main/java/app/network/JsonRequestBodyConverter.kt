package app.network

import hb.g_2

import java.io.OutputStreamWriter
import java.nio.charset.Charset

import http.c0_2
import okhttp3.RequestBody
import http.w_2

import retrofit2.Converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter

class JsonRequestBodyConverter<T>(private val writerFactory: Gson, private val adapter: TypeAdapter<T>) : Converter<T, RequestBody?> {
    override fun b(o: T): RequestBody {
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
