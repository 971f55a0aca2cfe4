package co.brivedex.imis.core.config.domain

/** گزینهٔ مرتب‌سازی: عنوان، فیلد و ترتیب. */
data class SortOption(
    val label: String,
    val field: String,
    val order: String,
)
