package com.welritia.indianrummyoffline;

import com.ironsource.ph;

// Dispatches to one of the static ph callbacks chosen by opcode
public final class PhaseRunnable implements Runnable {
	
	public final int opcode;
	
	public final ph target;
	
	public PhaseRunnable(ph target, int opcode) {
		this.opcode = opcode;
		this.target = target;
	}

	@Override
	public final void run() {
		// Opcodes 0 to 2 pick a callback; any other value, negatives included, takes the default
		// branch.
		switch(opcode) {
			case 0 :
				ph.OooO0OO(target);
				return;
			case 1 :
				ph.OooO0o0(target);
				return;
			case 2 :
				ph.OooO00o(target);
				return;
			default :
				ph.OooO0O0(target);
				return;
		}
	}

}
