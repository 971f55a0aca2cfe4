package co.brivedex.imis.core.common.result

/** Maps a repository [AppResult] into the UI-facing [Resource] contract. */
fun <T> AppResult<T>.toResource(): Resource<T> = when (this) {
    is AppResult.Success -> Resource.Success(data)
    is AppResult.Failure -> Resource.Error(error)
}
