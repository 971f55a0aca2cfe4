package co.brivedex.imis.feature.home.domain.model

import co.brivedex.imis.core.model.product.PriceOverride
import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlin.math.roundToInt

/**
 * Turns a raw [HomeSection] (whose `dataJson` carries the slider payload as a
 * string) into a fully-typed [RichHomeSection], or null when the section/kind
 * is not recognised or has no parseable items.
 */
fun HomeSection.toRichSection(json: Json): RichHomeSection? {
    // Colors are kept only when they start with '#'; anything else falls back to null so the UI
    // default applies.
    val bg = backgroundColor?.takeIf { it.isNotBlank() && it.startsWith("#") }
    val titleBg = titleColor?.takeIf { it.isNotBlank() && it.startsWith("#") }

    // Club sections are built from the section envelope alone; no data
    // payload is parsed for them.
    if (itemCategory == "club") {
        return RichHomeSection.Club(
            id = id,
            title = title,
            backgroundColor = bg,
            titleColor = titleBg,
        )
    }

    // A missing or malformed `dataJson` drops the whole section rather than throwing.
    val payload = runCatching { dataJson?.let { json.parseToJsonElement(it) } }
        .getOrNull() ?: return null
    val extracted = sliderItemsAndLayout(payload)
    val items = extracted.first
    val isGrid = extracted.second
    // An empty item list drops the section for every category, before any item parsing.
    if (items.isEmpty()) return null

    // Each branch also returns null when every item fails its parser, so a section never renders
    // empty.
    return when (itemCategory) {
        "sliders" -> RichHomeSection.Banners(
            id, title, items.mapNotNull { it.jsonObject.toBanner() }.toImmutableList(), isGrid, bg, titleBg,
        ).takeIf { it.items.isNotEmpty() }

        "discounted_products",
        "popular_products",
        "most_visited_products",
        "products",
        "latest_products",
        -> RichHomeSection.ProductRow(
            id, title, items.mapNotNull { it.jsonObject.toHomeProduct() }.toImmutableList(), isAmazing = false,
            backgroundColor = bg, titleColor = titleBg,
        ).takeIf { it.items.isNotEmpty() }

        "amazing_products" -> RichHomeSection.ProductRow(
            id, title, items.mapNotNull { it.jsonObject.toHomeProduct() }.toImmutableList(), isAmazing = true,
            backgroundColor = bg, titleColor = titleBg,
        ).takeIf { it.items.isNotEmpty() }

        "brands" -> RichHomeSection.BrandRow(
            id, title, items.mapNotNull { it.jsonObject.toHomeBrand() }.toImmutableList(),
            backgroundColor = bg, titleColor = titleBg,
        ).takeIf { it.items.isNotEmpty() }

        "quick_access" -> RichHomeSection.QuickAccessGrid(
            id, title, items.mapNotNull { it.jsonObject.toHomeQuickItem() }.toImmutableList(),
            backgroundColor = bg, titleColor = titleBg,
        ).takeIf { it.items.isNotEmpty() }

        "product_groups" -> RichHomeSection.CategoryRow(
            id, title, items.mapNotNull { it.jsonObject.toCategory() }.toImmutableList(), itemType,
            backgroundColor = bg, titleColor = titleBg,
        ).takeIf { it.items.isNotEmpty() }

        "blog" -> RichHomeSection.BlogRow(
            id, title, items.mapNotNull { it.jsonObject.toBlogPost() }.toImmutableList(),
            filterCategoryId = blogFilterCategoryId(this, json),
            backgroundColor = bg,
            titleColor = titleBg,
        ).takeIf { it.items.isNotEmpty() }

        "gifts" -> RichHomeSection.GiftRow(
            id, title, items.mapNotNull { it.jsonObject.toHomeGift() }.toImmutableList(),
            backgroundColor = bg, titleColor = titleBg,
        ).takeIf { it.items.isNotEmpty() }

        "special_markets" -> RichHomeSection.MarketRow(
            id, title, items.mapNotNull { it.jsonObject.toHomeMarket() }.toImmutableList(),
            backgroundColor = bg, titleColor = titleBg,
        ).takeIf { it.items.isNotEmpty() }

        else -> null
    }
}

