/*
 * Decodes a structured value from a ReadOnlyMap of JSON elements, treating the map's keys as the
 * descriptor's elements. readSize walks element indices in order, with currentIndex as a cursor
 * kept across calls, and returns the next index to decode or -1. It sets isNullable when an absent
 * key is to be read as null, and decodeNotNullMark then reports false without asking the base
 * class. elementName and skipValue take alternative names into account, and skipValue rejects keys
 * the descriptor does not know, except the discriminator.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class JsonTreeDecoder2 extends BaseJsonTreeDecoder {
    public final SerialDescriptor polyDescriptor;
    public final String discriminator;
    public int currentIndex;
    public final ReadOnlyMap value;
    public boolean isNullable;

    public JsonTreeDecoder2(Json json, ReadOnlyMap value, String discriminator, SerialDescriptor polyDescriptor) {
        super(json);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.discriminator = discriminator;
        this.polyDescriptor = polyDescriptor;
    }

    @Override
    public final ValueReader beginStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Identity comparison: only the exact polyDescriptor instance reuses this decoder, so the
        // polymorphic value's fields come from the same map; any other descriptor gets the base
        // class's result.
        if (descriptor == polyDescriptor) return this;
        return super.beginStructure(descriptor);
    }

    @Override
    public void skipValue(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        final JsonSettings settings = configuration;
        // With ignoreUnknownKeys set, or with a descriptor whose kind is a DealerBase, no key is
        // checked.
        if (settings.ignoreUnknownKeys || descriptor.getKind() instanceof DealerBase) {
            return;
        }
        final Set<String> ignoredNames;
        if (!settings.useAlternativeNames) {
            ignoredNames = TextBindingAdapter.cachedSerialNames(descriptor);
        } else {
            final Set<String> namesAsString = TextBindingAdapter.cachedSerialNames(descriptor);
            Intrinsics.checkNotNullParameter(json, "<this>");
            // Uses get, not getOrPut, so alternative names count only if their map is already
            // cached, as elementName stores it; otherwise the empty set is used.
            final Map alternativeNames = (Map) json.schemaCache.get(descriptor);
            final Set alternativeKeys = alternativeNames != null ? alternativeNames.keySet() : null;
            final Iterable namesFromJson = (Iterable) (alternativeKeys == null ? EmptyCollections.EMPTY_SET : alternativeKeys);
            Intrinsics.checkNotNullParameter(namesAsString, "<this>");
            final Integer extraCount = namesFromJson instanceof Collection
                    ? Integer.valueOf(((Collection) namesFromJson).size()) : null;
            // without a known size of the extra names, twice the serial names is reserved
            final int capacity = extraCount != null
                    ? namesAsString.size() + extraCount.intValue() : namesAsString.size() * 2;
            // Example: 3 serial names and 2 alternative names give a capacity of 5, passed through
            // mapCapacity to size the set.
            final LinkedHashSet<String> merged = new LinkedHashSet<>(JsonHelpers.mapCapacity(capacity));
            merged.addAll(namesAsString);
            CollectionUtils.addAll(merged, namesFromJson);
            ignoredNames = merged;
        }
        final Iterator iterator = getValue().keySet().iterator();
        while (iterator.hasNext()) {
            final String key = (String) iterator.next();
            // The discriminator key passes even though it is not a serial name; the first other
            // unknown key throws, quoting the minified input.
            if (!ignoredNames.contains(key) && !Intrinsics.areEqual(key, discriminator)) {
                final String currentInput = getValue().toString();
                Intrinsics.checkNotNullParameter(key, "key");
                throw ArrayCopies.decodingException(-1,
                        Strings.stringBuilderOf("Encountered unknown key '", key, "'.\nUse 'ignoreUnknownKeys = true' in 'Json {}' builder to ignore unknown keys.\nCurrent input: ")
                                   .append(ArrayCopies.minify(-1, currentInput)).toString());
            }
        }
    }

    @Override
    public int readSize(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        while (currentIndex < descriptor.getElementsCount()) {
            final int index = currentIndex++;
            final String key = getTag(descriptor, index);
            this.currentIndex = index + 1;

            this.isNullable = false;
            final boolean idx = getValue().containsKey(key);
            if (!idx) {
                // An absent key still yields its index when explicitNulls is off and the element
                // is required and nullable; isNullable then makes it decode as null.
                boolean isImplicitNulls = !json.configuration.explicitNulls
                        && !descriptor.isElementOptional(currentIndex - 1)
                        && descriptor.getElementDescriptor(currentIndex - 1).isNullable();
                this.isNullable = isImplicitNulls;
                if (!isImplicitNulls) {
                    // An absent key that is not read as an implicit null is skipped
                    continue;
                }
            }

            // Example: elements a, b, c with b required and nullable, map {a, c}, explicitNulls
            // off: calls return 0, then 1 with isNullable set, then 2, then -1; with explicitNulls
            // on they return 0, 2, -1.
            if (!configuration.coerceInputValues) {
                return currentIndex - 1;
            }
            // With coercion, a null for a non-nullable element and an unknown enum name are skipped
            final SerialDescriptor childDescriptor = descriptor.getElementDescriptor(currentIndex - 1);
            boolean shouldCoerce = true;
            // A JSON null for a non-nullable element skips this block and stays coerced; an enum
            // element is coerced only when getJsonNameIndex returns -3 for its string content, and
            // every other case is decoded.
            if (childDescriptor.isNullable() || !(getElement(key) instanceof NullDescriptor)) {
                if (Intrinsics.areEqual(childDescriptor.getKind(), SerialKindType.ENUM)) {
                    final JsonElement element = getElement(key);
                    final DescribedObject primitive = element instanceof DescribedObject ? (DescribedObject) element : null;
                    final String content = primitive != null && !(primitive instanceof NullDescriptor)
                            ? primitive.getContent() : null;
                    if (content == null || JsonHelpers.getJsonNameIndex(childDescriptor, json, content) != -3) {
                        shouldCoerce = false;
                    }
                } else {
                    shouldCoerce = false;
                }
            }
            if (!shouldCoerce) {
                return currentIndex - 1;
            }
        }
        // Reached once every element has been visited; currentIndex stays at the end, so later
        // calls also return -1.
        return -1;
    }


    @Override
    public final boolean decodeNotNullMark() {
        return !isNullable && super.decodeNotNullMark();
    }

    @Override
    public String elementName(SerialDescriptor desc, int index) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        final String strategy = desc.getElementName(index);
        if (!configuration.useAlternativeNames) return strategy;
        // Alternative names are searched only when the declared name is absent from the map.
        if (getValue().keySet().contains(strategy)) return strategy;

        final Json json = this.json;
        Intrinsics.checkNotNullParameter(json, "<this>");
        final DescriptorMapFactory namesFactory = new DescriptorMapFactory(desc, 1);

        // getOrPut fills the cache through DescriptorMapFactory on first use, so later skipValue
        // calls see these names too.
        final Map deserializationNamesMap = (Map) json.schemaCache.getOrPut(desc, namesFactory);
        final Iterator iterator = getValue().keySet().iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final String it = (String) next;
            final Integer idx = (Integer) deserializationNamesMap.get(it);
            // Example: element 2 is named userName and has the alternative user_name mapped to 2;
            // a map holding user_name returns "user_name". With no match, the declared name is
            // returned.
            final boolean  isIdx = (idx != null && Integer.valueOf(idx) == index);
            if (isIdx) {
                return it;
            }
        }
        return strategy;
    }

    @Override
    public JsonElement getElement(final String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        return (JsonElement) MapUtils.getValue(getValue(), tag);
    }

    @Override
    public JsonElement currentObject() {
        return getValue();
    }

    public ReadOnlyMap getValue() {
        return value;
    }
}
