package a1

class c0_2(completion: qe.c_2?) : se.c_2(completion) {

    @JvmField var S: l3.s_2? = null
    @JvmField var T: kotlin.jvm.internal.a0_2? = null
    @JvmField var U: kotlin.jvm.internal.w_2? = null
    @JvmField var V: Any? = null
    @JvmField var W: Int = 0

    // Stores the result, flags the label as resumed and re-enters the suspending function.
    public override fun invokeSuspend(result: Any?): Any? {
        V = result
        // The high bit on W marks the label as resumed, so h0_2.b picks up this frame and
        // continues from its saved fields.
        W = W or Int.MIN_VALUE
        return h0_2.b(null, 0L, this)
    }
}
