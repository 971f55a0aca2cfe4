package co.brivedex.imis.feature.profile.ui

/**
 * Gives the content type for each referral row.
 */
class IntroduceItemType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    // Items share no content type; the lookup only touches the index.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