/**
 * Sliders arrive in two shapes:
 *   - flat list: `[ {…}, {…} ]`
 *   - wrapped: `{ "layout": "grid", "items": [ … ] }`
 * Returns (items, isGridLayout). For the flat shape the layout flag is false.
 */
private fun sliderItemsAndLayout(payload: JsonElement): Pair<JsonArray, Boolean> = when (payload) {
    is JsonArray -> payload to false
    is JsonObject -> {
        // An `items` value that is not an array is treated as empty, which then drops the section.
        val items = runCatching { payload["items"]?.jsonArray }
            .getOrNull() ?: JsonArray(emptyList())
        // Only the exact lowercase "grid" selects the grid layout.
        val isGrid = payload.string("layout") == "grid"
        items to isGrid
    }
    else -> JsonArray(emptyList()) to false
}

// ─── Item parsers ──────────────────────────────────────────────────────────────

/**
 * The banner's nested `type` id is read as a string or, failing that, as a
 * number, so either shape yields the `deepLinkType`.
 */
private fun JsonObject.toBanner(): HomeBanner? {
    val image = string("image") ?: return null
    // `type` is a sub-object (`{ id, title }`).
    val typeObj = runCatching { this["type"]?.jsonObject }.getOrNull()
    // A string id wins; a numeric id is read as an Int, so 4.6 becomes "5".
    val typeId = typeObj?.string("id") ?: typeObj?.int("id")?.toString()
    val typeTitle = typeObj?.string("title")
    return HomeBanner(
        id = int("id") ?: 0,
        imageUrl = image,
        typeId = typeId,
        typeTitle = typeTitle,
        description = string("description")?.takeIf { it.isNotBlank() },
        linkUrl = (string("link") ?: string("url"))?.takeIf { it.isNotBlank() },
        productId = int("product_id"),
        productGroupId = int("product_group_id"),
        tagId = int("tag_id"),
    )
}

private fun JsonObject.toCategory(): HomeCategory? {
    val id = int("id") ?: return null
    // `name` takes precedence over `title`; either is enough.
    val name = string("name") ?: string("title") ?: return null
    val icon = string("cover") ?: string("image")
    return HomeCategory(id, name, icon)
}

/** A unit's display title: `title`, else `per_unit_title`, else `name`, skipping blank ones. */
private fun JsonObject.unitDisplayTitle(): String? =
    string("title")?.takeIf { it.isNotBlank() }
        ?: string("per_unit_title")?.takeIf { it.isNotBlank() }
        ?: string("name")?.takeIf { it.isNotBlank() }

