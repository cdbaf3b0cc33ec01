/*
 * Lambda base class that stores a fixed arity next to its continuation completion. Its string form
 * depends on that completion: without one, LambdaRenderer renders the lambda; with one, the base
 * class's string is used.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArityLambda
    extends ContinuationBase
    implements FunctionWithArity {

    private final int arity;

    /**
     * The arity is fixed here and getArity returns it unchanged; completion goes to
     * ContinuationBase.
     */
    public ArityLambda(int arity, Continuation2 completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String string;
        Continuation2 completion = this.getCompletion();
        // A null completion selects the rendered lambda form; the null-check call only asserts
        // that the renderer gave a non-null string.
        if (completion == null) {
            ReflectionCache2 reflectionCache2 = ReflectionCache2.INSTANCE;
            reflectionCache2.getClass();
            string = LambdaRenderer.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(string, "renderLambdaToString(this)");
        } else {
            string = super.toString();
        }
        return string;
    }
}
