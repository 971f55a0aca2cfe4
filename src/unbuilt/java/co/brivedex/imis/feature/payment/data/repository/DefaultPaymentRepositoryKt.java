package co.brivedex.imis.feature.payment.data.repository;

import jg.d0_2;
import jg.m_2;
import jg.n_2;
import jg.w_2;

import kf.q_2;
import kf.x;

/**
 * Lenient readers for loosely typed JSON values, turning unexpected shapes into defaults instead
 * of throwing.
 */
public final class DefaultPaymentRepositoryKt {

    // Int value of a primitive element, parsing its text if needed; 0 otherwise.
    static final int toIntOrZero(m_2 element) {
        // JSON null reads as 0, not as an error.
        if (element instanceof w_2) {
            return 0;
        }
        // Objects and arrays read as 0.
        if (!(element instanceof d0_2)) {
            return 0;
        }
        d0_2 primitive = (d0_2) element;
        Integer integer = n_2.e(primitive);
        if (integer != null) {
            return integer;
        }
        // Falls back to parsing the text, so a quoted number such as "12" still gives 12;
        // non-numeric text like "abc" gives 0.
        String content = n_2.c(primitive);
        Integer parsed = content != null ? x.p(content) : null;
        return parsed != null ? parsed : 0;
    }

    // Text of a primitive element, or null when it is missing or blank.
    static final String toTextOrNull(m_2 element) {
        if (element instanceof w_2) {
            return null;
        }
        if (!(element instanceof d0_2)) {
            return null;
        }
        String content = n_2.c((d0_2) element);
        // Blank text such as "  " is treated the same as missing.
        if (content == null || q_2.C(content)) {
            return null;
        }
        return content;
    }
}