private fun JsonObject.toHomeProduct(): HomeProduct? {
    val id = int("id") ?: return null
    // Products without an integer-readable id or a name are skipped, not defaulted.
    val name = string("name") ?: return null

    // Pricing comes from `full_price`; the fallback chain covers cards that
    // ship prices inline.
    val fullPrice = runCatching { this["full_price"]?.jsonObject }.getOrNull()

    // `basePrice` is the un-discounted reference price.
    val basePrice = fullPrice?.long("sale_price")
        ?: fullPrice?.long("base_price")
        ?: fullPrice?.long("price")
        ?: long("price")
        ?: 0L

    // `price` is the customer-facing display price: the discounted price with
    // tax first, then the pre-tax fields.
    val price = fullPrice?.long("sale_price_with_tax_and_discount")
        ?: fullPrice?.long("sale_price_with_discount")
        ?: fullPrice?.long("sale_price")
        ?: fullPrice?.long("price")
        ?: long("price")
        ?: 0L

    // Stays 0 when `full_price` is absent, even if inline prices exist.
    val discountPercent = fullPrice?.float("discount_percent") ?: 0f

    // `cover` is the product image; the first `images[]` entry is the fallback.
    val cover = string("cover") ?: runCatching {
        // Images that are scalars or an empty array leave the cover null instead of failing the
        // product.
        this["images"]?.jsonArray?.firstOrNull()?.jsonObject?.string("image")
    }.getOrNull()

    // Seller title from `market`, else the first of `markets[]` or `shops[]`.
    val sellerTitle = runCatching {
        // Any shape mismatch in these lookups yields no seller instead of dropping the product.
        this["market"]?.jsonObject?.string("title")
            ?: this["markets"]?.jsonArray?.firstOrNull()?.jsonObject?.string("title")
            ?: this["shops"]?.jsonArray?.firstOrNull()?.jsonObject?.string("title")
    }.getOrNull()

    // Every `details[]` row with a `value` in every `variety_attributes[]`
    // entry becomes a variety. A row's own prices win; otherwise the
    // product's prices apply.
    val varieties = runCatching {
        // No `variety_attributes` key gives an empty list; a malformed one is caught by the outer
        // runCatching and also yields an empty list, discarding rows already added.
        val attributes = this["variety_attributes"] ?: return@runCatching emptyList()
        buildList {
            attributes.jsonArray.forEachIndexed { attributeIndex, attributeElement ->
                val attribute = runCatching { attributeElement.jsonObject }.getOrNull()
                    ?: return@forEachIndexed
                // Without an `attribute_id` the attribute's position stands in, so ids stay
                // distinct across attributes in one product.
                val attributeId = attribute.int("attribute_id") ?: attributeIndex
                val attributeName = attribute.string("attribute_name") ?: ""
                val details = attribute["details"] ?: return@forEachIndexed
                val rows = runCatching { details.jsonArray }.getOrNull() ?: return@forEachIndexed
                rows.forEachIndexed { rowIndex, rowElement ->
                    val row = runCatching { rowElement.jsonObject }.getOrNull() ?: return@forEachIndexed
                    val value = row.string("value") ?: return@forEachIndexed
                    // A row with only `price` uses it for both the variety price and the
                    // discounted price, so it shows no discount even when the product has one.
                    val varietyPrice = row.long("price") ?: basePrice
                    val priceAfterDiscount = row.long("price_with_discount") ?: row.long("price") ?: price
                    add(
                        HomeVariety(
                            // Attribute id in the high bits, row index in the low 16 bits.
                            id = attributeId shl 16 or (rowIndex and 0xffff),
                            attributeName = attributeName,
                            value = value,
                            imageUrl = cover,
                            price = varietyPrice,
                            finalPrice = priceAfterDiscount,
                            discountPercent = discountPercent,
                            existingNumber = row.int("existing_number") ?: 0,
                        )
                    )
                }
            }
        }
    }.getOrNull() ?: emptyList()

    // Per-box price: `box_price_with_tax_and_discount`, else `box_price`, else zero.
    val boxPriceWithTaxAndDiscount = fullPrice?.long("box_price_with_tax_and_discount")
        ?: fullPrice?.long("box_price")
        ?: 0L

    // `count_in_box` is kept only when positive. `count_unit`/`box_count_unit`
    // are objects read via `unitDisplayTitle()`.
    val countInBox = int("count_in_box")?.takeIf { it > 0 }
    // A non-object unit value gives no title rather than failing.
    val countUnitTitle = runCatching { this["count_unit"]?.jsonObject }.getOrNull()?.unitDisplayTitle()
    val boxUnitTitle = runCatching { this["box_count_unit"]?.jsonObject }.getOrNull()?.unitDisplayTitle()

    return HomeProduct(
        id = id,
        title = name,
        imageUrl = cover,
        price = basePrice,
        finalPrice = price,
        discountPercent = discountPercent,
        shopTitle = sellerTitle,
        existingNumber = int("existing_number") ?: 0,
        varietyAttributes = varieties.toImmutableList(),
        isBookmarked = bookmarked(),
        priceOverride = PriceOverride.from(
            typeSlug = runCatching { this["price_override"]?.jsonObject?.string("type") }.getOrNull(),
            content = runCatching { this["price_override"]?.jsonObject?.string("content") }.getOrNull(),
        ),
        briefDescription = string("brief_description")?.takeIf { it.isNotBlank() },
        countInBox = countInBox,
        boxPrice = boxPriceWithTaxAndDiscount,
        unit = countUnitTitle,
        boxUnit = boxUnitTitle,
    )
}

