package co.brivedex.imis.core.model.market

/**
 * One opening range of a market on one day; a closed day carries isClosed and no range.
 */
data class MarketWorkHour(
    val day: String,
    val from: String,
    val to: String,
    val isClosed: Boolean,
)
