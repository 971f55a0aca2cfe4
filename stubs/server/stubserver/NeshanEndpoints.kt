// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

/**
 * Neshan's reverse geocoding (the app's NeshanMapService, whose base URL a run points here):
 * GET reverse?lat&lng: the point's nearest city of the seed, in Neshan's own shape (not the app's envelope):
 * {status, formatted_address, city, state}. 400 without a valid point.
 */
class NeshanEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.get("reverse", ::reverse)
    }

    private fun reverse(request: StubRequest): StubResponse {
        val lat = request.param("lat")?.toDoubleOrNull()
        val lng = request.param("lng")?.toDoubleOrNull()
        if (lat == null || lng == null) return StubResponse(400, toJson(mapOf("status" to "INVALID_ARGUMENT")))
        // Neshan resolves the point's own address, but this stub only picks the seed city nearest
        // to it, however far away that city is.
        val city = state.table("cities").filter { it.double("lat") != null && it.double("lng") != null }
            .minByOrNull { distanceKm(lat, lng, it.double("lat")!!, it.double("lng")!!) }
        val province = state.row("provinces", city?.long("province_id"))
        val address = listOfNotNull(province?.str("title")?.let { "استان $it" }, city?.str("title")).joinToString("، ")
        return StubResponse(
            200,
            toJson(mapOf("status" to "OK", "formatted_address" to address, "city" to city?.str("title"), "state" to province?.str("title"))),
        )
    }
}
