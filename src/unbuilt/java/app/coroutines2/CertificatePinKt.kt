/*
 * Builds a certificate pin string: the SHA-256 digest of the encoded public key is Base64-encoded
 * by hand, three bytes to four characters, with a one- or two-byte tail padded, and appended after
 * the "sha256/" prefix.
 */
package app.coroutines2

import app.support.xc_2
import java.security.cert.X509Certificate

/**
 * "sha256/" followed by the Base64 SHA-256 hash of the certificate's public key.
 */
val X509Certificate.sha256Pin: String
    get() {
        val builder = StringBuilder("sha256/")
        val encoded = publicKey.encoded
        val length = encoded.size
        xc_2.b(encoded.size.toLong(), 0L, length.toLong())
        val digest = dh.h_2(encoded.copyOfRange(0, length)).b("SHA-256").S
        val map = dh.a_2.a
        // Four output bytes per started group of three; for a 32-byte SHA-256 digest, (32 + 2) / 3
        // * 4 = 44 and end = 30, so the loop fills 40 and tail case 2 fills the last 4.
        val output = ByteArray((digest.size + 2) / 3 * 4)
        val end = digest.size - digest.size % 3
        var i = 0
        var o = 0
        while (i < end) {
            val b0 = digest[i].toInt()
            val b1 = digest[i + 1].toInt()
            val b2 = digest[i + 2].toInt()
            i += 3
            output[o] = map[(b0 and 0xff) shr 2]
            output[o + 1] = map[((b0 and 3) shl 4) or ((b1 and 0xff) shr 4)]
            output[o + 2] = map[((b1 and 0xf) shl 2) or ((b2 and 0xff) shr 6)]
            output[o + 3] = map[b2 and 0x3f]
            o += 4
        }
        // Encode the trailing one or two bytes and pad with '='.
        when (digest.size - end) {
            1 -> {
                val b0 = digest[i].toInt()
                output[o] = map[(b0 and 0xff) shr 2]
                output[o + 1] = map[(b0 and 3) shl 4]
                // 61 is ASCII '='; a lone tail byte yields two characters and two pads.
                output[o + 2] = 61
                output[o + 3] = 61
            }
            2 -> {
                val b0 = digest[i].toInt()
                val b1 = digest[i + 1].toInt()
                output[o] = map[(b0 and 0xff) shr 2]
                output[o + 1] = map[((b0 and 3) shl 4) or ((b1 and 0xff) shr 4)]
                output[o + 2] = map[(b1 and 0xf) shl 2]
                output[o + 3] = 61
            }
        }
        return builder.append(String(output, Charsets.UTF_8)).toString()
    }
