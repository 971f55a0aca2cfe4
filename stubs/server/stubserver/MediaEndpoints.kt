// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

/**
 * Uploaded files: GET media/{folder}/{file} answers the bytes of an avatar or attachment uploaded to this server
 * (StubState.uploads); the seed's own media paths have no files here and answer 404.
 */
class MediaEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.get("media/{folder}/{file}", ::file)
    }

    private fun file(request: StubRequest): StubResponse {
        val bytes = state.uploads["media/${request.pathParams["folder"]}/${request.pathParams["file"]}"] ?: return notFound("فایل یافت نشد")
        return StubResponse(200, envelope(true, null, null, null, 200), raw = bytes)
    }
}
