// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.asin
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

/*
 * Views shared by several areas: how products, markets and users look in answers (the field names of the
 * app's DTOs), prices, stock, paging, `basic_filters` and dates. Seed rows keep the plain data; the
 * computed fields (prices, stock, is_open, scores, bookmarks, absolute media URLs) are added here.
 * Numbers are formatted with Locale.ROOT: in tests the app shares the process and its default locale is Persian.
 */

val TEHRAN: ZoneId = ZoneId.of("Asia/Tehran")
private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/** The current time as the seed writes times ("2024-03-10 14:20:00", Tehran). */
fun nowStamp(): String = LocalDateTime.now(TEHRAN).format(STAMP)

/** A seed time as epoch milliseconds. */
fun stampMillis(stamp: String): Long = LocalDateTime.parse(stamp, STAMP).atZone(TEHRAN).toInstant().toEpochMilli()

/** A seed time in the Persian (Jalali) calendar, "1402/12/20 14:20". */
fun shamsi(stamp: String?): String? {
    val t = stamp?.let { runCatching { LocalDateTime.parse(it, STAMP) }.getOrNull() } ?: return null
    val (y, m, d) = jalali(t.year, t.monthValue, t.dayOfMonth)
    return "%04d/%02d/%02d %02d:%02d".format(Locale.ROOT, y, m, d, t.hour, t.minute)
}

/** Gregorian to Jalali date (the usual arithmetic conversion). */
fun jalali(gy: Int, gm: Int, gd: Int): Triple<Int, Int, Int> {
    val before = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
    val gy2 = if (gm > 2) gy + 1 else gy
    var days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + before[gm - 1]
    var jy = -1595 + 33 * (days / 12053)
    days %= 12053
    jy += 4 * (days / 1461)
    days %= 1461
    if (days > 365) {
        jy += (days - 1) / 365
        days = (days - 1) % 365
    }
    val jm = if (days < 186) 1 + days / 31 else 7 + (days - 186) / 30
    val jd = 1 + if (days < 186) days % 31 else (days - 186) % 30
    return Triple(jy, jm, jd)
}

/** One page of [all] (pages from 1) and its pagination block. */
fun <T> paged(all: List<T>, page: Int?, perPage: Int?, defaultPerPage: Int): Pair<List<T>, JsonObject> {
    val size = (perPage ?: defaultPerPage).coerceAtLeast(1)
    val current = (page ?: 1).coerceAtLeast(1)
    val last = ceil(all.size / size.toDouble()).toInt().coerceAtLeast(1)
    val info = mapOf(
        "current_page" to current, "last_page" to last, "per_page" to size,
        "total_count" to all.size, "total" to all.size,
    )
    return all.drop((current - 1) * size).take(size) to toJson(info) as JsonObject
}

/**
 * The values of a filter in a `basic_filters` object, under the first of [keys] present: the app sends
 * `{checked, type, values, mode}`, where checked 0 turns the filter off. Null when absent or off.
 */
fun JsonObject?.filter(vararg keys: String): List<String>? {
    val raw = keys.firstNotNullOfOrNull { key -> this?.get(key)?.takeIf { it !is JsonNull } } ?: return null
    val obj = raw as? JsonObject
    if (obj != null && obj.long("checked") == 0L) return null
    val values = obj?.get("values") ?: raw
    return (values as? JsonArray ?: JsonArray(listOf(values))).mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
}

fun JsonObject.ids(key: String): List<Long> = (this[key] as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.contentOrNull?.toLongOrNull() }
fun JsonObject.objs(key: String): List<JsonObject> = (this[key] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()

/** Great-circle distance in kilometres. */
fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val r = Math.toRadians(1.0)
    val a = sin((lat2 - lat1) * r / 2).let { it * it } + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).let { it * it }
    return 2 * 6371 * asin(sqrt(a))
}

// ─── Products ──────────────────────────────────────────────────────────────────

/** A product's variety rows: (group, detail) for each value of each variety attribute. */
fun varietiesOf(product: JsonObject): List<Pair<JsonObject, JsonObject>> =
    product.objs("variety_attributes").flatMap { group -> group.objs("details").map { group to it } }

