/*
 * Continuation frame for a suspending call to h0_2.d: the fields keep locals across suspension,
 * and each resume stores the result, sets the sign bit of stateFlags to mark re-entry, then calls
 * h0_2.d again with this frame.
 */
package app.dispatch

class FlingContinuation2(completion: qe.c_2) : se.c_2(completion) {
    @JvmField
    var callback: bf.c_2? = null
    @JvmField
    var animationSpec: l3.h0_2? = null
    @JvmField
    var orientation: q1_2? = null
    @JvmField
    var decaySpec: l3.h0_2? = null
    @JvmField
    var ref: kotlin.jvm.internal.z_2? = null
    @JvmField
    var pendingResult: Any? = null
    @JvmField
    var stateFlags: Int = 0
    override fun invokeSuspend(arg: Any?): Any? {
        pendingResult = arg
        stateFlags = stateFlags or Int.MIN_VALUE
        return h0_2.d(null, 0L, null, this)
    }
}
