/*
 * Runs one of five suspending bodies, chosen by S, as a resumable state machine. U is the resume
 * label and T keeps the one value that must survive a suspension. invoke creates a fresh instance
 * through create, copying W, V and X, and for kinds 0 and 4 storing its first argument in T, then
 * starts it at label 0. Kinds 1 to 3 build a press from the packed V and emit it through the
 * source in X, and kind 3 also emits the matching release. Kind 0 suspends on w0.d_2.e toward
 * logic.g(V), and kind 4 passes text, V and a classifier to a helper.
 */
package a1

import android.view.textclassifier.TextClassifier

// Two-argument suspending body selected by S; T holds the resumed state and U the label.
class b2_2 : se.i_2, bf.e_2 {

    /**
     * Holds the value needed after a resume: the argument given to invoke for kinds 0 and 4, or
     * the pending state, press or release for kinds 1 to 3.
     */
    @JvmField var T: Any? = null
    /**
     * Starts at 0 for a new instance. Each body sets it just before a call that may return the
     * suspended marker, and any label past the body's last one throws IllegalStateException.
     */
    @JvmField var U: Int = 0
    /**
     * Selects the body. It is fixed at construction and carried over by create.
     */
    @JvmField val S: Int
    @JvmField val W: Any?
    @JvmField val X: Any?
    @JvmField val V: Long

    /**
     * Always builds kind 4. Its argument order differs from the general constructor, which create
     * relies on when rebuilding this kind.
     */
    constructor(packedValue: Long, text: CharSequence?, completion: qe.c_2?, helper: y1.n_2?) : super(2, completion) {
        S = 4
        W = helper
        X = text
        V = packedValue
    }

    /**
     * Used for kinds 0 to 3, with kind passed straight into S.
     */
    constructor(target: Any?, packedValue: Long, extra: Any?, completion: qe.c_2?, kind: Int) : super(2, completion) {
        S = kind
        W = target
        V = packedValue
        X = extra
    }

    /**
     * Returns a new instance rather than reusing this one, so every invoke starts with U at 0 and
     * T holding only what is set here.
     */
    override fun create(value: Any?, completion: qe.c_2?): qe.c_2 {
        when (S) {
            0 -> {
                val logic = W as r2_2?
                val ref = X as kotlin.jvm.internal.x?
                val lambda = b2_2(logic, V, ref, completion, 0)
                // Kind 0 keeps the invoke argument so the body can read it as the scope.
                lambda.T = value
                return lambda
            }

            1 -> {
                val pressState = W as g2.d1_2?
                val interactionSource = X as c1.k_2?
                return b2_2(pressState, V, interactionSource, completion, 1)
            }

            2 -> {
                val node = W as y0.g_2?
                val interactionSource = X as c1.k_2?
                return b2_2(node, V, interactionSource, completion, 2)
            }

            3 -> {
                val node = W as y0.r_2?
                val interactionSource = X as c1.k_2?
                return b2_2(node, V, interactionSource, completion, 3)
            }

            else -> {
                val helper = W as y1.n_2?
                val text = X as CharSequence?
                val lambda = b2_2(V, text, completion, helper)
                lambda.T = value
                return lambda
            }
        }
    }

