/*
 * Defines every navigation route of the app as pattern constants with {placeholder} slots, plus
 * builder functions that fill those slots to produce concrete routes. Most builders mirror one
 * pattern constant exactly, path and query keys in the same order, so a change to one needs the
 * same change to the other. Absent arguments usually become empty query values rather than dropped
 * keys, so each key the pattern declares is still present. Free text is escaped with either
 * Uri.encode or the private enc() helper, while numbers and ids are inserted as they are.
 */
package co.brivedex.imis.core.navigation.route

import android.net.Uri

object AppRoutes {

    // ── Root scaffold ────────────────────────────────────────────────────────
    const val HOME = "home"
    const val MARKETS = "markets"
    const val SEARCH = "search"
    const val PREORDER_PRODUCTS = "preorder-products"
    const val SPECIAL_MARKETS = "special-markets"
    const val FAVORITES = "favorites"
    const val PROFILE = "profile"
    const val CART = "cart"
    const val CLUB_BARCODE_SCANNER = "club/barcode-scanner"
    const val GIFTS = "gifts"
    const val CATEGORIES = "categories"
    const val INTRODUCE = "introduce"
    const val LOGIN = "auth/login"

    // ── Auth ────────────────────────────────────
    const val VERIFY_OTP = "auth/verify/{mobile}"

    // ── Profile ───────────────────────────────────────────────────────────────
    const val EDIT_PROFILE = "profile/edit"
    const val SUPPORT = "profile/support"
    const val WALLET = "profile/wallet"
    const val ADDRESSES = "profile/addresses"
    /**
     * addressForm() always writes the addressId key, leaving its value empty when no id is given.
     */
    const val ADDRESS_FORM = "profile/addresses/form?addressId={addressId}"
    const val ORDER_LIST = "orders"
    const val ORDER_DETAIL = "order/{orderId}"
    const val ORDER_TRACKING = "order/{orderId}/tracking"
    const val SUPPORT_CHAT = "support/chat"
    const val CONTACT_US = "contact"
    const val FAQS = "support/faqs"
    const val ABOUT = "about"

    // ── Checkout ──────────────────────────────────────────────────────────────
    const val CHECKOUT = "checkout"
    const val CHECKOUT_ADDRESS = "checkout/address"
    const val CHECKOUT_ADDRESS_PICK = "checkout/address/pick"
    const val CHECKOUT_CONFIRM = "checkout/confirm"
    const val CHECKOUT_SENDING = "checkout/sending"
    /**
     * payment() fills these slots, escaping deliveryTime and note with enc() and leaving them
     * empty when null.
     */
    const val PAYMENT = "payment?addressId={addressId}&methodId={methodId}&deliveryTime={deliveryTime}&note={note}"
    /**
     * orderIds carries a comma-joined list, e.g. listOf(12, 15) becomes "12,15". Status is
     * inserted without escaping.
     */
    const val PAYMENT_RESULT = "payment/result?orderIds={orderIds}&status={status}"
    const val WALLET_RESULT = "wallet/result?success={success}&message={message}"

    // ── Product ───────────────────────────────────────────────────────────────
    const val PRODUCT_LIST = "products?categoryId={categoryId}&marketId={marketId}&brandId={brandId}&tagId={tagId}&query={query}&title={title}&productsTab={productsTab}&marketsTab={marketsTab}&initialTab={initialTab}&categoryEmpty={categoryEmpty}"
    const val PRODUCT_DETAIL = "product/{productId}"
    const val PRODUCT_COMMENTS = "product/{productId}/comments"
    const val PRODUCT_QUESTIONS = "product/{productId}/questions"
    const val PRODUCT_DESCRIPTION = "product/{productId}/description"
    const val PRODUCT_FEATURES = "product/{productId}/features"
    const val PRODUCT_SEND_COMMENT = "product/{productId}/send-comment"
    const val PRODUCT_SEND_QUESTION = "product/{productId}/send-question"
    const val MARKET_DETAIL = "market/{marketId}"
    const val MARKET_COMMENTS = "market/{marketId}/comments"
    const val MARKET_SEND_COMMENT = "market/{marketId}/send-comment"

