/*
 * Checks how DefaultNetworkErrorMapper turns a failed HTTP body or a thrown exception into an
 * AppError.
 */
package co.brivedex.imis.core.network.error

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import co.brivedex.imis.core.common.result.AppError
import co.brivedex.imis.core.common.result.NetworkErrorType
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultNetworkErrorMapperTest {
    private val mapper = DefaultNetworkErrorMapper(ApplicationProvider.getApplicationContext(), Json { ignoreUnknownKeys = true })

    private fun body(json: String) = json.toResponseBody("application/json".toMediaType())

    @Test
    fun badRequestIsValidationOnlyWithFieldErrors() {
        // Blank messages inside a field's list and fields with empty lists are dropped; mobile
        // keeps one message, so the result is a Validation error holding just that field.
        val withFields = mapper.fromHttpCode(400, body("""{"message":"bad","errors":{"mobile":["invalid",""],"name":[]}}"""))
        assertEquals(AppError.Validation("bad", mapOf("mobile" to listOf("invalid"))), withFields)

        // Here the only field list is empty, so nothing is left and the error falls back to
        // Network BadRequest, with user_message as its text, the 400 status and the body's code 7.
        val withoutFields = mapper.fromHttpCode(400, body("""{"user_message":"try again","errors":{"name":[]},"code":7}"""))
        assertEquals(AppError.Network(NetworkErrorType.BadRequest, "try again", 400, 7), withoutFields)
    }

    @Test
    fun timeoutIsNotMistakenForNoConnection() {
        // SocketTimeoutException is itself an IOException, so the mapper must tell it apart from
        // the plain IOException, which means no connection.
        assertEquals(NetworkErrorType.Timeout, (mapper.fromThrowable(SocketTimeoutException()) as AppError.Network).type)
        assertEquals(NetworkErrorType.NoConnection, (mapper.fromThrowable(IOException()) as AppError.Network).type)
    }
}
