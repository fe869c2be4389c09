package gson.converter

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import scalars.ScalarsConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConverterFactoriesTest {

    // The factories in the order ApiFactory adds them.
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/")
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Test
    fun jsonBodyIsParsedByGsonWhileStringBodyStaysRaw() {
        val json = """{"session_token":"abc"}"""
        val map = retrofit.responseBodyConverter<Map<*, *>>(Map::class.java, arrayOf())
            .convert(json.toResponseBody("application/json".toMediaType()))!!
        assertEquals("abc", map["session_token"])
        val text = retrofit.responseBodyConverter<String>(String::class.java, arrayOf())
            .convert(json.toResponseBody("application/json".toMediaType()))
        assertEquals(json, text)
    }

    @Test
    fun requestObjectIsSentAsUtf8Json() {
        val body: RequestBody = retrofit.requestBodyConverter<Map<String, String>>(Map::class.java, arrayOf(), arrayOf())
            .convert(mapOf("email" to "é@corp"))!!
        assertEquals("application/json; charset=UTF-8", body.contentType().toString())
        assertEquals("""{"email":"é@corp"}""", Buffer().also { body.writeTo(it) }.readUtf8())
    }
}
