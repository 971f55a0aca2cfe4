package co.brivedex.imis.core.network.call;

import bf.c_2;

import co.brivedex.imis.core.common.result.AppResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method runs the given block as a suspend call and wraps the outcome in AppResult; the
 * variants differ in whether the payload may be null, is Unit, or carries the server message
 * alongside the data.
 */
public interface SafeApiCaller {
    <T> Object body(c_2 block, Continuation<? super AppResult<? extends T>> continuation);

    <T> Object envelope(c_2 block, Continuation<? super AppResult<? extends T>> continuation);

    <T> Object envelopeWithMessage(c_2 block, Continuation<? super AppResult<EnvelopeResult<T>>> continuation);

    <T> Object nullableEnvelope(c_2 block, Continuation<? super AppResult<? extends T>> continuation);

    <T> Object nullableEnvelopeWithMessage(c_2 block, Continuation<? super AppResult<EnvelopeResult<T>>> continuation);

    Object unitEnvelope(c_2 block, Continuation<? super AppResult<Unit>> continuation);

    /**
     * Returns the envelope's message string as the success value instead of Unit.
     */
    Object unitEnvelopeWithMessage(c_2 block, Continuation<? super AppResult<String>> continuation);
}
