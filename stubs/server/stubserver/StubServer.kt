// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch

/** A feature area's endpoints; each registers its routes on the router. */
interface Endpoints {
    fun register(router: Router)
}

/**
 * Plain HTTP server on 127.0.0.1 serving the app's REST endpoints at their relative paths, from
 * in-memory state read once from [seed]. Requests are handled one at a time, so handlers share the
 * state without locks.
 */
class StubServer(seed: File = File("stubs/server/seed.json")) {
    val state: StubState = StubState.load(seed)
    private val router = Router()
    private var server: HttpServer? = null

    init {
        listOf<Endpoints>(
            ConfigEndpoints(state),
            MediaEndpoints(state),
            AuthEndpoints(state),
            HomeEndpoints(state),
            ClubEndpoints(state),
            CatalogEndpoints(state),
            MarketEndpoints(state),
            ProductDetailEndpoints(state),
            FavoritesEndpoints(state),
            GiftsEndpoints(state),
            CartEndpoints(state),
            OrdersEndpoints(state),
            PaymentEndpoints(state),
            WalletEndpoints(state),
            AddressEndpoints(state),
            ProfileEndpoints(state),
            PreorderEndpoints(state),
            BlogEndpoints(state),
            SupportEndpoints(state),
            SurveyEndpoints(state),
            NotificationEndpoints(state),
            PushTokenEndpoints(state),
        ).forEach { it.register(router) }
    }

    val baseUrl: String
        get() = "http://127.0.0.1:${checkNotNull(server) { "not started" }.address.port}/"

    /** Binds 127.0.0.1 on [port] (0 picks a free one) and returns the port. */
    fun start(port: Int = 0): Int {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        http.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
        http.start()
        server = http
        return http.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod.uppercase()
        val path = exchange.requestURI.rawPath.trim('/')
        val found = router.find(method, path)
        val response = try {
            when {
                // While the config says so, every call but the config itself answers maintenance.
                state.maintenanceMessage != null && path != "application/start" -> maintenance(state.maintenanceMessage)
                found == null && router.hasPath(path) -> fail(405, "Method $method not allowed")
                found == null -> notFound("No route: $method /$path")
                else -> found.first(StubRequest(exchange, found.second, baseUrl))
            }
        } catch (e: Answer) {
            e.response
        } catch (e: Exception) {
            e.printStackTrace()
            fail(500, "Stub server error: $e")
        }
        val bytes = response.raw ?: response.body.toString().toByteArray()
        exchange.responseHeaders.set("Content-Type", if (response.raw != null) "application/octet-stream" else "application/json; charset=utf-8")
        response.headers.forEach { (name, value) -> exchange.responseHeaders.set(name, value) }
        exchange.sendResponseHeaders(response.code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}

/** Runs the server on the port given as the first argument (default 8080) until the process ends. */
fun main(args: Array<String>) {
    val server = StubServer(args.getOrNull(1)?.let(::File) ?: File("stubs/server/seed.json"))
    server.start(args.getOrNull(0)?.toInt() ?: 8080)
    println("Stub API server at ${server.baseUrl}")
    CountDownLatch(1).await()
}