/**
 * `product_is_bookmarked` is consulted first; `is_bookmarked` only when the first is absent or
 * unrecognised.
 */
private fun JsonObject.bookmarked(): Boolean =
    asBookmarkedOrNull("product_is_bookmarked") ?: asBookmarkedOrNull("is_bookmarked") ?: false

private fun JsonObject.asBookmarkedOrNull(key: String): Boolean? = asBookmarkedOrNull(this[key])

private fun asBookmarkedOrNull(element: JsonElement?): Boolean? {
    if (element == null || element is JsonNull) return null
    if (element is JsonPrimitive) {
        element.booleanOrNull?.let { return it }
        element.intOrNull?.let { return it == 1 }
        // A fractional number is truncated, so 1.9 counts as true and 0.9 as false.
        element.doubleOrNull?.let { return it.toInt() == 1 }
        // Strings are matched case-insensitively; an empty string reads as false, while
        // unrecognised text gives null so the caller can try the next key.
        return when (element.content.lowercase()) {
            "1", "true", "yes" -> true
            "0", "false", "no", "" -> false
            else -> null
        }
    }
    if (element is JsonObject) {
        // Object shape: `checked` wins over the first entry of `values`; 1 means true, other
        // integers false.
        element["checked"]?.jsonPrimitive?.intOrNull?.let { return it == 1 }
        element["values"]?.jsonArray?.firstOrNull()?.jsonPrimitive?.intOrNull?.let { return it == 1 }
    }
    return null
}

private fun JsonObject.toHomeBrand(): HomeBrand? {
    val id = int("id") ?: return null
    val name = string("title") ?: return null
    val image = string("cover")
    val productsCount = int("products_count") ?: 0
    return HomeBrand(id, name, image, productsCount)
}

/**
 * The filterable category id a blog-type section wants, parsed from the
 * section's query (`basic_filters.category_ids.values[0]`). Null when the
 * query carries no category filter.
 */
private fun blogFilterCategoryId(section: HomeSection, json: Json): Int? {
    // The nonlocal returns inside runCatching exit the function directly with null or the id; any
    // parse or shape failure also ends in null.
    val queryRaw = section.queryJson ?: return null
    return runCatching {
        val query = json.parseToJsonElement(queryRaw).jsonObject
        val basic = query["basic_filters"]?.jsonObject ?: return null
        val ids = basic["category_ids"]?.jsonObject?.get("values")?.jsonArray
        return ids?.firstOrNull()?.jsonPrimitive?.intOrNull
    }.getOrNull()
}

/**
 * `index_image` is read as a scalar, or from the first element of an array
 * (itself a scalar or an `{image}` object).
 */
private fun JsonObject.toBlogPost(): HomeBlogPost? {
    val id = int("id") ?: return null
    val title = string("title") ?: return null
    // A primitive `index_image` is used as its text; otherwise the first array element is tried as
    // text, then as an `{image}` object.
    val indexImage = this["index_image"]?.let { ix ->
        runCatching { ix.jsonPrimitive.content }.getOrNull()
            ?: runCatching { ix.jsonArray.firstOrNull() }.getOrNull()
                ?.let { inner -> runCatching { inner.jsonPrimitive.content }.getOrNull()
                    ?: runCatching { inner.jsonObject.string("image") }.getOrNull() }
    }
    return HomeBlogPost(
        id = id,
        title = title,
        imageUrl = indexImage,
        publishedAtHuman = string("published_at_h"),
        readMinutes = int("estimate"),
    )
}

