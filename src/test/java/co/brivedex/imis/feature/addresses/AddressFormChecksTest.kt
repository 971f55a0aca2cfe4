/*
 * Drives AddressFormViewModel with in-memory fakes and reads its ShowError effects to check the
 * order in which the form refuses a save. The fake repository records every SaveAddressParams it
 * receives, so the saved list shows whether a save ever went out. An unconfined main dispatcher
 * lets each onEvent finish its work at once, so the test can step through events and assert right
 * after them.
 */
package co.brivedex.imis.feature.addresses

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.location.DeviceLocationProvider
import co.brivedex.imis.core.location.GeoPoint
import co.brivedex.imis.core.location.NeshanMapService
import co.brivedex.imis.core.location.NeshanReverseGeoResponse
import co.brivedex.imis.core.location.NeshanSearchResponse
import co.brivedex.imis.core.model.address.Address
import co.brivedex.imis.feature.addresses.domain.model.Region
import co.brivedex.imis.feature.addresses.domain.model.SaveAddressParams
import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository
import co.brivedex.imis.feature.addresses.domain.usecase.GetAddressesUseCase
import co.brivedex.imis.feature.addresses.domain.usecase.GetCitiesUseCase
import co.brivedex.imis.feature.addresses.domain.usecase.GetProvincesUseCase
import co.brivedex.imis.feature.addresses.domain.usecase.SaveAddressUseCase
import co.brivedex.imis.feature.addresses.presentation.AddressFormUiEffect
import co.brivedex.imis.feature.addresses.presentation.AddressFormUiEvent
import co.brivedex.imis.feature.addresses.presentation.AddressFormViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The address form's own checks before anything is sent: a city, the full address, an Iranian
 * mobile, a title of at least three letters, and a map point while maps are on.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class AddressFormChecksTest {
    /**
     * Every params object the fake repository saves lands here, so an empty list proves that no
     * save ever reached it.
     */
    private val saved = mutableListOf<SaveAddressParams>()

    /**
     * Offers one province and, whatever province is asked for, city 302; every save succeeds.
     */
    private val repository = object : AddressRepository {
        override suspend fun getAddresses(): AppResult<List<Address>> = AppResult.Success(emptyList())
        override suspend fun getProvinces(): AppResult<List<Region>> = AppResult.Success(listOf(Region(8, "تهران")))
        override suspend fun getCities(provinceId: Int): AppResult<List<Region>> = AppResult.Success(listOf(Region(302, "ری")))
        override suspend fun saveAddress(params: SaveAddressParams): AppResult<Unit> = AppResult.Success(Unit).also { saved += params }
        override suspend fun deleteAddress(addressId: Int): AppResult<String?> = AppResult.Success(null)
    }

    /**
     * No device location is ever available.
     */
    private val noLocation = object : DeviceLocationProvider {
        override suspend fun currentLocation(timeoutMs: Long): GeoPoint? = null
        override suspend fun lastKnownLocation(): GeoPoint? = null
    }

    /**
     * Reverse geocoding yields an empty response and search throws, so a test that reaches search
     * fails.
     */
    private val noNeshan = object : NeshanMapService {
        override suspend fun reverseGeocode(lat: Double, lng: Double) = NeshanReverseGeoResponse("")
        override suspend fun search(term: String, lat: Double, lng: Double): NeshanSearchResponse = error("not used")
    }

    /**
     * An unconfined Main runs viewModelScope work eagerly inside each onEvent, so its effects can
     * be asserted on the very next line.
     */
    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    /**
     * Restoring Main keeps the swapped dispatcher from leaking into other test classes.
     */
    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    /**
     * The API key is the switch: a blank key turns maps off, and any other value makes a map point
     * required.
     */
    private fun form(neshanApiKey: String) = AddressFormViewModel(
        RuntimeEnvironment.getApplication(),
        GetAddressesUseCase(repository), GetProvincesUseCase(repository), GetCitiesUseCase(repository), SaveAddressUseCase(repository),
        noLocation, noNeshan, neshanApiKey, "",
    )

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun eachCheckRefusesTheSaveUntilTheFormIsRight() = runTest {
        val vm = form(neshanApiKey = "")
        val errors = mutableListOf<String>()
        // Collected on backgroundScope with a dispatcher on the test's scheduler, ShowError
        // messages are gathered as they are emitted, and the collector is cancelled when the test
        // ends.
        vm.effect.onEach { if (it is AddressFormUiEffect.ShowError) errors += it.message }.launchIn(backgroundScope + UnconfinedTestDispatcher(testScheduler))

        vm.onEvent(AddressFormUiEvent.Load(null))
        // Each Save meets the first failing check: no city, then no full address, then a
        // seven-digit phone, then a two-letter title.
        vm.onEvent(AddressFormUiEvent.Save)
        vm.onEvent(AddressFormUiEvent.CitySelected(302, "ری"))
        vm.onEvent(AddressFormUiEvent.Save)
        vm.onEvent(AddressFormUiEvent.FullAddressChanged("خیابان اول"))
        vm.onEvent(AddressFormUiEvent.ReceiverPhoneChanged("0912111"))
        vm.onEvent(AddressFormUiEvent.Save)
        vm.onEvent(AddressFormUiEvent.ReceiverPhoneChanged("9121112233"))
        vm.onEvent(AddressFormUiEvent.TitleChanged("اد"))
        vm.onEvent(AddressFormUiEvent.Save)
        assertEquals(
            listOf("شهر را انتخاب کنید", "آدرس کامل را وارد کنید", string(R.string.validation_iran_mobile_invalid), "وارد کردن جزئیات ضروری میباشد"),
            errors,
        )
        // None of the four refusals reached the repository.
        assertEquals(emptyList<SaveAddressParams>(), saved)

        // With the title right the address goes out, its number in the 09 form; maps are off, so no point.
        vm.onEvent(AddressFormUiEvent.TitleChanged("اداره"))
        vm.onEvent(AddressFormUiEvent.Save)
        // A null id marks a new address; the positional values are title, phone, city, full
        // address and the two null coordinates.
        assertEquals(listOf(SaveAddressParams(null, "اداره", "09121112233", 302, "خیابان اول", null, null)), saved)
    }

    @Test
    fun withMapsOnAPointMustBePicked() = runTest {
        // A non-blank key turns maps on, so the point becomes one more required field.
        val vm = form(neshanApiKey = "key")
        val errors = mutableListOf<String>()
        vm.effect.onEach { if (it is AddressFormUiEffect.ShowError) errors += it.message }.launchIn(backgroundScope + UnconfinedTestDispatcher(testScheduler))
        vm.onEvent(AddressFormUiEvent.Load(null))
        vm.onEvent(AddressFormUiEvent.CitySelected(302, "ری"))
        vm.onEvent(AddressFormUiEvent.FullAddressChanged("خیابان اول"))
        vm.onEvent(AddressFormUiEvent.ReceiverPhoneChanged("09121112233"))
        vm.onEvent(AddressFormUiEvent.TitleChanged("اداره"))
        vm.onEvent(AddressFormUiEvent.Save)
        // With every other field valid, the missing point is the only refusal.
        assertEquals(listOf("موقعیت را روی نقشه انتخاب کنید"), errors)

        vm.onEvent(AddressFormUiEvent.LocationPicked(35.595, 51.4347))
        vm.onEvent(AddressFormUiEvent.Save)
        // The picked latitude reaches the saved params; the 1e-9 tolerance allows for floating
        // point.
        assertEquals(35.595, saved.single().lat!!, 1e-9)
    }
}
