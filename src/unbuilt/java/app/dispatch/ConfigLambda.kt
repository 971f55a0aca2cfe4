/*
 * Single-argument function object whose invoke switches on the kind fixed at construction and
 * casts its argument to whatever that branch needs. Branches range from constant results and
 * predicates to checking a device feature through the composition's Context, draining a statement
 * into a list, writing values into a popup controller, filling a keyframe spec up to 6000, and
 * rebuilding objects from saved lists. Any kind without its own branch falls to the last one,
 * which treats the argument as a list of two non-null Ints.
 */
package app.dispatch

import android.content.Context

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import app.ui.compose.fc_2
import app.ui.compose.j6_2
import app.ui.compose.w4_2

import app.coroutines2.f6_2

class ConfigLambda(val kind: Int) : bf.c_2 {
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                val composition = it as g2.t1_2

                // Gets the Context from the composition through the AndroidCompositionLocals
                // entry; devices that report the leanback feature get h_2.b, all others d_2.c.
                val context =
                    g2.b_2.y(composition, AndroidCompositionLocals_androidKt.b) as Context
                val hasLeanback = context.packageManager.hasSystemFeature("android.software.leanback")

                if (hasLeanback) h_2.b else d_2.c
            }
            1 -> true
            // True for every value except when field i equals 2.
            2 -> (it as l3.s_2).i != 2
            3 -> me.z_2.a
            // Returns the result of a single q0() call on the argument.
            4 -> (it as d7.c_2).q0()
            5 -> {
                val statement = it as d7.c_2
                // Calls q0() until it returns false, adding column 0 of each step narrowed from
                // Long to Int (upper 32 bits dropped), then passes the list to f6_2.a; if the
                // first q0() is false the list stays empty.
                val ids = oe.h_2<Int>()
                while (statement.q0()) {
                    ids.add(statement.getLong(0).toInt())
                }
                f6_2.a(ids)
            }
            6 -> {
                val popupController = it as r3.m0_2
                val focusedItem = popupController.b().m()
                // The upper 32 bits of the packed value from b().m() become the value for z_2.e,
                // and z_2.d is reset to 0.
                popupController.c(app.ui.compose.z_2.e, (focusedItem shr 32).toInt())
                popupController.c(app.ui.compose.z_2.d, 0.0f)
                me.z_2.a
            }
            // Kinds 7, 8 and 11 do the same thing, passing 0 to z3.v_2.e; kind 9 passes 1 instead,
            // and kinds 10 and 14 both call z3.v_2.f.
            7 -> {
                z3.v_2.e(it as z3.k_2, 0)
                me.z_2.a
            }
            8 -> {
                z3.v_2.e(it as z3.k_2, 0)
                me.z_2.a
            }
            9 -> {
                z3.v_2.e(it as z3.k_2, 1)
                me.z_2.a
            }
            10 -> {
                val subtitle = it as z3.k_2
                z3.v_2.f(subtitle)
                me.z_2.a
            }
            11 -> {
                z3.v_2.e(it as z3.k_2, 0)
                me.z_2.a
            }
            12 -> {
                w4_2.a
                me.z_2.a
            }
            13 -> {
                j6_2.a
                true
            }
            14 -> {
                val subtitle = it as z3.k_2
                z3.v_2.f(subtitle)
                me.z_2.a
            }
            15 -> {
                (it as z3.k_2).f(z3.t_2.w, me.z_2.a)
                me.z_2.a
            }
            16 -> me.z_2.a
            17 -> {
                val keyframes = it as w0.i0_2
                // The value steps up 90 per quarter in 300, then holds for 1200: 90 at 300 and
                // still 90 at 1500, 180 at 1800, and so on, until the 360 hold ends exactly at the
                // total of 6000. Only the keyframe at 300 gets f2.f0_2.b assigned to its b.
                keyframes.a = 6000
                run {
                    keyframes.a(
                        90.0f,
                        300
                    ).b = f2.f0_2.b
                    keyframes.a(
                        90.0f,
                        1500
                    )
                }
                keyframes.a(
                    180.0f,
                    1800
                )
                keyframes.a(
                    180.0f,
                    3000
                )
                keyframes.a(
                    270.0f,
                    3300
                )
                keyframes.a(
                    270.0f,
                    4500
                )
                keyframes.a(
                    360.0f,
                    4800
                )
                keyframes.a(
                    360.0f,
                    6000
                )
                me.z_2.a
            }
            18 -> {
                z3.t_2.l.a(it as z3.k_2, true)
                me.z_2.a
            }
            19 -> {
                fc_2.a
                me.z_2.a
            }
            // True for any argument that is not a c4.u_2, null included.
            20 -> it !is c4.u_2
            21 -> {
                // Formats a half-open interval, e.g. b = 2 and c = 5 gives "[2, 5)".
                val range = it as c4.r_2
                "[" + range.b + ", " + range.c + ')'
            }
            22 -> {
                val values = it as List<*>
                // Each of the four entries goes through the restorer held in c4.e0_2.h.U; the list
                // needs at least four elements or indexing throws.
                val restore = c4.e0_2.h.U as bf.c_2
                // false and null both mean "no value".
                fun restoreOrNull(value: Any?): c4.g0_2? =
                    if (value == false || value == null) null else restore.invoke(value) as c4.g0_2?
                c4.m0_2(
                    restoreOrNull(values[0]),
                    restoreOrNull(values[1]),
                    restoreOrNull(values[2]),
                    restoreOrNull(values[3])
                )
            }
            23 -> {
                val values = it as List<*>
                val item = values[1]
                // Element 1 holds the saved items, with false or null meaning none; element 0 is
                // the text, which must be non-null or !! throws.
                val restore = c4.e0_2.a
                val items = if (item == false || item == null) null
                    else (restore.U as bf.c_2).invoke(item) as List<*>?
                val text = values[0] as String?
                c4.g_2(items, text!!)
            }
            24 -> n4.l_2(it as Int)
            25 -> {
                val values = it as List<*>
                n4.p_2((values[0] as Number).toFloat(), (values[1] as Number).toFloat())
            }
            26 -> {
                val values = it as List<*>
                val startValue = values[0]
                o4.o_2.b
                val restore = c4.e0_2.q.T
                // Both ends go through c4.e0_2.q.T and are unwrapped with !!, so a null entry or a
                // null restored value throws.
                val start = (if (startValue != null) restore.invoke(startValue) as o4.o_2? else null)!!.a
                val endValue = values[1]
                val end = (if (endValue != null) restore.invoke(endValue) as o4.o_2? else null)!!.a
                n4.q_2(start, end)
            }
            27 -> g4.t_2(it as Int)
            28 -> n4.a_2(it as Float)
            else -> {
                val values = it as List<*>
                // Both elements must be non-null Ints, which are handed to c4.f0_2.b and wrapped
                // in c4.n0_2.
                val start = (values[0] as Int?)!!
                val end = (values[1] as Int?)!!
                c4.n0_2(c4.f0_2.b(start, end))
            }
        }
    }
}