    // ── Category detail ───────────────────────────────────────────────────────
    const val CATEGORY_DETAIL = "categories/{categoryId}?title={title}"

    // ── Content ───────────────────────────────────────────────────────────────
    const val BLOG = "blog"
    const val BLOG_POST = "blog/post/{postId}"
    const val HTML_CONTENT = "content/html"

    // ── Map ───────────────────────────────────────────────────────────────────
    const val MAP_PICKER = "map/picker?lat={lat}&lng={lng}"

    const val MARKETS_LOCATION = "markets/location"
    const val BRANDS = "brands"
    const val NOTIFICATIONS = "notifications"

    // ── Survey ────────────────────────────────────────────────────────────────
    const val SURVEY_LIST = "survey"
    const val SURVEY_DETAIL = "survey/{surveyId}"

    // ── Rules & Policy ────────────────────────────────────────────────────────
    const val RULES = "rules"

    // ── Builder helpers ───────────────────────────────────────────────────────

    fun productDetail(productId: Int) = "product/$productId"
    fun productComments(productId: Int) = "product/$productId/comments"
    fun productQuestions(productId: Int) = "product/$productId/questions"
    fun productDescription(productId: Int) = "product/$productId/description"
    fun productFeatures(productId: Int) = "product/$productId/features"
    fun productSendComment(productId: Int) = "product/$productId/send-comment"
    fun productSendQuestion(productId: Int) = "product/$productId/send-question"
    fun marketDetail(marketId: Int) = "market/$marketId"
    fun marketComments(marketId: Int) = "market/$marketId/comments"
    fun marketSendComment(marketId: Int) = "market/$marketId/send-comment"

    /**
     * Every query key is always written, with null ids becoming empty values. allowBackByDefault
     * only affects tab flags left null. For example, productList(categoryId = 5,
     * allowBackByDefault = true) yields categoryId=5, productsTab=0, marketsTab=1, initialTab=1.
     */
    fun productList(
        categoryId: Int? = null,
        marketId: Int? = null,
        brandId: Int? = null,
        tagId: Int? = null,
        query: String? = null,
        title: String? = null,
        productsTab: Boolean? = null,
        marketsTab: Boolean? = null,
        initialTab: Int = 0,
        categoryEmpty: Boolean = false,
        allowBackByDefault: Boolean = false
    ): String {
        val cleanCategoryId = categoryId ?: ""
        val cleanMarketId = marketId ?: ""
        val cleanBrandId = brandId ?: ""
        val cleanTagId = tagId ?: ""
        // Blank titles count as absent, so the route gets an empty title value instead of an
        // encoded run of spaces. Uri.encode escapes every reserved character, unlike the enc()
        // used for query.
        val cleanTitle = title?.takeIf { it.isNotBlank() }?.let { Uri.encode(it) }.orEmpty()
        // A null productsTab takes the opposite of allowBackByDefault, while a null marketsTab is
        // always on.
        val resolvedProductsTab = productsTab ?: !allowBackByDefault
        val resolvedMarketsTab = marketsTab ?: true
        // Without explicit tab flags, allowBackByDefault opens the second tab
        val resolvedInitialTab =
            if (allowBackByDefault && productsTab == null && marketsTab == null) 1 else initialTab

        return buildString {
            append("products")
            append("?categoryId=$cleanCategoryId")
            append("&marketId=$cleanMarketId")
            append("&brandId=$cleanBrandId")
            append("&tagId=$cleanTagId")
            append("&query=${query.orEmpty().enc()}")
            append("&title=$cleanTitle")
            append("&productsTab=${if (resolvedProductsTab) 1 else 0}")
            append("&marketsTab=${if (resolvedMarketsTab) 1 else 0}")
            append("&initialTab=$resolvedInitialTab")
            append("&categoryEmpty=${if (categoryEmpty) 1 else 0}")
        }
    }

