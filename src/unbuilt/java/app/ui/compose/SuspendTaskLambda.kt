/*
 * Runs a one-argument suspend lambda whose kind picks both the receiver type and the body run by
 * invokeSuspend. Kind 0 waits on a SharingState, kind 1 deletes migrated SharedPreferences keys,
 * and any other kind delegates to a p5.v_2 task. invoke always goes through create, so each call
 * runs on a fresh instance starting at state 0. Every body sets state to 1 before its first
 * possible suspension; a later resume checks the result and finishes, and any other state throws.
 */
package app.ui.compose

import android.content.SharedPreferences
import java.io.IOException

class SuspendTaskLambda(
    val receiver: Any?,
    completion: qe.c_2<*>?,
    val kind: Int
) : se.i_2(1, completion as qe.c_2<Any?>?), bf.c_2<Any?, Any?> {
    override fun create(completion: qe.c_2<*>): qe.c_2<me.z_2> {
        return when (kind) {
            // The cast follows kind, so a receiver of the wrong type fails here with
            // ClassCastException rather than later.
            0 -> SuspendTaskLambda(receiver as SharingState, completion, 0)
            1 -> SuspendTaskLambda(receiver as r5.c_2, completion, 1)
            else -> SuspendTaskLambda(receiver as p5.v_2, completion, 2)
        }
    }

    override operator fun invoke(arg: Any?): Any? {
        val completion = arg as qe.c_2<*>
        return when (kind) {
            0 -> {
                (create(completion) as SuspendTaskLambda).invokeSuspend(me.z_2.a)
            }
            1 -> {
                (create(completion) as SuspendTaskLambda).invokeSuspend(me.z_2.a)
            }
            else -> {
                (create(completion) as SuspendTaskLambda).invokeSuspend(me.z_2.a)
            }
        }
    }

    var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> {
                val suspended: Any = re.a_2.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        fb.a0_2.b(result)
                        val sharingState = receiver as SharingState
                        state = 1
                        // The continuation is prepared with s(), readyState.U is set to true and
                        // the continuation is stored on sharingState, all before r() decides
                        // whether this call suspends.
                        val continuation = tf.h_2(1, fb.b8.b(this))
                        continuation.s()
                        val isReady = sharingState.readyState
                        val value = java.lang.Boolean.TRUE
                        isReady.U.setValue(value)
                        sharingState.continuation = continuation
                        if (continuation.r() == suspended) return suspended
                    }
                    1 -> {
                        fb.a0_2.b(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                me.z_2.a
            }
            1 -> {
                val suspended: Any = re.a_2.COROUTINE_SUSPENDED
                val unit: Any = me.z_2.a
                when (state) {
                    0 -> {
                        fb.a0_2.b(result)
                        val migrator = receiver as r5.c_2
                        state = 1
                        val sp = migrator.e.value as SharedPreferences
                        val keysToDelete = migrator.f
                        val editor = sp.edit()
                        // A null key set clears every entry, while a non-null but empty set
                        // removes nothing and still commits.
                        if (keysToDelete == null) {
                            editor.clear()
                        } else {
                            for (key in keysToDelete) {
                                editor.remove(key)
                            }
                        }
                        // commit writes synchronously and reports failure only through its
                        // boolean, which is turned into an IOException here.
                        if (!editor.commit()) {
                            throw IOException("Unable to delete migrated keys from SharedPreferences.")
                        }
                        val sp2 = migrator.e.value as SharedPreferences
                        // r5.a_2.a runs only when no entries are left in the preferences and both
                        // migrator.c and migrator.d are non-null.
                        if (sp2.all.isEmpty()) {
                            val ctx = migrator.c
                            if (ctx != null) {
                                val opts = migrator.d
                                if (opts != null) {
                                    r5.a_2.a(ctx, opts)
                                }
                            }
                        }
                        // The key set is emptied only after a successful commit, because a failed
                        // commit throws before this line.
                        keysToDelete?.clear()
                        if (unit == suspended) return suspended
                    }
                    1 -> {
                        fb.a0_2.b(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                unit
            }
            else -> {
                val suspended: Any = re.a_2.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        fb.a0_2.b(result)
                        val task = receiver as p5.v_2
                        state = 1
                        // The task receives this object as its continuation; its direct value is
                        // returned, and after a suspension the resume result is returned
                        // unchanged.
                        val value = task.invoke(this)
                        if (value == suspended) return suspended
                        return value
                    }
                    1 -> {
                        fb.a0_2.b(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result
            }
        }
    }
}
