// A small working stand-in for the app's backend: the WordPress-style `wp-json/loop-redbull/v1`
// API, the tracking hit endpoint `collect` and the newsletter endpoint `art_resource.php`. It serves
// JSON (plus placeholder images and one HTML page) from a data folder and keeps what the app sends
// (program favourites, tracking hits, newsletter sign-ups) in memory. Only the JDK HTTP server and
// Moshi are used; it binds 127.0.0.1 only.
//
// Routes (paths relative to baseUrl; A = wp-json/loop-redbull/v1):
//   GET    A/events[?page&per_page&event_type]  data A/events.json, filtered by the event's "type"
//                                               and paged (per_page -1 or absent = all)
//   GET    A/events/{id}                        one event of A/events.json, 404 if unknown
//   GET    A/events/{id}/news                   news of A/news.json whose helper field "events"
//                                               lists the id (the field is not served), 404 if none
//   GET    A/news[?page&per_page]               A/news.json, paged
//   GET    A/glossary, A/glossary/{id}          A/glossary.json, or one item by id (404 if unknown)
//   POST   A/register-program-user              JSON body {"user_id","program_id"}: remembered
//   DELETE A/register-program-user?user_id&program_id   forgotten; both answer {"data": {...}}
//   GET    collect?...                          tracking hit: query parameters are recorded
//   POST   art_resource.php?sid=...             multipart/urlencoded field form_EMAIL: a valid
//                                               address is stored (200), otherwise 400
//   GET    anything else                        a file of the data folder: "<path>.json", else
//                                               "<path>.html", for extension-less paths (e.g.
//                                               A/events/101/faq -> data/A/events/101/faq.json,
//                                               en/privacy -> data/en/privacy.html), or the file
//                                               itself for other extensions (images/red.png,
//                                               pages/article.html). Unknown -> 404.
// In served JSON and HTML the placeholder {base} becomes baseUrl, so the data works on any port, and
// {year} becomes next year, so dates written with it stay in the future.
// In A/events.json, "related_events" may list event ids; they are expanded to those events
// (without their own features and related events).
package stubs.backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class Backend(val dataDir: File, port: Int = 0) {
    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
    private var executor: ExecutorService? = null
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val registrations = ConcurrentHashMap.newKeySet<Pair<String, String>>()
    private val hits = CopyOnWriteArrayList<Map<String, String>>()
    private val signups = CopyOnWriteArrayList<String>()

    /** Like `http://127.0.0.1:8080/`, with a trailing slash. */
    val baseUrl: String = "http://127.0.0.1:${server.address.port}/"

    private val nextYear = (java.time.LocalDate.now().year + 1).toString()

    /** Current program favourites as (user_id, program_id). */
    val programRegistrations: Set<Pair<String, String>> get() = registrations.toSet()

    /** Query parameters of every `collect` hit, in arrival order. */
    val trackingHits: List<Map<String, String>> get() = hits.toList()

    /** Every accepted newsletter address, in arrival order. */
    val newsletterSignups: List<String> get() = signups.toList()

    init {
        require(dataDir.isDirectory) { "data folder not found: ${dataDir.absolutePath}" }
        server.createContext("/") { ex -> handle(ex) }
    }

    fun start(): Backend {
        executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
        server.executor = executor
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
        executor?.shutdownNow()
    }

    private class Reply(val status: Int, val body: ByteArray, val type: String, val headers: Map<String, String> = emptyMap())

    private fun jsonReply(value: Any?, status: Int = 200, headers: Map<String, String> = emptyMap()) =
        Reply(status, json.toJson(value).toByteArray(), "application/json; charset=utf-8", headers)

    private fun error(status: Int, code: String, message: String) =
        jsonReply(mapOf("code" to code, "message" to message, "data" to mapOf("status" to status)), status)

    private fun notFound() = error(404, "rest_no_route", "No route was found matching the URL and request method.")

    private fun handle(ex: HttpExchange) {
        val reply = try {
            route(ex)
        } catch (e: Exception) {
            e.printStackTrace()
            error(500, "internal_error", e.toString())
        }
        println("[backend] ${ex.requestMethod} ${ex.requestURI} -> ${reply.status}")
        ex.responseHeaders.add("Content-Type", reply.type)
        reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        if (ex.requestMethod == "HEAD") {
            ex.sendResponseHeaders(reply.status, -1)
        } else {
            ex.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
            ex.responseBody.use { it.write(reply.body) }
        }
        ex.close()
    }

    private fun route(ex: HttpExchange): Reply {
        val path = ex.requestURI.path.removePrefix("/").removeSuffix("/")
        val query = parseParams(ex.requestURI.rawQuery)
        val method = ex.requestMethod
        val get = method == "GET" || method == "HEAD"
        val api = "wp-json/loop-redbull/v1/"
        val sub = if (path.startsWith(api)) path.removePrefix(api) else null
        val eventPath = sub?.let { Regex("events/(\\d+)(/news)?").matchEntire(it) }
        return when {
            sub == "events" -> if (get) events(query) else methodNotAllowed()
            eventPath != null && eventPath.groupValues[2].isEmpty() ->
                if (get) event(eventPath.groupValues[1].toLong()) else methodNotAllowed()
            eventPath != null -> if (get) eventNews(eventPath.groupValues[1].toLong(), query) else methodNotAllowed()
            sub == "news" -> if (get) news(query) else methodNotAllowed()
            sub == "glossary" -> if (get) load("${api}glossary")?.let { jsonReply(it) } ?: notFound() else methodNotAllowed()
            sub != null && sub.matches(Regex("glossary/\\d+")) -> if (get) glossaryItem(sub.substringAfter('/')) else methodNotAllowed()
            sub == "register-program-user" -> when (method) {
                "POST" -> register(ex, add = true, query)
                "DELETE" -> register(ex, add = false, query)
                else -> methodNotAllowed()
            }
            path == "collect" -> if (get || method == "POST") collect(query) else methodNotAllowed()
            path == "art_resource.php" -> if (method == "POST") newsletter(ex, query) else methodNotAllowed()
            get -> file(path)
            else -> methodNotAllowed()
        }
    }

    private fun methodNotAllowed() = error(405, "rest_no_route", "Method not allowed for this URL.")

    // ---- data access -------------------------------------------------------------------------

    /** Reads data/<path>.json with {base} replaced; numbers without fraction become Long. */
    private fun load(path: String): Any? {
        val file = File(dataDir, "$path.json")
        if (!file.isFile) return null
        return normalize(json.fromJson(file.readText().replace("{base}", baseUrl).replace("{year}", nextYear)))
    }

    private fun normalize(v: Any?): Any? = when (v) {
        is Double -> if (v == Math.rint(v) && Math.abs(v) < 9.0e15) v.toLong() else v
        is Map<*, *> -> v.entries.associate { (k, value) -> k as String to normalize(value) }
        is List<*> -> v.map(::normalize)
        else -> v
    }

    @Suppress("UNCHECKED_CAST")
    private fun Any?.asMap() = this as? Map<String, Any?>

    @Suppress("UNCHECKED_CAST")
    private fun Any?.asList() = this as? List<Any?> ?: emptyList()

    private fun idOf(item: Any?): String? = item.asMap()?.get("id")?.toString()

    /** Applies WordPress-style page/per_page (per_page -1 or absent = everything). */
    private fun paged(items: List<Any?>, query: Map<String, String>): Pair<List<Any?>, Map<String, String>>? {
        val page = query["page"]?.let { it.toIntOrNull() ?: return null } ?: 1
        val perPage = query["per_page"]?.let { it.toIntOrNull() ?: return null } ?: -1
        if (page < 1 || perPage == 0 || perPage < -1) return null
        val size = if (perPage == -1) maxOf(items.size, 1) else perPage
        val pages = (items.size + size - 1) / size
        val slice = items.drop((page - 1) * size).take(size)
        return slice to mapOf("X-WP-Total" to items.size.toString(), "X-WP-TotalPages" to pages.toString())
    }

    private fun badPaging() = error(400, "rest_invalid_param", "Invalid parameter(s): page, per_page")

    // ---- endpoints ---------------------------------------------------------------------------

    private fun allEvents(): Pair<Map<String, Any?>, List<Map<String, Any?>>> {
        val root = load("wp-json/loop-redbull/v1/events").asMap() ?: emptyMap()
        val raw = root["events"].asList().mapNotNull { it.asMap() }
        val byId = raw.associateBy { idOf(it) }
        val events = raw.map { e ->
            val related = e["related_events"] ?: return@map e
            e + ("related_events" to related.asList().mapNotNull { r ->
                (if (r is Map<*, *>) r.asMap() else byId[r.toString()])?.let { it - "features" - "related_events" }
            })
        }
        return root to events
    }

    private fun events(query: Map<String, String>): Reply {
        val (root, events) = allEvents()
        val type = query["event_type"]
        val filtered = events.filter { type == null || it["type"] == type }
        val (page, headers) = paged(filtered, query) ?: return badPaging()
        return jsonReply(root + ("events" to page), headers = headers)
    }

    private fun event(id: Long): Reply =
        allEvents().second.firstOrNull { idOf(it) == id.toString() }?.let { jsonReply(it) } ?: notFound()

    private fun newsFor(eventId: Long?): Map<String, Any?>? {
        val root = load("wp-json/loop-redbull/v1/news").asMap() ?: return null
        val items = root["news"].asList().mapNotNull { it.asMap() }
            .filter { n -> eventId == null || n["events"].asList().any { it.toString() == eventId.toString() } }
            .map { it - "events" }
        return root + ("news" to items)
    }

    private fun news(query: Map<String, String>): Reply {
        val root = newsFor(null) ?: return notFound()
        val (page, headers) = paged(root["news"].asList(), query) ?: return badPaging()
        return jsonReply(root + ("news" to page), headers = headers)
    }

    private fun eventNews(id: Long, query: Map<String, String>): Reply {
        val root = newsFor(id)
        if (root == null || root["news"].asList().isEmpty()) return notFound()
        val (page, headers) = paged(root["news"].asList(), query) ?: return badPaging()
        return jsonReply(root + ("news" to page), headers = headers)
    }

    private fun glossaryItem(id: String): Reply =
        load("wp-json/loop-redbull/v1/glossary").asMap()?.get("items").asList()
            .firstOrNull { idOf(it) == id }?.let { jsonReply(it) } ?: notFound()

    private fun register(ex: HttpExchange, add: Boolean, query: Map<String, String>): Reply {
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = if (text.isBlank()) emptyMap() else
            runCatching { json.fromJson(text).asMap() }.getOrNull()
                ?: return error(400, "rest_invalid_json", "Invalid JSON body.")
        fun field(name: String) = (body[name] ?: query[name])?.let { normalize(it).toString() }?.takeIf { it.isNotBlank() }
        val userId = field("user_id")
        val programId = field("program_id")
        if (userId == null || programId == null) {
            val missing = listOfNotNull("user_id".takeIf { userId == null }, "program_id".takeIf { programId == null })
            return error(400, "rest_missing_callback_param", "Missing parameter(s): ${missing.joinToString(", ")}")
        }
        if (add) registrations.add(userId to programId) else registrations.remove(userId to programId)
        return jsonReply(mapOf("data" to mapOf("user_id" to userId, "program_id" to programId)))
    }

    private fun collect(query: Map<String, String>): Reply {
        hits.add(query)
        // The measurement protocol answers with a transparent 1x1 GIF.
        val gif = "R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7"
        return Reply(200, java.util.Base64.getDecoder().decode(gif), "image/gif")
    }

    private fun newsletter(ex: HttpExchange, query: Map<String, String>): Reply {
        if (query["sid"].isNullOrBlank()) return Reply(400, "missing sid".toByteArray(), "text/plain; charset=utf-8")
        val contentType = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val body = ex.requestBody.readBytes()
        val fields = when {
            contentType.startsWith("multipart/form-data") -> parseMultipart(body, contentType)
            contentType.startsWith("application/x-www-form-urlencoded") -> parseParams(String(body, Charsets.UTF_8))
            else -> emptyMap()
        }
        val email = fields["form_EMAIL"]?.trim()
        if (email == null || !EMAIL.matches(email)) {
            return jsonReply(mapOf("status" to "error", "message" to "invalid or missing e-mail address"), 400)
        }
        signups.add(email)
        return jsonReply(mapOf("status" to "ok", "email" to email))
    }

    private fun file(path: String): Reply {
        if (path.split('/').any { it == ".." || it == "." }) return notFound()
        val root = dataDir.canonicalFile
        val direct = File(root, path)
        val target = when {
            path.isNotEmpty() && direct.extension.isNotEmpty() && direct.extension != "json" -> direct
            else -> listOf("$path.json", "$path.html").map { File(root, it) }.firstOrNull { it.isFile } ?: return notFound()
        }
        if (!target.isFile || !target.canonicalPath.startsWith(root.path + File.separator)) return notFound()
        val type = TYPES[target.extension] ?: "application/octet-stream"
        val bytes = if (type.contains("charset")) target.readText().replace("{base}", baseUrl).replace("{year}", nextYear).toByteArray() else target.readBytes()
        return Reply(200, bytes, type)
    }

    // ---- parsing helpers ---------------------------------------------------------------------

    private fun parseParams(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
            val key = pair.substringBefore('=')
            val value = if ('=' in pair) pair.substringAfter('=') else ""
            URLDecoder.decode(key, Charsets.UTF_8) to URLDecoder.decode(value, Charsets.UTF_8)
        }

    /** Text fields of a multipart/form-data body (files are not expected). */
    private fun parseMultipart(body: ByteArray, contentType: String): Map<String, String> {
        val boundary = contentType.substringAfter("boundary=", "").substringBefore(';').trim('"', ' ')
        if (boundary.isEmpty()) return emptyMap()
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val value = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            name to String(value.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        }.toMap()
    }

    private companion object {
        val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")
        val TYPES = mapOf(
            "json" to "application/json; charset=utf-8",
            "html" to "text/html; charset=utf-8",
            "css" to "text/css; charset=utf-8",
            "txt" to "text/plain; charset=utf-8",
            "png" to "image/png",
            "jpg" to "image/jpeg",
            "gif" to "image/gif",
        )
    }
}

/** Standalone start: -Dbackend.port (default 8080), -Dbackend.data (default stubs/backend/data). */
fun main(args: Array<String>) {
    val port = System.getProperty("backend.port")?.toIntOrNull() ?: 8080
    val data = File(System.getProperty("backend.data") ?: "stubs/backend/data")
    val backend = Backend(data, port).start()
    println("[backend] serving ${data.absolutePath} at ${backend.baseUrl}")
    Runtime.getRuntime().addShutdownHook(Thread { backend.stop() })
    Thread.currentThread().join()
}