    /**
     * A null id yields "profile/addresses/form?addressId=", an empty value rather than a missing
     * key.
     */
    fun addressForm(addressId: Int? = null): String = "profile/addresses/form?addressId=${addressId ?: ""}"

    fun orderDetail(orderId: Int): String = "order/$orderId"

    fun orderTracking(orderId: Int): String = "order/$orderId/tracking"

    /**
     * A null or blank title leaves the value empty, e.g. categoryDetail(3, " ") gives
     * "categories/3?title=".
     */
    fun categoryDetail(categoryId: Int, title: String? = null): String {
        val encodedTitle = if (title.isNullOrBlank()) "" else Uri.encode(title)
        return "categories/$categoryId?title=$encodedTitle"
    }

    fun blogPost(postId: Int): String = "blog/post/$postId"

    /**
     * Doubles are written with their default string form, e.g. 35.7 becomes "lat=35.7". A null
     * coordinate leaves its value empty, while both keys stay present.
     */
    fun mapPicker(lat: Double? = null, lng: Double? = null): String {
        val latValue = lat ?: ""
        val lngValue = lng ?: ""
        return "map/picker?lat=$latValue&lng=$lngValue"
    }

    fun htmlContent(): String = "content/html"

    /**
     * An empty list produces "orderIds=" with no ids.
     */
    fun paymentResult(orderIds: List<Int>, status: String): String =
        "payment/result?orderIds=${orderIds.joinToString(",")}&status=$status"

    fun payment(
        addressId: Int,
        methodId: Int,
        deliveryTime: String? = null,
        note: String? = null
    ): String {
        // Only non-null values are escaped, and a null becomes an empty value.
        val encodedDeliveryTime = deliveryTime?.enc() ?: ""
        val encodedNote = note?.enc() ?: ""
        return "payment?addressId=$addressId&methodId=$methodId&deliveryTime=$encodedDeliveryTime&note=$encodedNote"
    }

    fun surveyDetail(surveyId: Int): String = "survey/$surveyId"

    fun verifyOtp(mobile: String): String = "auth/verify/$mobile"

    /**
     * The default empty message still writes the key, giving "message=". A false success becomes
     * "success=0".
     */
    fun walletResult(success: Boolean, message: String = ""): String {
        return "wallet/result?success=${if (success) 1 else 0}&message=${message.enc()}"
    }

    /**
     * Unlike the GIFTS pattern, a non-blank title adds a query, e.g. giftsList("New") gives
     * "gifts?title=New". Without one, the bare GIFTS route is returned.
     */
    fun giftsList(title: String? = null): String {
        return if (title.isNullOrBlank()) GIFTS else "$GIFTS?title=${Uri.encode(title)}"
    }

    /**
     * Unlike the other builders, absent parts are dropped instead of written empty. A non-empty
     * categoryIds list wins over categoryId. For example, blogList(categoryId = 4) gives
     * "blog?categoryIds=4", blogList(categoryId = 4, categoryIds = listOf(1, 2)) gives
     * "blog?categoryIds=1,2", and no arguments give "blog".
     */
    fun blogList(title: String? = null, categoryId: Int? = null, categoryIds: List<Int> = emptyList()): String {
        val parts = buildList {
            if (!title.isNullOrBlank()) add("title=${Uri.encode(title)}")
            val ids = if (categoryIds.isNotEmpty()) categoryIds else listOfNotNull(categoryId)
            if (ids.isNotEmpty()) add("categoryIds=${ids.joinToString(",")}")
        }
        return if (parts.isEmpty()) BLOG else "$BLOG?${parts.joinToString("&")}"
    }

    // enc() escapes '%', space, '&', '=', '#' and '?', the characters that would split or corrupt a
    // query parameter. Other reserved characters such as '+' pass through unchanged.
    private fun String.enc() = replace("%", "%25").replace(" ", "%20").replace("&", "%26").replace("=", "%3D")
        .replace("#", "%23").replace("?", "%3F")
}
