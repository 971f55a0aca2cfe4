/*
 * Connects back-gesture callbacks to a coroutine: restart opens a kind-0 ImageReaderHolder whose
 * channel receives each progress event from onUpdate, invokeAction closes that channel, and reset
 * cancels both the channel and its task. scope and block must be set before restart or
 * invokeAction, because each new holder launches block in scope.
 */
package app.capture;

import backpress.BackCallback;
import backpress.BackEvent;

import channels.EventChannel;

import coroutines.CoroutineScope;

import functions.TwoArgFunction;

public final class CaptureSession extends BackCallback {
    public CoroutineScope scope;
    public TwoArgFunction block;
    public ImageReaderHolder session;
    public boolean active;

    public CaptureSession(boolean ownerIsGood) {
        super(ownerIsGood);
    }

    @Override
    public final void reset() {
        ImageReaderHolder curSession = this.session;
        if (curSession != null) {
            curSession.cancelOnBack();
        }
        ImageReaderHolder curSession2 = this.session;
        if (curSession2 != null) {
            curSession2.enabled = false;
        }
        this.active = false;
    }

    @Override
    public final void invokeAction() {
        ImageReaderHolder curSession = this.session;
        if (curSession != null && !curSession.enabled) {
            curSession.cancelOnBack();
            this.session = null;
        }

        // A session that was never started, or one dropped just above, is replaced by a fresh
        // holder with the flag false, so the close below reaches a live channel.
        if (this.session == null) {
            this.session = new ImageReaderHolder(this.scope, false, this.block, this);
        }

        ImageReaderHolder curSession2 = this.session;
        if (curSession2 != null) {
            ((EventChannel) curSession2.target).close(null);
        }
        this.session.enabled = false;
        this.active = false;
    }

    @Override
    public final void onUpdate(BackEvent backEvent) {
        super.onUpdate(backEvent);
        ImageReaderHolder curSession = this.session;
        if (curSession != null) {
            ((EventChannel) curSession.target).offer(backEvent);
        }
    }

    @Override
    public final void restart(BackEvent backEvent) {
        super.restart(backEvent);
        ImageReaderHolder curSession = this.session;
        if (curSession != null) {
            curSession.cancelOnBack();
        }

        // The inherited enabled flag gates creation; when it is false the cancelled holder is left
        // in session.
        if (this.enabled) {
            this.session = new ImageReaderHolder(this.scope, true, this.block, this);
        }
        this.active = true;
    }
}
