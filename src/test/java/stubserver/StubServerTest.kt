// Test of the stub API server that stands in for the app's unavailable server.
package stubserver

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * JUnit makes a new instance for each test, so a fresh StubServer is started before every test and
 * stopped after it.
 */
class StubServerTest {
    private val server = StubServer()

    @Before fun setUp() {
        server.start()
    }

    @After fun tearDown() = server.stop()

    /**
     * The start call answers 200 with success 1 and the config under results, listing the bottom
     * tab types in a fixed order and giving the logo as an absolute URL on the server's own base
     * URL.
     */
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

    /** POSTs [json] (GET when null) with an optional bearer token; answers the HTTP code and the envelope. */
    private fun call(path: String, json: String? = null, token: String? = null): Pair<Int, JsonObject> {
        val builder = Request.Builder().url(server.baseUrl + path)
        if (json != null) builder.post(json.toRequestBody("application/json".toMediaType()))
        if (token != null) builder.header("Authorization", "Bearer $token")
        // use closes the response even when parsing throws; the return inside it leaves call with
        // the code and the envelope.
        OkHttpClient().newCall(builder.build()).execute().use { response ->
            return response.code to Json.parseToJsonElement(response.body!!.string()).jsonObject
        }
    }

    @Test fun signInGivesATokenThatAuthorisesCalls() {
        val mobile = "09123334455"
        // Without a token, the profile call is refused with 401.
        assertEquals(401, call("users/profile/0").first)
        assertEquals(200, call("auth/send-code", """{"mobile":"$mobile"}""").first)
        val code = server.state.lastOtp(mobile)!!
        // Picks a wrong code that can never equal the issued one: 22222 when the code is 11111,
        // otherwise 11111.
        val wrong = if (code == "11111") "22222" else "11111"
        assertEquals(400, call("auth/verify-code", """{"mobile":"$mobile","code":"$wrong"}""").first)
        val (status, envelope) = call("auth/verify-code", """{"mobile":"$mobile","code":"$code"}""")
        assertEquals(200, status)
        val token = envelope["results"]!!.jsonObject["access_token"]!!.jsonPrimitive.content
        // The access token from verify-code authorises the same profile call, which now answers
        // with the signed-in user.
        val (profileStatus, profile) = call("users/profile/0", token = token)
        assertEquals(200, profileStatus)
        assertEquals(mobile, profile["results"]!!.jsonObject["user"]!!.jsonObject["mobile"]!!.jsonPrimitive.content)
    }

    @Test fun productSearchFiltersByCategoryTreeAndPages() {
        // Category 3 (snacks) holds its subcategories 31 and 32: four products, three a page.
        val filter = """{"basic_filters":{"product_group_id":{"checked":1,"type":"multi","values":[3],"mode":"specific"}},"per_page":3"""
        val first = call("shop/products/search", "$filter,\"page\":1}").second["results"]!!.jsonObject
        val second = call("shop/products/search", "$filter,\"page\":2}").second["results"]!!.jsonObject
        val products = (first["products"]!!.jsonArray + second["products"]!!.jsonArray).map { it.jsonObject }
        // Four products at three a page gives three on page 1 and one on page 2, so last_page is
        // 2.
        assertEquals(listOf(3, 1), listOf(first, second).map { it["products"]!!.jsonArray.size })
        assertEquals(2, first["paginate_for_products"]!!.jsonObject["last_page"]!!.jsonPrimitive.int)
        // All four products sit in subcategories 31 and 32, none directly in 3, so the filter
        // includes the subtree.
        assertEquals(setOf(31, 32), products.map { it["category_id"]!!.jsonPrimitive.int }.toSet())
        // Four distinct ids mean no product repeats across the two pages.
        assertEquals(4, products.map { it["id"] }.toSet().size)
    }
}
