package a1

import kotlin.coroutines.coroutineContext

object e3_2 {
    @JvmField
    val a = f_2(3)

    /** Waits until no pointer of the current event is still pressed. */
    @JvmStatic
    suspend fun a(scope: l3.h0_2, pass: l3.m_2) {
        // Starts from the scope's current event, so if nothing is pressed it returns without
        // waiting.
        var event: l3.l_2 = scope.X.l0
        // Events are read again in the given pass until every pointer is up.
        while ((event.a as List<*>).any { (it as l3.s_2).d }) event = scope.c(pass)
    }

    /** Runs [block] in the pointer event scope together with the caller's coroutine context. */
    @JvmStatic
    suspend fun b(scope: l3.v_2, block: Function2<Any?, Any?, Any?>) {
        // The caller's context is captured here, before the handler is installed on the scope.
        val context = coroutineContext
        (scope as l3.i0_2).N0(y0_2(context, block, null))
    }
}
