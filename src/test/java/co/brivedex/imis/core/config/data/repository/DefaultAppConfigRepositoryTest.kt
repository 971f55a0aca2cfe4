/*
 * Checks that DefaultAppConfigRepository keeps its last good config when a refresh fails. The
 * production safe-call chain, error mapper and envelope reader are wired by hand around fakes, and
 * the config is stored in a real preferences DataStore in a temporary folder. A queued API answers
 * the first refresh with a success and the second with a 503.
 */
package co.brivedex.imis.core.config.data.repository

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import co.brivedex.imis.core.common.dispatcher.DispatcherProvider
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.config.data.local.PreferencesAppConfigLocalDataSource
import co.brivedex.imis.core.config.data.mapper.AppConfigDtoMapper
import co.brivedex.imis.core.config.data.remote.AppConfigApi
import co.brivedex.imis.core.config.data.remote.AppConfigDto
import co.brivedex.imis.core.datastore.session.SessionCoordinator
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.call.DefaultSafeApiCaller
import co.brivedex.imis.core.network.connectivity.ConnectivityChecker
import co.brivedex.imis.core.network.error.DefaultNetworkErrorMapper
import co.brivedex.imis.core.network.model.ApiEnvelope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import java.io.File

/**
 * A plain Application stands in for the app's own, so none of the app's startup setup runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultAppConfigRepositoryTest {
    /**
     * A fresh folder for each run means that no config cached by an earlier run can satisfy the
     * final assertion.
     */
    @get:Rule val tmp = TemporaryFolder()

    /** Answers application/start with the queued responses in turn. */
    private class QueuedApi(val responses: ArrayDeque<Response<ApiEnvelope<AppConfigDto>>>) : AppConfigApi {
        // removeFirst throws once the queue is empty, so an unexpected third request fails the
        // test.
        override suspend fun getStart() = responses.removeFirst()
    }

    @Test
    fun failedRefreshKeepsTheCachedConfig() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val json = Json { ignoreUnknownKeys = true }
        val errorMapper = DefaultNetworkErrorMapper(context, json)
        // This session never emits loginRequired and ignores onUnauthorized, so a failed call
        // causes no session side effects here.
        val session = object : SessionCoordinator {
            override val loginRequired = MutableSharedFlow<Unit>()
            override suspend fun onUnauthorized() = Unit
        }
        // The caller is the production class and only its collaborators are faked: connectivity
        // always reports online, and main-thread work runs Unconfined.
        val caller = DefaultSafeApiCaller(
            context,
            object : ConnectivityChecker {
                override fun isOnline() = flowOf(true)
                override fun isCurrentlyOnline() = true
            },
            errorMapper,
            object : DispatcherProvider {
                override fun getIo() = Dispatchers.IO
                override fun getDefault() = Dispatchers.Default
                override fun getMain() = Dispatchers.Unconfined
            },
            session,
            ApiEnvelopeReader(context, errorMapper, session),
        )
        // The DataStore runs on its own IO scope with a SupervisorJob and writes its file inside
        // the temporary folder.
        val dataStore = PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { File(tmp.root, "config.preferences_pb") },
        )
        // The order of the queue is the order of the refreshConfig calls: first a success envelope
        // whose config is titled Shop, then a 503 whose body is an empty JSON object.
        val api = QueuedApi(
            ArrayDeque(
                listOf(
                    Response.success(ApiEnvelope(success = 1, results = AppConfigDto(applicationTitle = "Shop", nativeAppExpirationDate = "1403/01/01"))),
                    Response.error(503, "{}".toResponseBody("application/json".toMediaType())),
                ),
            ),
        )
        val repository = DefaultAppConfigRepository(
            api, caller, PreferencesAppConfigLocalDataSource(context, dataStore, json), AppConfigDtoMapper(json),
        )

        val fresh = repository.refreshConfig()
        // The first refresh returns the mapped config, which is what the cache must still hold
        // later.
        assertEquals("Shop", (fresh as AppResult.Success).data.applicationTitle)

        val failed = repository.refreshConfig()
        assertTrue(failed is AppResult.Failure)
        // After the failing refresh the cached config still equals the first one, so a failure
        // neither clears nor overwrites it.
        assertEquals(fresh.data, repository.getCachedConfig())
    }
}
