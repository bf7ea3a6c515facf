/*
 * Serializes a value to a JSON request body: a Gson TypeAdapter writes into an okio Buffer as
 * UTF-8, and the bytes become a body typed application/json.
 */
package app.network

import okio.Buffer

import java.io.OutputStreamWriter
import java.nio.charset.Charset

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter

class JsonRequestBodyConverter<T>(private val writerFactory: Gson, private val adapter: TypeAdapter<T>) : Converter<T, RequestBody?> {
    override fun convert(o: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = writerFactory.newJsonWriter(writer)
        adapter.write(jsonWriter, o)
        // Closing flushes the OutputStreamWriter into the buffer; read before this, the body could
        // come out empty or cut short.
        jsonWriter.close()
        return buffer.readByteString().toRequestBody(
            MEDIA_TYPE
        )
    }

    companion object {
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
        private val UTF_8 = Charset.forName("UTF-8")
    }

}
