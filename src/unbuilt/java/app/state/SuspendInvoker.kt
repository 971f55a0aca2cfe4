/*
 * Wraps two suspending handler calls as three-argument lambdas whose third argument is the
 * Continuation. invoke builds a fresh instance bound to the handler and runs invokeSuspend from
 * label 0. invokeSuspend sets label to 1 before calling the handler, so a later resume lands in
 * the label 1 branch. Variant 0 keeps its handler from construction and ignores the first two
 * arguments; variant 1 takes the handler from the first argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.state

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda of arity three. Variant 0 runs [FlowCompletionHandler.handleCompletion] on the
 * captured handler; variant 1 runs [ToggleHandler.handleToggle] on the received handler.
 */
class SuspendInvoker : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    var label: Int = 0
    val variant: Int
    var target: Any? = null

    /**
     * The arity argument goes to the superclass as given, while variant is always 1.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        variant = 1
    }

    constructor(handler: FlowCompletionHandler, completion: Continuation<Any?>?) : super(3, completion) {
        variant = 0
        target = handler
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (variant) {
            // The first two arguments are ignored; only the Continuation is used.
            0 -> SuspendInvoker(target as FlowCompletionHandler, p3 as Continuation<Any?>)
                .invokeSuspend(Result.success(Unit))
            else -> {
                val invoker = SuspendInvoker(3, p3 as Continuation<Any?>)
                invoker.target = p1
                invoker.invokeSuspend(Result.success(Unit))
            }
        }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        label = 1
                        // A COROUTINE_SUSPENDED return is passed up; any other result is dropped
                        // and Unit is returned, the same as after a resume.
                        if (FlowCompletionHandler.handleCompletion(target as FlowCompletionHandler, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        label = 1
                        // Whatever handleToggle returns, including COROUTINE_SUSPENDED, is
                        // returned as it is, so the handler's own result becomes this lambda's
                        // result.
                        return ToggleHandler.handleToggle(target as ToggleHandler, this)
                    }
                    1 -> {
                        result.throwOnFailure()
                        // On resume, the value passed in is the result; throwOnFailure above has
                        // already rethrown any failure.
                        return result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