/** The variety of [product] with this attribute id and value, or null. */
fun varietyOf(product: JsonObject, attributeId: Long?, value: String?): JsonObject? =
    varietiesOf(product).firstOrNull { (group, detail) -> group.long("attribute_id") == attributeId && detail.str("value") == value }?.second

/** Units in stock: the sum over the varieties when the product has them. */
fun stockOf(product: JsonObject): Long {
    val varieties = varietiesOf(product)
    return if (varieties.isEmpty()) product.long("existing_number") ?: 0 else varieties.sumOf { it.second.long("existing_number") ?: 0 }
}

/** [product] with [delta] units added to its stock, or to its variety's. */
fun withStock(product: JsonObject, attributeId: Long?, value: String?, delta: Long): JsonObject {
    if (attributeId == null || varietyOf(product, attributeId, value) == null) {
        return product.with("existing_number" to (product.long("existing_number") ?: 0) + delta)
    }
    val groups = product.objs("variety_attributes").map { group ->
        if (group.long("attribute_id") != attributeId) group
        else group.with("details" to group.objs("details").map { d ->
            if (d.str("value") == value) d.with("existing_number" to (d.long("existing_number") ?: 0) + delta) else d
        })
    }
    return product.with("variety_attributes" to groups)
}

/** One unit's prices: the base (a variety's own price if it has one), the discount, tax and the final price. */
class Price(val base: Long, val discount: Long, val tax: Long) {
    val final: Long get() = base - discount + tax
}

fun priceOf(product: JsonObject, variety: JsonObject? = null): Price {
    val base = variety?.long("price") ?: product.long("price") ?: 0
    val discount = (base * (product.double("discount_percent") ?: 0.0) / 100).roundToLong()
    val tax = ((base - discount) * (product.double("tax_percent") ?: 0.0) / 100).roundToLong()
    return Price(base, discount, tax)
}

/** The `full_price` block of a product or variety. */
fun fullPrice(product: JsonObject, variety: JsonObject? = null): JsonObject {
    val p = priceOf(product, variety)
    val inBox = product.long("count_in_box")?.takeIf { it > 0 }
    return toJson(
        mapOf(
            "price" to p.base, "base_price" to p.base, "sale_price" to p.base,
            "discount" to p.discount, "discount_amount" to p.discount,
            "discount_percent" to (product.double("discount_percent") ?: 0.0),
            "sale_price_with_discount" to p.base - p.discount, "tax" to p.tax,
            "sale_price_with_tax_and_discount" to p.final, "final_price" to p.final,
            "box_price" to inBox?.let { p.base * it }, "box_price_with_tax_and_discount" to inBox?.let { p.final * it },
            "volumetric_discount_threshold" to product["volumetric_discount_threshold"],
        ),
    ) as JsonObject
}

/** When an amazing (time-limited) offer ends, counted from the server's start, or null. */
fun StubState.amazingEnd(product: JsonObject): Long? =
    product.double("amazing_hours")?.let { startedAt + (it * 3_600_000).toLong() }?.takeIf { it > System.currentTimeMillis() }

fun StubState.isBookmarked(userId: Long?, productId: Long?): Boolean =
    userId != null && table("bookmarks").any { it.long("user_id") == userId && it.long("product_id") == productId }

