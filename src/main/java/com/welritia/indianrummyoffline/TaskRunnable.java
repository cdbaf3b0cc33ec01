package com.welritia.indianrummyoffline;

import com.applovin.impl.w9;

// Dispatches to one of the static w9 callbacks chosen by opcode
public final class TaskRunnable implements Runnable {
	
	public final int opcode;
	
	public final w9 target;
	
	public TaskRunnable(w9 target, int opcode) {
		this.opcode = opcode;
		this.target = target;
	}

	@Override
	public final void run() {
		// Opcodes 0 to 2 pick a callback; any other value, negatives included, takes the default
		// branch.
		switch(opcode) {
			case 0 :
				w9.OooO(target);
				return;
			case 1 :
				w9.OooOO0O(target);
				return;
			case 2 :
				w9.OooOO0(target);
				return;
			default :
				w9.OooO0oo(target);
				return;
		}
	}

}
