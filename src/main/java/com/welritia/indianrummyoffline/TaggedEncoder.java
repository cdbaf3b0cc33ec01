/*
 * Encoder that turns serializer write calls into tagged values on a TaggedSink. The plain write
 * methods pop the tag pushed for the current element. The element variants instead compute the tag
 * from the descriptor and index, without changing the stack. beginStructure pops its tag to start
 * a tagged child, while endStructure drops a leftover tag and hands the sink's result to its
 * consumer. The class casts itself to TaggedSink and to JsonTreeDecoder, so it works only in a
 * subclass that is both, and otherwise throws ClassCastException.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import kotlinx.serialization.SerializationException;

public abstract class TaggedEncoder implements Encoder, ArrayEncoder {
    /**
     * Stack of pending tags, with the top at the end. pushTag appends, popTag removes the last
     * entry, and each plain primitive write consumes exactly one entry.
     */
    public final ArrayList tags = new ArrayList<>();

    @Override
    public final void endStructure(SerialDescriptor child) {
        // Pops only when a tag is left, so closing a structure with an empty stack does not throw.
        // The sink's result is then built and passed to its consumer.
        Intrinsics.checkNotNullParameter(child, "descriptor");
        if (!this.tags.isEmpty()) {
            popTag();
        }
        TaggedSink sink = (TaggedSink) this;
        Object json = sink.result();
        sink.consumer.invoke(json);
    }

    @Override
    public abstract void writeSerializable(KSerializer kSerializer, Object obj);

    @Override
    public final Encoder beginStructure(SerialDescriptor child) {
        Intrinsics.checkNotNullParameter(child, "descriptor");
        // The tag pushed for this element names the child. If no tag was pushed, popTag throws
        // SerializationException.
        Object currentTag = popTag();
        return beginTaggedStructure(currentTag, child);
    }

    @Override
    public final ArrayEncoder beginCollectionStructure(SerialDescriptor child) {
        Intrinsics.checkNotNullParameter(child, "descriptor");
        // Collections start through the sink's beginNested method and leave the tag stack
        // untouched.
        return ((TaggedSink) this).beginNested(child);
    }

    @Override
    public final void writeString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Primitive writes pop the current tag and cast it to String. A non-String tag fails with
        // ClassCastException, and a null tag fails the not-null check.
        Object pop = popTag();
        TaggedSink sink = (TaggedSink) this;
        String str = (String) pop;
        Intrinsics.checkNotNullParameter(str, "tag");
        sink.putValue(str, GameSession.ofString(value));
    }

    @Override
    public final void writeEnum(SerialDescriptor descriptor, int ordinal) {
        Intrinsics.checkNotNullParameter(descriptor, "enumDescriptor");
        Object pop = popTag();
        TaggedSink sink = (TaggedSink) this;
        String str = (String) pop;
        Intrinsics.checkNotNullParameter(str, "tag");
        // Enums are stored by name, not by ordinal. Ordinal 1 of an enum whose elements are named
        // A and B writes the string "B".
        sink.putValue(str, GameSession.ofString(descriptor.getElementName(ordinal)));
    }

    @Override
    public final Encoder beginInlineElement(FieldSource descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The tag comes from the descriptor and index rather than from the stack. The child
        // structure uses that element's own descriptor.
        return beginTaggedStructure(elementTag(descriptor, index), descriptor.getElementDescriptor(index));
    }

    @Override
    public final void writeNonSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer serializer, Object obj) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        // Pushing the tag first means the write reached through writeSerializable has a tag to pop
        // for this element.
        pushTag(elementTag(serialDescriptor, i));
        writeSerializable(serializer, obj);
    }

    @Override
    public final void writeBoolean(boolean value) {
        Object pop = popTag();
        TaggedSink sink = (TaggedSink) this;
        String str = (String) pop;
        Intrinsics.checkNotNullParameter(str, "tag");
        Boolean bool = value;
        sink.putValue(str, bool == null ? NullDescriptor.INSTANCE : new BooleanValue(bool, false));
    }

    @Override
    public final void writeBooleanElement(SerialDescriptor serialDescriptor, int i, boolean z) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        // The element variants name the value straight from the descriptor and never push or pop.
        // Any tags pending on the stack stay where they are.
        String elementTag = elementTag(serialDescriptor, i);
        TaggedSink taggedSink = (TaggedSink) this;
        Boolean valueOf = Boolean.valueOf(z);
        taggedSink.putValue(elementTag, valueOf == null ? NullDescriptor.INSTANCE : new BooleanValue(valueOf, false));
    }

    @Override
    public final void writeByteElement(FieldSource descriptor, int index, byte v) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        String elementTag = elementTag(descriptor, index);
        ((TaggedSink) this).putValue(elementTag, GameSession.ofNumber(Byte.valueOf(v)));
    }

    @Override
    public final void writeByte(byte b) {
        Object pop = popTag();
        TaggedSink taggedSink = (TaggedSink) this;
        String str = (String) pop;
        Intrinsics.checkNotNullParameter(str, "tag");
        taggedSink.putValue(str, GameSession.ofNumber(Byte.valueOf(b)));
    }

    @Override
    public final void writeCharElement(FieldSource descriptor, int index, char v) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // A char is stored as a one-character string, so 'x' becomes "x" rather than its numeric
        // code.
        String elementTag = elementTag(descriptor, index);
        ((TaggedSink) this).putValue(elementTag, GameSession.ofString(String.valueOf(v)));
    }

    @Override
    public final void writeChar(char c) {
        Object pop = popTag();
        TaggedSink taggedSink = (TaggedSink) this;
        String str = (String) pop;
        Intrinsics.checkNotNullParameter(str, "tag");
        taggedSink.putValue(str, GameSession.ofString(String.valueOf(c)));
    }

    @Override
    public final void writeShortElement(FieldSource descriptor, int index, short v) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        String elementTag = elementTag(descriptor, index);
        ((TaggedSink) this).putValue(elementTag, GameSession.ofNumber(Short.valueOf(v)));
    }

    @Override
    public final void writeShort(short s) {
        Object pop = popTag();
        TaggedSink taggedSink = (TaggedSink) this;
        String str = (String) pop;
        Intrinsics.checkNotNullParameter(str, "tag");
        taggedSink.putValue(str, GameSession.ofNumber(Short.valueOf(s)));
    }

    /**
     * Floats go through an abstract hook, so the subclass chooses how to encode them. Both
     * writeFloat, with a popped tag, and writeFloatElement, with a computed tag, end here.
     */
    public abstract void writeTaggedFloat(Object obj, float f);

    @Override
    public final void writeFloatElement(SerialDescriptor descriptor, int index, float v) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        writeTaggedFloat(elementTag(descriptor, index), v);
    }

    @Override
    public final void writeFloat(float f) {
        writeTaggedFloat(popTag(), f);
    }

    @Override
    public final void writeIntElement(int index, int v, SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        String elementTag = elementTag(descriptor, index);
        ((TaggedSink) this).putValue(elementTag, GameSession.ofNumber(Integer.valueOf(v)));
    }

    @Override
    public final void writeInt(int i) {
        Object pop = popTag();
        TaggedSink taggedSink = (TaggedSink) this;
        String str = (String) pop;
        Intrinsics.checkNotNullParameter(str, "tag");
        taggedSink.putValue(str, GameSession.ofNumber(Integer.valueOf(i)));
    }

    @Override
    public final void writeLongElement(SerialDescriptor serialDescriptor, int i, long j) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        String elementTag2 = elementTag(serialDescriptor, i);
        ((TaggedSink) this).putValue(elementTag2, GameSession.ofNumber(Long.valueOf(j)));
    }

    @Override
    public final void writeLong(long j) {
        Object pop = popTag();
        TaggedSink taggedSink = (TaggedSink) this;
        String str = (String) pop;
        Intrinsics.checkNotNullParameter(str, "tag");
        taggedSink.putValue(str, GameSession.ofNumber(Long.valueOf(j)));
    }

    @Override
    public final void writeStringElement(int index, String v, SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(v, "value");
        String elementTag = elementTag(descriptor, index);
        ((TaggedSink) this).putValue(elementTag, GameSession.ofString(v));
    }

    /**
     * The double counterpart of writeTaggedFloat. writeDouble reaches it with a popped tag, and
     * writeDoubleElement reaches it with a computed one.
     */
    public abstract void writeTaggedDouble(Object str, double d);

    @Override
    public final void writeDouble(double d) {
        writeTaggedDouble(popTag(), d);
    }

    @Override
    public final void writeDoubleElement(FieldSource descriptor, int index, double v) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        writeTaggedDouble(elementTag(descriptor, index), v);
    }

    /**
     * Called by beginStructure and beginInlineElement with the child's tag. It returns the encoder
     * that writes that child's fields.
     */
    public abstract Encoder beginTaggedStructure(Object obj, SerialDescriptor serialDescriptor);

    /**
     * Returns the tag for an element. For index 3 in naming mode 2 the tag is "3"; in any other
     * mode it is the element's declared name. The tag stack is only peeked, never changed.
     */
    public final String elementTag(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        String nestedName;
        // naming mode 2 uses the element index as the tag
        switch (((JsonTreeDecoder) this).namingMode) {
            case 2:
                nestedName = String.valueOf(index);
                break;
            default:
                nestedName = descriptor.getElementName(index);
                break;
        }
        Intrinsics.checkNotNullParameter(nestedName, "nestedName");
        ArrayList list = this.tags;
        Intrinsics.checkNotNullParameter(list, "<this>");
        String parentTag = (String) (list.isEmpty() ? null : list.get(list.size() - 1));
        return nestedName;
    }

    public final void pushTag(Object str) {
        this.tags.add(str);
    }

    /**
     * Removes and returns the top tag, at the index LayoutDirectionUtils.lastIndex gives for the
     * list. On an empty stack it throws SerializationException instead of returning null, which is
     * why endStructure checks isEmpty first.
     */
    public final Object popTag() {
        ArrayList arrayList = this.tags;
        if (!arrayList.isEmpty()) {
            return arrayList.remove(LayoutDirectionUtils.lastIndex(arrayList));
        }
        throw new SerializationException("No tag in stack for requested element");
    }
}
