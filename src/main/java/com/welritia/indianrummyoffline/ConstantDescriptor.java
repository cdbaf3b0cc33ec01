/*
 * Interface adding external, infix, inline and operator flag queries to ReflectedCallable and
 * BaseInvocable, and redeclaring isSuspend from BaseInvocable.
 */
package com.welritia.indianrummyoffline;

public interface ConstantDescriptor extends ReflectedCallable, BaseInvocable {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override // com.welritia.indianrummyoffline.BaseInvocable
    boolean isSuspend();

}
