package co.brivedex.imis.feature.preorder.presentation

data class PreorderUiState(
    // -1 while no removal awaits confirmation
    val pendingRemoveProductId: Int = -1,
)
