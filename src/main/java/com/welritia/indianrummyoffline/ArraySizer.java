/*
 * Returns an array's length, read as byte[] for kind 0 and int[] otherwise; any other buffer type
 * throws ClassCastException.
 */
package com.welritia.indianrummyoffline;

public final class ArraySizer implements SizeProvider {
    public final int kind;

public ArraySizer(int choice){
this.kind = choice;
}


public final int lengthOf(Object buffer){
int which = this.kind;
switch(which){
case 0:
        byte[] items = (byte[]) buffer;
return items.length;
default:
        int[] slots = (int[]) buffer;
return slots.length;
}
}


}
