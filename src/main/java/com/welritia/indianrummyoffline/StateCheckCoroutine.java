/*
 * Two-argument suspend lambda that checks whether a candidate state is the very same object as the
 * captured state. invoke makes a fresh instance through create, which stores the first argument as
 * candidate, then runs its body at once. The body never suspends and returns a Boolean.
 */
package com.welritia.indianrummyoffline;

public final class StateCheckCoroutine extends ArityLambda
        implements SuspendAction {
    public final EmptyBase2 state;
    public Object candidate;

    public StateCheckCoroutine(EmptyBase2 state, Continuation2 continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation2 create(Object obj, final Continuation2 completion) {
        StateCheckCoroutine continuation = new StateCheckCoroutine(this.state, completion);
        continuation.candidate = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateCheckCoroutine) create(
                (EmptyBase2) obj,
                (Continuation2) obj2)
        ).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ColorMath.throwOnFailure(result);
        EmptyBase2 candidate = (EmptyBase2) this.candidate;
        EmptyBase2 state = this.state;
        // True only when the two are identical by reference and the captured state is neither a
        // DetachedState nor an InactiveState.
        return !(state instanceof DetachedState) && !(state instanceof InactiveState) && candidate == state;
    }
}
