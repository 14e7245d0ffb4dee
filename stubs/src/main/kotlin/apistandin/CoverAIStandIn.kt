// Stand-in for the app's REST API server (CoverAIApi), which makes AI covers and voices: nothing
// here can do that, so this plain server on 127.0.0.1 keeps the ledger, the public voice catalogue
// (api/voices.json), custom voices, covers and share links in memory and answers each endpoint
// from what it is sent and what it holds (a custom voice's uploaded thumbnail at a public link).
// Covers and custom voices move on one status each time they are listed; a share streams the
// placeholder video api/placeholder.mp4.
package apistandin

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okio.buffer
import okio.source

/**
 * Serves every request through one context whose handler routes on the method plus the trimmed
 * path. Thumbnail links are answered before the Authorization check; any other request without
 * that header gets 401, and a RuntimeException thrown while handling becomes a 400 with a message
 * body. The routes share the in-memory maps, the used nonces and the balance. Each charge goes
 * through charge, which reads the balance via ledger first, so a due reset-period refill is
 * applied before the amount is checked and added. Replies pass through reply, which serialises
 * maps and lists with Gson, sends bytes or strings as they are and sends no body for null.
 */
class CoverAIStandIn(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val gson = Gson()
    private val config = JsonParser.parseString(text("api/config.json")).asJsonObject
    private val ledgerConfig = config.getAsJsonObject("ledger")
    private val catalogue: List<Map<*, *>> =
        gson.fromJson(text("api/voices.json"), List::class.java).map { it as Map<*, *> }
    private val customVoices = LinkedHashMap<String, MutableMap<String, Any?>>()
    private val thumbnails = HashMap<String, ByteArray>()
    private val covers = LinkedHashMap<String, MutableMap<String, Any?>>()
    private val shares = HashMap<String, String>()
    private val usedNonces = HashSet<String>()
    private var balance = operation("INITIAL_BONUS")!!
    private var nextReload = Instant.now().plusSeconds(ledgerConfig["reset_period_seconds"].asLong)

    /** The base URL the app's Retrofit is pointed at. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): CoverAIStandIn = apply {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: RuntimeException) {
                exchange.reply(400, error("Bad request: ${e.message}"))
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        // A custom voice's thumbnail is a public link, as an uploaded image in a bucket is.
        Regex("/voices/([^/]+)/thumbnail").matchEntire(exchange.requestURI.path)?.let { match ->
            return thumbnails[match.groupValues[1]]?.let { exchange.reply(200, it, "image/*") }
                ?: exchange.reply(404, error("No thumbnail"))
        }
        if (exchange.requestHeaders.getFirst("Authorization").isNullOrBlank()) {
            return exchange.reply(401, error("Missing Authorization header"))
        }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val path = exchange.requestURI.path.trim('/').split('/')
        val route = exchange.requestMethod + " " + path.joinToString("/")
        val (status, body) = when {
            route == "GET ledgers/my-ledger" -> 200 to ledger()
            route == "GET ledgers/config" -> 200 to ledgerConfig
            route == "POST ledgers/update-balance" ->
                updateBalance(query["operation"].orEmpty(), query["nonce"].orEmpty())
            route == "GET voices" -> when (query["type"]) {
                null, "PUBLIC" -> 200 to catalogue
                "PRIVATE_CUSTOM" -> 200 to listAndAdvance(customVoices.values)
                else -> 200 to emptyList<Any>() // no other users here to publish custom voices
            }
            route == "POST voices" -> createVoice(exchange)
            route == "GET covers" -> 200 to listAndAdvance(covers.values)
            route == "POST covers" -> createCover(exchange)
            route == "POST covers/shares" -> share(exchange, query["type"])
            route.matches(Regex("GET covers/shares/[^/]+/stream")) -> return stream(exchange, path[2])
            route.matches(Regex("GET covers/[^/]+/status")) -> covers[path[1]]?.let { 200 to it["result"] } ?: notFound()
            route.matches(Regex("GET covers/[^/]+")) -> covers[path[1]]?.let { 200 to it } ?: notFound()
            route.matches(Regex("DELETE covers/[^/]+")) -> covers.remove(path[1])?.let { 204 to null } ?: notFound()
            route == "GET version" -> config.getAsJsonObject("versions")["${query["appId"]}/${query["platform"]}"]
                ?.let { 200 to it } ?: notFound()
            else -> notFound()
        }
        exchange.reply(status, body)
    }

    private fun ledger(): Map<String, Any> {
        val now = Instant.now()
        // Each reset period refills a smaller balance up to the chronological bonus.
        if (!now.isBefore(nextReload)) {
            balance = maxOf(balance, operation("CHRONOLOGICAL_BONUS")!!)
            nextReload = now.plusSeconds(ledgerConfig["reset_period_seconds"].asLong)
        }
        return mapOf("balance" to balance, "next_reload_timestamp" to stamp(nextReload), "server_timestamp" to stamp(now))
    }

    /** Applies an operation's signed amount; a consumable purchase whose nonce names a pack gets the pack's credits. */
    private fun updateBalance(operation: String, nonce: String): Pair<Int, Any?> {
        val amount = (if (operation == "CONSUMABLE_PURCHASE") pack(nonce) else null) ?: operation(operation)
            ?: return 400 to error("Unknown operation $operation")
        if (nonce.isNotEmpty() && !usedNonces.add(nonce)) return 409 to error("Nonce already used")
        return charge(amount) ?: (200 to ledger())
    }

    /** Null when the balance covers a (negative) amount, which is then applied; else the refusal. */
    private fun charge(amount: Int): Pair<Int, Any?>? {
        if (ledger()["balance"] as Int + amount < 0) return 402 to error("Insufficient balance!")
        balance += amount
        return null
    }

    private fun createCover(exchange: HttpExchange): Pair<Int, Any?> {
        val request = gson.fromJson(exchange.requestBody.reader().readText(), Map::class.java)
        val sourceUrl = request["source_url"] as? String
        if (sourceUrl.isNullOrBlank()) return 400 to error("source_url is required")
        val voiceId = request["voice_id"] as? String ?: return 400 to error("voice_id is required")
        val voice = catalogue.find { it["id"] == voiceId } ?: customVoices[voiceId]
            ?: return 404 to error("Voice $voiceId not found")
        charge(operation("COVER_CREATE")!!)?.let { return it }
        val id = UUID.randomUUID().toString()
        val videoId = Regex("[?&]v=([^&]+)").find(sourceUrl)?.groupValues?.get(1) ?: sourceUrl.substringAfterLast('/')
        covers[id] = mutableMapOf(
            "id" to id,
            "voice_id" to voiceId,
            "email" to request["email"],
            "notify_when_ready" to request["notify_when_ready"],
            "created_at" to stamp(Instant.now()),
            "source" to mapOf(
                "url" to sourceUrl,
                "type" to request["source_type"],
                "title" to "YouTube $videoId",
                "author" to (voice["name"] as Map<*, *>)["en"],
                "thumbnail" to voice["thumbnail"],
            ),
            "result" to mutableMapOf("status" to "CREATED", "eta" to 60),
        )
        return 201 to covers[id]
    }

    private fun createVoice(exchange: HttpExchange): Pair<Int, Any?> {
        val boundary = exchange.requestHeaders.getFirst("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary")
            ?: return 400 to error("multipart/form-data expected")
        val parts = HashMap<String, MutableList<Pair<String?, ByteArray>>>()
        MultipartReader(exchange.requestBody.source().buffer(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                parts.getOrPut(name) { mutableListOf() } += fileName to part.body.readByteArray()
            }
        }
        val name = parts["name"]?.first()?.second?.decodeToString()
        val recordings = parts["recordings"].orEmpty()
        if (name.isNullOrBlank() || recordings.isEmpty()) return 400 to error("name and recordings are required")
        charge(operation("VOICE_CREATE")!!)?.let { return it }
        val id = UUID.randomUUID().toString()
        // The uploaded image is kept and served at the link the voice lists.
        parts["thumbnail"]?.first()?.second?.let { thumbnails[id] = it }
        val thumbnail = if (id in thumbnails) "${url}voices/$id/thumbnail" else ""
        customVoices[id] = mutableMapOf(
            "id" to id,
            "index" to customVoices.size,
            "name" to mapOf("en" to name),
            "type" to "PRIVATE_CUSTOM",
            "tags" to emptyList<String>(),
            "thumbnail" to thumbnail,
            "clip_image" to thumbnail,
            "is_featured" to false,
            "is_premium" to false,
            "created_at" to stamp(Instant.now()),
            // Training time grows with the recordings sent.
            "result" to mutableMapOf("status" to "CREATED", "eta" to 120 * recordings.size, "job_id" to UUID.randomUUID().toString()),
        )
        return 201 to customVoices[id]
    }

    private fun share(exchange: HttpExchange, type: String?): Pair<Int, Any?> {
        val request = gson.fromJson(exchange.requestBody.reader().readText(), Map::class.java)
        val coverId = request["cover_id"] as? String ?: return 400 to error("cover_id is required")
        val cover = covers[coverId] ?: return 404 to error("Cover $coverId not found")
        if ((cover["result"] as Map<*, *>)["status"] != "READY") return 409 to error("Cover is not ready")
        val shortUrlId = UUID.randomUUID().toString().take(8)
        shares[shortUrlId] = coverId
        val now = stamp(Instant.now())
        val jwt = "$coverId.${type ?: request["type"]}.$shortUrlId"
        return 201 to mapOf("short_url_id" to shortUrlId, "jwt" to jwt, "created_at" to now, "updated_at" to now)
    }

    private fun stream(exchange: HttpExchange, shortUrlId: String) {
        if (shares[shortUrlId]?.let { covers[it] } == null) return exchange.reply(404, error("Share $shortUrlId not found"))
        exchange.reply(200, javaClass.classLoader.getResource("api/placeholder.mp4")!!.readBytes(), "video/mp4")
    }

    /** Lists the items as they stand, then moves each one status on: CREATED, PROCESSING (with its eta), READY. */
    private fun listAndAdvance(items: Collection<MutableMap<String, Any?>>): String {
        val listed = gson.toJson(items)
        items.forEach {
            @Suppress("UNCHECKED_CAST")
            val result = it["result"] as MutableMap<String, Any?>
            when (result["status"]) {
                "CREATED" -> result["status"] = "PROCESSING"
                "PROCESSING" -> result += mapOf("status" to "READY", "eta" to 0)
            }
        }
        return listed
    }

    private fun operation(name: String) = ledgerConfig.getAsJsonObject("operations")[name]?.asInt

    private fun pack(name: String) = ledgerConfig.getAsJsonObject("consumable_credits")[name]?.asInt

    private fun notFound() = 404 to error("Not found")

    private fun error(message: String) = mapOf("message" to message)

    private fun stamp(instant: Instant) =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC).format(instant)

    private fun text(resource: String) = javaClass.classLoader.getResource(resource)!!.readText()

    private fun HttpExchange.reply(status: Int, body: Any?, contentType: String = "application/json") {
        val bytes = when (body) {
            null -> ByteArray(0)
            is ByteArray -> body
            is String -> body.toByteArray()
            else -> gson.toJson(body).toByteArray()
        }
        responseHeaders.set("Content-Type", contentType)
        sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }
}

/** Starts the stand-in on the port given as the first argument (0: a free one), 8080 by default. */
fun main(args: Array<String>) {
    val standIn = CoverAIStandIn(args.firstOrNull()?.toInt() ?: 8080).start()
    println("CoverAI API stand-in listening on ${standIn.url} (app setting -Dvoicify.api.url=${standIn.url})")
    Thread.currentThread().join()
}
