/*
 * Gives a name by mode: 0 yields "SharingStarted.Eagerly", any other value
 * "SharingStarted.Lazily".
 */
package com.welritia.indianrummyoffline;

public final class SharingStartedMode implements SharingStarted {
    public final int mode;
public SharingStartedMode(int code){
this.mode = code;
}

@Override
public final String toString(){
switch(this.mode){
case 0:
return "SharingStarted.Eagerly";
default:
return "SharingStarted.Lazily";
}
}


}
