/*
 * Returns false only for exactly "GET" or "HEAD"; comparison is case-sensitive.
 */
package app.coroutines2

fun permitsRequestBody(method: String): Boolean = method != "GET" && method != "HEAD"
