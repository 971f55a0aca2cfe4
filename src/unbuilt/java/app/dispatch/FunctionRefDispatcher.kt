/*
 * Two-argument function reference whose kind picks the target, with S as the receiver. Kind 0
 * starts g2_2, built from S and the first argument's a, through tf.x.y on S.t0.c(); any other kind
 * passes the first argument and the second argument as an Int to S.b. Both return the unit value.
 */
package app.dispatch

class FunctionRefDispatcher(
    caseId: Int,
    lambdaInstance: Any?,
    owner: Class<*>,
    owningMethodSignature: String,
    owningMethodsSignature: String,
    flags: Int,
    val kind: Int
) : kotlin.jvm.internal.a_2(caseId, flags, owner, lambdaInstance, owningMethodSignature, owningMethodsSignature), bf.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> {
                val activity = p1 as o4.q_2
                val lambdaInst = S as j2_2
                tf.x.y(lambdaInst.t0.c(), null, null, g2_2(lambdaInst, activity.a, null, 2), 3)
                me.z_2.a
            }
            else -> {
                val root = p1 as g2.n_2
                val composer = (p2 as Number).toInt()
                val lambdaInstance = S as o2.c_2
                lambdaInstance.b(root, composer)
                me.z_2.a
            }
        }
}
