/*
 * Implements many single-argument functions in one class: invoke switches on kind and casts its
 * argument to the type that case expects, so a wrong argument type throws ClassCastException. The
 * two secondary constructors ignore their arguments and fix kind at 3 and 4.
 */
package app.decode

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.r0_2
import co.brivedex.imis.feature.home.ui.IndexedListSupplier
import co.brivedex.imis.feature.productdetail.data.mapper.mapFeatureMatch
import app.support.xf_2
import i1.v0_2
import j6.w_2
import jg.m_2
import jg.q_2
import kf.j
import kg.u_2
import util.collections.r_2
import v0.k0_2
import v0.p_2
import wb.y0_2
import z3.k_2

/**
 * Single-argument lambdas merged into one class; [kind] selects the body that runs.
 */
class LambdaDispatch(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * index and owner are unused; the instance always runs case 3.
     */
    constructor(index: Int, owner: g1.o_2) : this(3)

    /**
     * owner is unused; the instance always runs case 4, which throws.
     */
    constructor(owner: o4.e_2) : this(4)

    override operator fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as Context).resources.displayMetrics.density

        // Cases 1, 3, 6 and 7 only check the argument's type by casting, then return a constant.
        1 -> {
            value as Int
            null
        }

        2 -> {
            // Expects at least two numeric elements; each is truncated to Int.
            val list = value as List<*>
            g1.y_2((list[0] as Number).toInt(), (list[1] as Number).toInt())
        }

        3 -> {
            value as v0_2
            Unit
        }

        4 -> throw y0_2.d(value)

        5 -> {
            val list = value as List<*>
            h1.z_2((list[0] as Number).toInt(), (list[1] as Number).toInt())
        }

        6 -> {
            value as Int
            r_2.S
        }

        7 -> {
            value as Int
            -1
        }

        8 -> mapFeatureMatch(value as j)

        9 -> {
            val list = value as List<*>
            val index = list[0] as Int
            val offset = list[1] as Float
            j1.b_2(index, offset, IndexedListSupplier(2, list))
        }

        // Unwraps one ContextWrapper level; a plain Context gives null. Cases 11 and 13 do the
        // same.
        10 -> (value as Context).let { if (it is ContextWrapper) it.baseContext else null }

        11 -> (value as Context).let { if (it is ContextWrapper) it.baseContext else null }

        12 -> {
            value as f6.c_2
            j6.o_2()
        }

        13 -> (value as Context).let { if (it is ContextWrapper) it.baseContext else null }

        14 -> (value as Context).let { it as? Activity }

        15 -> (value as w_2).U

        16 -> {
            val destination = value as w_2
            if (destination is j6.y_2) {
                val state = destination.X
                state.o(state.b)
            } else {
                null
            }
        }

        17 -> {
            (value as j6.f0_2).b = true
            Unit
        }

        // The result lies in 65536..Int.MAX_VALUE, since 2147418112 + 65536 = 2147483648 and
        // nextInt excludes its bound.
        18 -> ef.d_2.T.a().nextInt(2147418112) + 65536

        19 -> value == null

        20 -> {
            val builder = value as gg.a_2
            // Registers five names, each with a q_2 around jg.o_2(0) through jg.o_2(4) in order.
            gg.a_2.a(builder, "JsonPrimitive", q_2(jg.o_2(0)))
            gg.a_2.a(builder, "JsonNull", q_2(jg.o_2(1)))
            gg.a_2.a(builder, "JsonLiteral", q_2(jg.o_2(2)))
            gg.a_2.a(builder, "JsonObject", q_2(jg.o_2(3)))
            gg.a_2.a(builder, "JsonArray", q_2(jg.o_2(4)))
            Unit
        }

        21 -> {
            val entry = value as Map.Entry<*, *>
            val key = entry.key as String
            val element = entry.value as m_2
            val builder = StringBuilder()
            // Result is the key as written by u_2.a, a colon, then the element's toString.
            u_2.a(key, builder)
            builder.append(':').append(element).toString()
        }

        22 -> k6.a_2(r0_2.b(value as f6.c_2))

        23 -> {
            value as p_2
            k0_2.d(w0.d_2.r(700, 6, null), 2)
        }

        // Each element is cast to w_2, so a mismatched element throws; the case itself returns
        // null.
        24 -> {
            val destination = ((value as p_2).c() as j6.j).T as k6.h_2
            val iterator = xf_2.b(destination).iterator()
            while (iterator.hasNext()) {
                iterator.next() as w_2
            }
            null
        }

        25 -> {
            value as p_2
            k0_2.e(w0.d_2.r(700, 6, null), 2)
        }

        26 -> (value as j6.j).X

        27 -> {
            (value as k_2).f(z3.t_2.e, Unit)
            Unit
        }

        // Any kind outside 0..28 falls to else, which runs the same check.
        28 -> (value as Char) == '-'

        else -> (value as Char) == '-'
    }
}
