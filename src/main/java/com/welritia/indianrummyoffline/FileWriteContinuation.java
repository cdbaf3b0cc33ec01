/*
 * Holds the suspended state of a FileWriter.write call, so the file, streams, label and last
 * result survive between suspensions; invokeSuspend re-enters write with this object to continue.
 */
package com.welritia.indianrummyoffline;

import java.io.File;
import java.io.FileOutputStream;

public final class FileWriteContinuation extends ContinuationBase {
    public FileWriter currentWriter;
    public File file;
    public int label;
    public FileOutputStream outputStream;
    public final FileWriter outerWriter;
    public Object result;
    public FileOutputStream tempStream;

    public FileWriteContinuation(FileWriter fileWriter, Continuation2 continuation2) {
        super(continuation2);
        this.outerWriter = fileWriter;
    }

    @Override // com.welritia.indianrummyoffline.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering write, keeping the step number in the
        // remaining bits.
        this.label |= Integer.MIN_VALUE;
        return this.outerWriter.write(null, this);
    }
}