/** A product as the lists show it (catalog ProductSummaryDto, the home cards, market products, cart items). */
fun StubState.productJson(p: JsonObject, request: StubRequest): JsonObject {
    val id = p.long("id")
    val userId = userOf(request)?.long("id")
    val stock = stockOf(p)
    val market = row("markets", p.long("market_id"))
    val brand = row("brands", p.long("brand_id"))
    val bookmarked = isBookmarked(userId, id)
    val varieties = p.objs("variety_attributes").map { group ->
        group.with("details" to group.objs("details").map { d ->
            val price = priceOf(p, d)
            d.with(
                "attribute_id" to group["attribute_id"], "price" to price.base, "price_with_discount" to price.final,
                "full_price" to fullPrice(p, d), "is_available" to ((d.long("existing_number") ?: 0) > 0),
                "image" to request.url(d.str("image")),
            )
        })
    }
    return toJson(
        mapOf(
            "id" to id, "name" to p.str("name"), "cover" to request.url(p.str("cover")),
            "brief_description" to p.str("brief_description"), "count_in_box" to p["count_in_box"],
            "price" to priceOf(p).final, "full_price" to fullPrice(p), "discount_percent" to p["discount_percent"],
            "existing_number" to stock, "is_available" to (stock > 0 && p.bool("is_active") != false),
            "count_unit" to p["count_unit"], "box_count_unit" to p["box_count_unit"],
            "market" to market?.let {
                mapOf("id" to it["id"], "title" to it["title"], "logo" to request.url(it.str("logo")), "icon" to request.url(it.str("icon")))
            },
            "brand" to brand?.let { mapOf("id" to it["id"], "title" to it["title"], "logo" to request.url(it.str("logo"))) },
            "tags" to p.ids("tag_ids").mapNotNull { row("tags", it) },
            "category_id" to p["category_id"],
            "is_bookmarked" to bookmarked, "product_is_bookmarked" to bookmarked,
            "amazing_end_millisecond" to amazingEnd(p),
            "comments_count" to table("product_comments").count { it.long("product_id") == id },
            "enable_comments" to (p.bool("enable_comments") ?: true), "enable_faqs" to (p.bool("enable_faqs") ?: true),
            "product_link" to request.url("product/$id"), "price_override" to p["price_override"],
            "variety_attributes" to varieties,
        ),
    ) as JsonObject
}

// ─── Markets ───────────────────────────────────────────────────────────────────

private val DAYS = mapOf(
    DayOfWeek.SATURDAY to "sat", DayOfWeek.SUNDAY to "sun", DayOfWeek.MONDAY to "mon", DayOfWeek.TUESDAY to "tue",
    DayOfWeek.WEDNESDAY to "wed", DayOfWeek.THURSDAY to "thu", DayOfWeek.FRIDAY to "fri",
)

/** A market's open ranges of one day, from its weekly `timeline` ({sat: {morning: {from, to}, noon, night}}). */
private fun rangesOf(market: JsonObject, day: String): List<Pair<String, String>> =
    market.obj("timeline")?.obj(day)?.values.orEmpty().filterIsInstance<JsonObject>()
        .mapNotNull { r -> r.str("from")?.let { from -> r.str("to")?.let { to -> from to to } } }

/** Whether the market is open now (Tehran time), by its timeline. */
fun isOpen(market: JsonObject): Boolean {
    val now = LocalDateTime.now(TEHRAN)
    val time = "%02d:%02d".format(Locale.ROOT, now.hour, now.minute)
    return rangesOf(market, DAYS.getValue(now.dayOfWeek)).any { (from, to) -> time >= from && time < to }
}

/** The average comment score of a market, "4.5", or null without comments. */
fun StubState.marketScore(marketId: Long?): String? =
    table("market_comments").filter { it.long("market_id") == marketId }.mapNotNull { it.double("score") }
        .takeIf { it.isNotEmpty() }?.average()?.let { "%.1f".format(Locale.ROOT, it) }

/** A market as MarketDto shows it; with the caller's position it carries its distance in km. */
fun StubState.marketJson(m: JsonObject, request: StubRequest, lat: Double? = null, lng: Double? = null): JsonObject {
    val id = m.long("id")
    val userId = userOf(request)?.long("id")
    val group = m.ids("group_ids").firstOrNull()?.let { row("categories", it) }
    val hours = DAYS.values.map { day ->
        val ranges = rangesOf(m, day)
        mapOf("day" to day, "from" to ranges.firstOrNull()?.first, "to" to ranges.lastOrNull()?.second, "is_closed" to ranges.isEmpty())
    }
    val distance = if (lat != null && lng != null) distanceKm(lat, lng, m.double("lat") ?: 0.0, m.double("lng") ?: 0.0) else null
    return m.with(
        "logo" to request.url(m.str("logo")), "icon" to request.url(m.str("icon")), "cover" to request.url(m.str("cover")),
        "images" to m.objs("images").map { it.with("path" to request.url(it.str("path")), "image" to request.url(it.str("path"))) },
        "lat" to m.double("lat")?.toString(), "lng" to m.double("lng")?.toString(),
        "is_open" to isOpen(m), "score" to marketScore(id),
        "is_favorite" to (userId != null && table("favorite_markets").any { it.long("user_id") == userId && it.long("market_id") == id }),
        "hours_work" to hours,
        "products_count" to table("products").count { it.long("market_id") == id },
        "comments_count" to table("market_comments").count { it.long("market_id") == id },
        "category" to group?.let { mapOf("id" to it["id"], "title" to it["name"]) },
        "distance" to distance?.let { "%.2f".format(Locale.ROOT, it).toDouble() },
    )
}

