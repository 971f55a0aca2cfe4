/*
 * Returns a g_2 decoder for SVG requests and otherwise null.
 */
package app.decode

import d9.m_2
import app.decode.a_2
import app.decode.c_2
import app.decode.g_2
import app.image.i_2
import app.image.j

class SvgAwareDecoderFactory : i_2 {
    @JvmField val mode: c_2 = c_2.S

    @JvmField val callback: (Any?) -> Any? = g_2.g

    @JvmField val primaryFlag: Boolean = true

    @JvmField val secondaryFlag: Boolean = true

    override fun a(request: s8.i_2, options: m_2): j? {
        // Without the SVG mime type, fall back to sniffing the content.
        if (request.b != "image/svg+xml") {
            val source = request.a.p0()
            // Sniffing needs both tests: k0 at 0 against a_2.b must be true and a0 for a_2.a must
            // not return -1; either failing yields null.
            if (!source.k0(0L, a_2.b) || source.a0(a_2.a) == -1L) {
                return null
            }
        }
        return g_2(request.a, options, mode, callback, primaryFlag, secondaryFlag)
    }
}
