// Test of the stub API server that stands in for the app's unavailable server.
package stubserver

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class StubServerTest {
    private val server = StubServer()

    @Before fun setUp() {
        server.start()
    }

    @After fun tearDown() = server.stop()

    @Test fun applicationStartAnswersTheConfigInTheEnvelope() {
        val response = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "application/start").build()).execute()
        assertEquals(200, response.code)
        val envelope = Json.parseToJsonElement(response.body!!.string()).jsonObject
        assertEquals(1, envelope["success"]!!.jsonPrimitive.int)
        val config = envelope["results"]!!.jsonObject
        assertEquals("1403/01/01", config["native_app_expiration_date"]!!.jsonPrimitive.content)
        assertEquals(
            listOf("home", "product_category", "markets", "map", "basket", "profile"),
            config["bottom_navigation"]!!.jsonArray.map { it.jsonObject["type"]!!.jsonPrimitive.content },
        )
        assertEquals(server.baseUrl + "media/logo.png", config["application_logo"]!!.jsonPrimitive.content)
    }
}