// ─── Users ─────────────────────────────────────────────────────────────────────

/** A user as UserDto shows it. */
fun StubState.userJson(u: JsonObject, request: StubRequest): JsonObject {
    fun region(table: String, id: Long?) = row(table, id)?.let { mapOf("id" to it["id"], "title" to it["title"]) }
    val gender = u.str("gender")?.let { g -> obj("genders")[g]?.let { mapOf("id" to g, "title" to it) } }
    return u.with(
        "name" to listOfNotNull(u.str("first_name"), u.str("last_name")).joinToString(" ").ifBlank { null },
        "avatar" to request.url(u.str("avatar")), "image" to request.url(u.str("avatar")),
        "gender" to gender, "province" to region("provinces", u.long("province_id")), "city" to region("cities", u.long("city_id")),
        "wallet_inventory" to (u.long("wallet_inventory") ?: 0), "credit" to (u.long("credit") ?: 0),
        "is_registered" to !u.str("first_name").isNullOrBlank(),
    )
}

/** Adds [amount] (negative to take) to the user's wallet and records the transaction. */
fun StubState.walletMove(userId: Long, amount: Long, type: String, typeLabel: String, description: String): JsonObject {
    val user = update("users", userId) { it.with("wallet_inventory" to (it.long("wallet_inventory") ?: 0) + amount) }!!
    return insert(
        "wallet_transactions",
        toJson(
            mapOf(
                "user_id" to userId, "amount" to kotlin.math.abs(amount),
                "increase_amount" to amount.coerceAtLeast(0), "decrease_amount" to (-amount).coerceAtLeast(0),
                "type" to type, "type_label" to typeLabel, "description" to description,
                "created_at" to nowStamp(), "balance_after" to user.long("wallet_inventory"),
            ),
        ) as JsonObject,
    )
}

/** The ids of a category and all categories under it. */
fun StubState.subtree(categoryId: Long): Set<Long> =
    setOf(categoryId) + table("categories").filter { it.long("parent_id") == categoryId }.flatMap { subtree(it.long("id")!!) }

/** A JSON element as a list (a lone value becomes a one-item list). */
fun JsonElement?.asList(): List<JsonElement> = when (this) {
    null, is JsonNull -> emptyList()
    is JsonArray -> this
    else -> listOf(this)
}

// ─── Blog posts and gifts (shared by home and their own areas) ────────────────

/** A blog post as BlogPostDto shows it; [detail] adds the body and similar posts. */
fun StubState.postJson(post: JsonObject, request: StubRequest, detail: Boolean = false): JsonObject {
    val categories = post.ids("category_ids").mapNotNull { row("blog_categories", it) }.map { mapOf("id" to it["id"], "name" to it["name"]) }
    val similar = if (!detail) null else table("blog_posts")
        .filter { it != post && it.ids("category_ids").any(post.ids("category_ids")::contains) }.take(6).map { postJson(it, request) }
    return post.with(
        "index_image" to request.url(post.str("index_image")), "categories" to categories,
        "published_at_h" to shamsi(post.str("published_at"))?.substringBefore(' '),
        "content_html" to if (detail) post["content_html"] else null, "similar" to similar,
    )
}

/** A gift of the club catalogue as GiftDto shows it. */
fun StubState.giftJson(gift: JsonObject, request: StubRequest): JsonObject {
    val group = row("gift_groups", gift.long("group_id"))
    return gift.with("image" to request.url(gift.str("image")), "credit" to gift["credit_required"], "group" to group)
}
