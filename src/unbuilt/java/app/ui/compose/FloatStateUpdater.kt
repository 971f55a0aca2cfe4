/*
 * Runs as a suspend lambda that takes a coroutine scope: each invoke builds a fresh copy through
 * create and runs invokeSuspend on it. The body turns value.c into a key through d2.r_2.a.a and
 * calls repository.progress.f with it, suspending if that call does. kind only picks the value
 * copied into the new instance; invokeSuspend never reads it.
 */
package app.ui.compose

class FloatStateUpdater(
    val repository: BackPressCallback,
    val value: c.a_2,
    completion: qe.c_2<*>?,
    val kind: Int
) : se.i_2(2, completion as qe.c_2<Any?>?), bf.e_2<Any?, Any?, Any?> {
    override fun create(arg: Any?, completion: qe.c_2<*>): qe.c_2<me.z_2> {
        return when (kind) {
            0 -> {
                FloatStateUpdater(repository, value, completion, 0)
            }
            else -> {
                FloatStateUpdater(repository, value, completion, 1)
            }
        }
    }

    override operator fun invoke(arg1: Any?, arg2: Any?): Any? {
        val scope = arg1 as tf.v_2
        val completion = arg2 as qe.c_2<*>
        return when (kind) {
            0 -> {
                (create(scope, completion) as FloatStateUpdater).invokeSuspend(me.z_2.a)
            }
            else -> {
                (create(scope, completion) as FloatStateUpdater).invokeSuspend(me.z_2.a)
            }
        }
    }

    var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = re.a_2.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                fb.a0_2.b(result)
                val flow = repository.progress
                val flowValue = value.c
                val prefKey = d2.r_2.a.a(flowValue)
                val key = prefKey
                // state moves to 1 before the call, so a resumption lands in the branch that only
                // checks the result and returns me.z_2.a.
                state = 1
                if (flow.f(key, this) == suspended) return suspended
            }
            1 -> {
                fb.a0_2.b(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return me.z_2.a
    }
}
