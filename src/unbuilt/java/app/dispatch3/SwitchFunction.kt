/*
 * Packs many unrelated one-argument functions into one class: the fixed kind passed to the
 * constructor picks a branch of invoke, and that branch casts its argument to the type it expects.
 * Branches cover character tests, parent lookups, offset calculations over a packed text state,
 * list-to-object conversion, span splitting, pruning of day-stamped set preferences,
 * text-processing activity queries and delegation to DAO loaders. Nothing is stored except kind,
 * so one instance can be called repeatedly. An argument of the wrong type fails with a
 * ClassCastException at the cast.
 */
package app.dispatch3

import app.dispatch.q1_2
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.lifecycle.r0_2
import c4.g0_2
import c4.l0_2
import co.brivedex.imis.core.database.cart.CartItemDao_Impl
import co.brivedex.imis.core.database.home.HomeSectionDao_Impl
import j6.f0_2
import j6.w_2
import n1.l1_2
import prefs.DailyPrefs
import z3.t_2

/** Single-argument function whose behaviour is selected by [kind]. */
class SwitchFunction(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * The DailyPrefs argument is ignored; this constructor always selects the preference-pruning
     * branch, case 20.
     */
    constructor(source: DailyPrefs) : this(20)

    /**
     * Any kind outside 0..28 reaches the else branch, so an unexpected kind loads home sections
     * instead of failing.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val ch = o as Char
                return ch == 'T' || ch == 't'
            }
            1 -> return (o as Char) == ':'
            2 -> return (o as Char) == ':'
            3 -> {
                val ch = o as Char
                // True only for '0'..'9', since ':' is the character right after '9'.
                return !('0' > ch || ch >= ':')
            }
            4 -> {
                val extras = o as f6.c_2
                val handle = r0_2.b(extras)
                return m6.b_2(handle)
            }
            5 -> {
                val options = o as f0_2
                options.c = true
                return Unit
            }
            6 -> {
                val destination = o as w_2
                val parent = destination.U
                // The parent is returned only when its X.b equals the destination's T.a; otherwise
                // the result is null, including when there is no parent.
                return if (parent != null && parent.X.b == destination.T.a) parent else null
            }
            7 -> {
                val destination = o as w_2
                val parent = destination.U
                return if (parent != null && parent.X.b == destination.T.a) parent else null
            }
            8 -> {
                val destination = o as w_2
                return destination.T.a
            }
            9 -> {
                o as l0_2
                return Unit
            }
            10 -> {
                o as h4.y_2
                return Unit
            }
            11 -> {
                val state = o as y1.f0_2
                val text = state.g.T
                // Only the low 32 bits of f are used, for example f = 0x0000000500000003 gives 3.
                val cursor = (state.f and 0xffffffffL).toInt()
                val offset: Int
                if (cursor > 0) {
                    val emoji = n1.n0_2.s()
                    if (emoji == null) {
                        // Steps back one code point, so a surrogate pair counts as two chars: in
                        // "a😀" with cursor 3 the offset is 1.
                        offset = if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                    } else {
                        // A non-negative index from this lookup is used directly, and a negative
                        // one falls back to the code-point step.
                        val found = emoji.b(text, cursor - 1)
                        offset = if (found < 0) {
                            if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                        } else {
                            found
                        }
                    }
                } else {
                    offset = -1
                }
                if (offset != -1) {
                    // The distance back from the cursor goes first with 0 second; in the "a😀"
                    // example this gives (2, 0), and cases 12, 14 and 16 put a forward distance
                    // second instead.
                    return h4.e_2((state.f and 0xffffffffL).toInt() - offset, 0)
                }
                return null
            }
            12 -> {
                val state = o as y1.f0_2
                val text = state.g.T
                val next = n1.n0_2.o((state.f and 0xffffffffL).toInt(), text)
                if (next != -1) {
                    return h4.e_2(0, next - (state.f and 0xffffffffL).toInt())
                }
                return null
            }
            13 -> {
                val state = o as y1.f0_2
                val number = state.e()
                if (number != null) {
                    return h4.e_2((state.f and 0xffffffffL).toInt() - number.toInt(), 0)
                }
                return null
            }
            14 -> {
                val state = o as y1.f0_2
                val number = state.d()
                if (number != null) {
                    return h4.e_2(0, number.toInt() - (state.f and 0xffffffffL).toInt())
                }
                return null
            }
            15 -> {
                val state = o as y1.f0_2
                val number = state.c()
                if (number != null) {
                    return h4.e_2((state.f and 0xffffffffL).toInt() - number.toInt(), 0)
                }
                return null
            }
            16 -> {
                val state = o as y1.f0_2
                val number = state.b()
                if (number != null) {
                    return h4.e_2(0, number.toInt() - (state.f and 0xffffffffL).toInt())
                }
                return null
            }
            17 -> {
                val list = o as List<*>
                // Expects a Float at index 0 and a Boolean at index 1, where true selects
                // Vertical.
                val orientation = if (list[1] as Boolean) q1_2.Vertical else q1_2.Horizontal
                val initial = list[0] as Float
                return l1_2(orientation, initial)
            }
            18 -> {
                val range = o as c4.e_2
                val item = range.a
                if (item is c4.m_2) {
                    val styles = item.b()
                    // Splits only when at least one of the four style fields is set; otherwise the
                    // range is returned alone.
                    if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                        // Falls back to a fresh g0_2 when the styles have no a value.
                        val linkStyle = (range.a as c4.m_2).b()?.a ?: g0_2()
                        return listOf(range, c4.e_2(range.b, range.c, linkStyle))
                    }
                }
                return listOf(range)
            }
            // Calls f with t_2.z and Unit, then returns Unit.
            19 -> {
                (o as z3.k_2).f(t_2.z, Unit)
                return Unit
            }
            20 -> {
                val preferences = o as t5.b_2
                val counterKey = DailyPrefs.counterKey
                var count = 0L
                for (entry in preferences.a().entries) {
                    // Entries whose value is not a Set are left untouched by the loop.
                    if (entry.value is Set<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val key = entry.key as t5.d_2<Set<String>>
                        val value = entry.value as Set<*>
                        // A set that contains today's key is cut down to just that key and
                        // counted, and any other set entry is removed. For example, with three
                        // sets where two contain today, two are rewritten, one is deleted and the
                        // counter becomes 2.
                        val today = DailyPrefs.dayKey(System.currentTimeMillis())
                        if (value.contains(today)) {
                            preferences.e(key, java.util.Set.of(today))
                            count += 1L
                            continue
                        }
                        preferences.d(key)
                    }
                }
                // With no surviving sets the counter key is deleted rather than stored as zero.
                if (count == 0L) {
                    preferences.d(counterKey)
                } else {
                    preferences.e(counterKey, count)
                }
                return null
            }
            21 -> {
                val context = o as Context
                val list = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0
                )
                val result = ArrayList<ResolveInfo>(list.size)
                for (i in 0 until list.size) {
                    val info = list[i]
                    // The app's own activities are kept without checks; others must be exported
                    // and, if they name a permission, that permission must be granted, where 0 is
                    // PERMISSION_GRANTED.
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo: ActivityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue
                        }
                    }
                    result.add(info)
                }
                return result
            }
            // Cases 22 to 25 pass the d7.a_2 argument to a CartItemDao_Impl method and return
            // whatever that method returns.
            22 -> return CartItemDao_Impl.loadCartItems(o as d7.a_2)
            23 -> return CartItemDao_Impl.loadCartCount(o as d7.a_2)
            24 -> return CartItemDao_Impl.loadCartTotal(o as d7.a_2)
            25 -> return CartItemDao_Impl.clearCart(o as d7.a_2)
            // Only checks the type and returns the same object, whereas case 28 returns the
            // argument without any cast.
            26 -> return o as o8.g_2
            27 -> return p2.d_2(o as Map<*, *>)
            28 -> return o
            else -> return HomeSectionDao_Impl.loadHomeSections(o as d7.a_2)
        }
    }
}
