/*
 * Holds a target, a flag and an opcode. On each a(Object) call it casts the argument to s0 and
 * passes all three to one static r0 method.
 */
package com.welritia.indianrummyoffline;

import com.applovin.impl.gc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

// Dispatches to one of the static r0 callbacks chosen by opcode
public final class DispatchConsumer implements gc.a {

	public final int opcode;

	public final s0.a target;

	public final boolean flag;

	public DispatchConsumer(s0.a source, boolean enabled, int code) {

		opcode = code;
		target = source;
		flag = enabled;
	}

	@Override
	public final void a(Object arg) {

		switch(opcode) {
			case 0 :
				r0.Oooo0(target, flag, (s0) arg);
				return;
			case 1 :
				r0.OooO0o0(target, flag, (s0) arg);
				return;
			case 2 :
				r0.Oooo0o(target, flag, (s0) arg);
				return;
			// Every opcode other than 0, 1 or 2 lands here.
			default :
				r0.OooOooo(target, flag, (s0) arg);
		}
	}
}
