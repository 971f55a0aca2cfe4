package co.brivedex.imis.feature.markets.data.repository

import java.util.Locale

import jg.d0_2
import jg.m_2
import jg.n_2

/**
 * Returns false for a null receiver or when conversion throws; otherwise tries a boolean, then a
 * number (nonzero is true), then the text "1", "yes" or "true", ignoring case.
 */
fun m_2?.asBoolean(): Boolean {
    val dto: d0_2 = this?.runCatching { n_2.h(this) }?.getOrNull() ?: return false
    n_2.b(dto)?.let { return it }
    n_2.e(dto)?.let { return it.toInt() != 0 }
    return when (dto.b().lowercase(Locale.ROOT)) {
        "1", "yes", "true" -> true
        else -> false
    }
}