    /**
     * Each call builds its own instance and runs it from label 0. The result is either the
     * suspended marker or the body's finished value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as qe.c_2?) as b2_2).invokeSuspend(me.z_2.a)

    public override fun invokeSuspend(result: Any?): Any? {
        when (S) {
            0 -> {
                val suspended = re.a_2.COROUTINE_SUSPENDED
                val state = U
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    fb.a0_2.b(result)
                } else {
                    fb.a0_2.b(result)
                    val logic = W as r2_2
                    val scope = T as p2_2?
                    val target = logic.g(V)
                    val ref = X as kotlin.jvm.internal.x?
                    val step = k0_2(ref, logic, scope, 1)
                    // The label is set before the call so that a resume after suspension takes the
                    // state-1 path and returns, instead of starting the call again.
                    U = 1
                    if (w0.d_2.e(0.0f, target, null, step, this, 12) === suspended) {
                        return suspended
                    }
                }
                return me.z_2.a
            }

            1 -> {
                val interactionSource = X as c1.k_2?
                val pressState = W as g2.d1_2
                val suspended = re.a_2.COROUTINE_SUSPENDED
                val state = U
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        val press = T as c1.m_2?
                        fb.a0_2.b(result)
                        pressState.setValue(press)
                        return me.z_2.a
                    }
                    // A resume at label 1 finds the press state in T, clears it, and then
                    // continues to emit the new press.
                    val heldState = T as g2.d1_2
                    fb.a0_2.b(result)
                    heldState.setValue(null)
                } else {
                    fb.a0_2.b(result)
                    val previous = pressState.getValue() as c1.m_2?
                    if (previous != null) {
                        val cancel = c1.l_2(previous)
                        // With no source, both emissions are skipped, but the press state is still
                        // cleared and then set to the new press.
                        if (interactionSource != null) {
                            // The press state is parked in T because locals are lost if the call
                            // suspends.
                            T = pressState
                            U = 1
                            if (interactionSource.b(cancel, this) === suspended) {
                                return suspended
                            }
                        }
                        pressState.setValue(null)
                    }
                }
                val press = c1.m_2(V)
                if (interactionSource != null) {
                    T = press
                    U = 2
                    if (interactionSource.b(press, this) === suspended) {
                        return suspended
                    }
                }
                // The state is updated only after the emission finishes, so observers never see a
                // press that has not been sent.
                pressState.setValue(press)
                return me.z_2.a
            }

            2 -> {
                val node = W as y0.g_2
                val suspended = re.a_2.COROUTINE_SUSPENDED
                val state = U
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        val press = T as c1.m_2?
                        fb.a0_2.b(result)
                        node.t0_3 = press
                        return me.z_2.a
                    }
                    fb.a0_2.b(result)
                } else {
                    fb.a0_2.b(result)
                    // When node.S0() returns true, the body first suspends on tf.x.l with y0.s_2.a
                    // and only then builds the press.
                    if (node.S0()) {
                        val delay = y0.s_2.a
                        U = 1
                        if (tf.x.l(delay, this) === suspended) {
                            return suspended
                        }
                    }
                }
                val press = c1.m_2(V)
                // Unlike kind 1, the source is cast as non-null, so a null X throws here.
                val interactionSource = X as c1.k_2
                T = press
                U = 2
                if (interactionSource.b(press, this) === suspended) {
                    return suspended
                }
                // The press is recorded on the node only after it has been emitted, whether that
                // happens directly or on a label-2 resume.
                node.t0_3 = press
                return me.z_2.a
            }

            3 -> {
                val interactionSource = X as c1.k_2
                val suspended = re.a_2.COROUTINE_SUSPENDED
                val state = U
                var release: c1.n_2? = null
                run block@{
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                fb.a0_2.b(result)
                                return me.z_2.a
                            }
                            // A resume at label 2 takes the release saved before the suspension
                            // and skips straight to emitting it.
                            release = T as c1.n_2?
                            fb.a0_2.b(result)
                            return@block
                        }
                        fb.a0_2.b(result)
                    } else {
                        fb.a0_2.b(result)
                        // If the node holds a non-null z0, the body suspends on it through tf.x.j
                        // before emitting anything.
                        val job = (W as y0.r_2).z0
                        if (job != null) {
                            U = 1
                            if (tf.x.j(job, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    val press = c1.m_2(V)
                    // The release is built from the same press object, so both emissions refer to
                    // one press.
                    release = c1.n_2(press)
                    T = release
                    U = 2
                    if (interactionSource.b(press, this) === suspended) {
                        return suspended
                    }
                }
                // T is cleared before the final emission because nothing is needed after label 3
                // except finishing.
                T = null
                U = 3
                if (interactionSource.b(release, this) === suspended) {
                    return suspended
                }
                return me.z_2.a
            }

            else -> {
                val suspended = re.a_2.COROUTINE_SUSPENDED
                val state = U
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    fb.a0_2.b(result)
                } else {
                    fb.a0_2.b(result)
                    // T holds the argument given to invoke, stored by create for this kind.
                    val classifier = T as TextClassifier?
                    val helper = W as y1.n_2?
                    val text = X as CharSequence?
                    U = 1
                    if (y1.n_2.a(helper, text, V, classifier, this) === suspended) {
                        return suspended
                    }
                }
                return me.z_2.a
            }
        }
    }
}
