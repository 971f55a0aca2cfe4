package co.brivedex.imis.feature.profile.presentation

/**
 * Events sent to the introduce screen; each variant is a singleton with no fields.
 */
sealed interface IntroduceUiEvent {

    /**
     * Asks for the first load; every Load compares equal because it carries no data.
     */
    data object Load : IntroduceUiEvent

    /**
     * Asks for the next page; like Load, it carries no data.
     */
    data object LoadMore : IntroduceUiEvent
}
