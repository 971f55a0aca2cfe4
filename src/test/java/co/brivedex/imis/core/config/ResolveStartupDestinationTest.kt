/*
 * Checks the order of ResolveStartupDestinationUseCase's rules on configs copied from the stub
 * server's seed config, which is decoded and mapped by the app's own Json and mapper. Expiry wins
 * first, then maintenance, then a forced or optional update, and the login gate comes last.
 */
package co.brivedex.imis.core.config

import co.brivedex.imis.core.common.time.ShamsiDate
import co.brivedex.imis.core.config.data.mapper.AppConfigDtoMapper
import co.brivedex.imis.core.config.data.remote.AppConfigDto
import co.brivedex.imis.core.config.domain.AppConfig
import co.brivedex.imis.core.config.domain.ResolveStartupDestinationUseCase
import co.brivedex.imis.core.config.domain.StartupDestination
import co.brivedex.imis.core.network.di.NetworkModule
import co.brivedex.imis.di.AppNetworkConfigModule
import java.io.File
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The destination rules, on configs made from the stub's seed config through the app's own mapper. */
class ResolveStartupDestinationTest {
    private val json = NetworkModule.provideJson()
    /**
     * The seed is read from a path relative to the working directory and only its config object is
     * decoded, so the test must run where stubs/server/seed.json is reachable.
     */
    private val seed: AppConfig = AppConfigDtoMapper(json).toDomain(
        json.decodeFromJsonElement(
            AppConfigDto.serializer(),
            json.parseToJsonElement(File("stubs/server/seed.json").readText()).jsonObject.getValue("config"),
        ),
    )
    /**
     * The resolver gets the app's real network config, the same one that supplies current, so
     * version comparisons use the running code.
     */
    private val resolve = ResolveStartupDestinationUseCase(AppNetworkConfigModule.INSTANCE.provideNetworkConfig())
    private val future = "1500/01/01"
    private val current = AppNetworkConfigModule.INSTANCE.provideNetworkConfig().appVersionCode

    @Test
    fun expiryComesFirst() {
        // The seed's own expiry is already due, so AppExpired wins even with maintenance switched
        // on.
        assertEquals(StartupDestination.AppExpired, resolve(seed.copy(maintenance = seed.maintenance.copy(enabled = true)), true))
        val today = ShamsiDate.today()
        // Today is written zero-padded in the slash form, so month 1 and day 9 become 01 and 09;
        // an expiry equal to today already counts.
        val todayText = "%d/%02d/%02d".format(today.year, today.month, today.day)
        assertEquals(StartupDestination.AppExpired, resolve(seed.copy(nativeAppExpirationDate = todayText), true))
    }

    @Test
    fun maintenanceThenUpdatesThenTheLoginGate() {
        // A far-future expiry clears the first rule, so the later rules can be reached.
        val live = seed.copy(nativeAppExpirationDate = future)
        val maintenance = resolve(live.copy(maintenance = live.maintenance.copy(enabled = true, message = "m")), true)
        assertEquals(StartupDestination.Maintenance("m"), maintenance)

        // A minimum supported code one above the running code makes the update mandatory.
        val forced = resolve(live.copy(updatePolicy = live.updatePolicy.copy(minimumSupportedVersionCode = current + 1)), true)
        assertTrue(forced is StartupDestination.AppUpdate && forced.mandatory)

        // A latest code above the running one with forceUpdate off offers an optional update; once
        // that update is dismissed, the same config falls through to Home.
        val newer = live.copy(updatePolicy = live.updatePolicy.copy(latestVersionCode = current + 1, forceUpdate = false))
        val optional = resolve(newer, true)
        assertTrue(optional is StartupDestination.AppUpdate && !optional.mandatory)
        assertEquals(StartupDestination.Home, resolve(newer, true, optionalUpdateDismissed = true))

        // With guests barred, only isLoggedIn decides between the login gate and Home.
        val gated = live.copy(featureFlags = live.featureFlags.copy(guestsAreAllowed = false, userLoggedIn = true, userRegistered = true))
        assertEquals(StartupDestination.AuthRequired, resolve(gated, isLoggedIn = false))
        assertEquals(StartupDestination.Home, resolve(gated, isLoggedIn = true))
    }
}