private fun JsonObject.toHomeGift(): HomeGift? {
    // Gift ids are kept as strings, whether the JSON sends text or a number.
    val id = string("id") ?: int("id")?.toString() ?: return null
    val thumbnail = string("image") ?: return null
    val creditRaw = string("credit_required")
    // A credit like "1500.75" parses as a double and truncates to 1500. The second step catches
    // values the double parse rejects but whose integer part is readable.
    val credit = creditRaw?.toDoubleOrNull()?.toLong()
        ?: creditRaw?.substringBefore('.')?.toLongOrNull()
        ?: 0L
    val name = string("name") ?: return null
    return HomeGift(
        id = id,
        title = name,
        imageUrl = thumbnail,
        creditRequired = credit,
        description = string("description")?.takeIf { it.isNotBlank() },
    )
}

// A store card; only `id` and `title` are required.
private fun JsonObject.toHomeMarket(): HomeMarket? {
    // Score stays null when absent; `is_open` defaults to closed.
    val id = int("id") ?: return null
    val name = string("title") ?: return null
    val logo = string("icon") ?: string("logo") ?: string("cover")
    val score = float("score")
    val isOpen = bool("is_open") ?: false
    return HomeMarket(id, name, logo, score, isOpen)
}

private fun JsonObject.toHomeQuickItem(): HomeQuickItem? {
    val title = string("title") ?: return null
    // `type` is a sub-object (`{ title: ... }`); any other shape yields no title.
    val typeTitle = runCatching {
        this["type"]?.jsonObject?.string("title")
    }.getOrNull()
    // Without an `id`, a hash of title plus type title stands in, so the same item keeps the same
    // id across loads, but two items with equal title and type collide.
    val id = int("id") ?: (title + (typeTitle ?: "")).hashCode()
    return HomeQuickItem(
        id = id,
        title = title,
        iconUrl = string("icon"),
        color = string("color"),
        typeTitle = typeTitle,
    )
}

// ─── Field helpers ─────────────────────────────────────────────────────────────

private fun JsonObject.string(key: String): String? =
    runCatching { this[key]?.jsonPrimitive?.content }.getOrNull()?.takeIf { it != "null" }

/**
 * Integers also come as doubles or numeric strings; both are rounded, so 4.6 and "4.6" give 5. The
 * literal string "null" counts as absent.
 */
private fun JsonObject.int(key: String): Int? =
    this[key]?.let { e -> runCatching { e.jsonPrimitive }.getOrNull() }
        ?.let {
            it.intOrNull
                ?: it.doubleOrNull?.roundToInt()
                ?: it.content.takeIf { v -> v != "null" }?.toIntOrNull()
                ?: it.content.takeIf { v -> v != "null" }?.toDoubleOrNull()?.roundToInt()
        }

/**
 * Unlike `int`, fractional values are not rounded: "12.5" gives null.
 */
private fun JsonObject.long(key: String): Long? =
    this[key]?.let { e -> runCatching { e.jsonPrimitive }.getOrNull() }
        ?.let { it.longOrNull ?: it.content.takeIf { v -> v != "null" }?.toLongOrNull() }

private fun JsonObject.float(key: String): Float? =
    this[key]?.jsonPrimitive?.let {
        // The content is parsed as text first, so numeric strings like "4.5" work; JSON null's
        // content is "null", which fails to parse and yields null.
        it.content.toFloatOrNull()
            ?: it.doubleOrNull?.toFloat()
            ?: it.intOrNull?.toFloat()
            ?: it.content.takeIf { v -> v != "null" }?.toFloatOrNull()
    }

// Lenient boolean read: JSON bool, an integer (1 is true), or "1"/"0" and
// "true"/"false" (any case) strings. Null when the key is absent or the value
// is not recognised.
private fun JsonObject.bool(key: String): Boolean? {
    // Unlike `int`/`long`, a non-primitive value here throws rather than giving null.
    val p = this[key]?.jsonPrimitive ?: return null
    return p.booleanOrNull
        ?: p.intOrNull?.let { it == 1 }
        ?: p.content.takeIf { it == "1" || it.equals("true", ignoreCase = true) }?.let { true }
        ?: p.content.takeIf { it == "0" || it.equals("false", ignoreCase = true) }?.let { false }
}
