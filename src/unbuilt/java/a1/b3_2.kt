package a1

class b3_2(completion: qe.c_2?) : se.c_2(completion) {

    @JvmField var S: kotlin.jvm.internal.a0_2? = null
    @JvmField var T: Any? = null
    @JvmField var U: Int = 0

    // Stores the result, flags the label as resumed and re-enters the suspending function.
    public override fun invokeSuspend(result: Any?): Any? {
        T = result
        // The high bit on U marks the label as resumed, so d3_2.g continues from the saved state.
        U = U or Int.MIN_VALUE
        return d3_2.g(null, null, this)
    }
}
