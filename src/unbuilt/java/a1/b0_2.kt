package a1

class b0_2(completion: qe.c_2?) : se.c_2(completion) {

    @JvmField var S: l3.h0_2? = null
    @JvmField var T: kotlin.jvm.internal.z_2? = null
    @JvmField var U: Any? = null
    @JvmField var V: Int = 0

    // Stores the result, flags the label as resumed and re-enters the suspending function.
    public override fun invokeSuspend(result: Any?): Any? {
        U = result
        V = V or Int.MIN_VALUE
        // The high bit on V marks this continuation as resumed, so h0_2.a reuses it instead of
        // creating a new frame.
        return h0_2.a(null, 0L, this)
    }
}
