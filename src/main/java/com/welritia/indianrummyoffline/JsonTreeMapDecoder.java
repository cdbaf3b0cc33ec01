/*
 * Builds a map-shaped JSON element from elements fed in one at a time through putElement. Each key
 * element is held until the next element arrives, and the pair is then stored in the target map.
 * createMap wraps that same map as a ReadOnlyMap.
 */
package com.welritia.indianrummyoffline;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class JsonTreeMapDecoder extends JsonTreeDecoder {
   public boolean expectingKey = true;
   public String currentKey;

   public JsonTreeMapDecoder(JsonConfiguration json, CoroutineContext nodeConsumer) {
      super(json, nodeConsumer, 1);
   }

   @Override
   public final JsonElement createMap() {
      return new ReadOnlyMap((Map)this.target);
   }

   // Elements arrive alternately as key and value; keys must be primitive.
   @Override
   public final void putElement(String key, JsonElement element) {
      if (this.expectingKey) {
         if (element instanceof DescribedObject) {
            // A primitive key is stored as the text its describe returns, and the next element is
            // read as its value.
            this.currentKey = ((DescribedObject)element).describe();
            this.expectingKey = false;
         } else {
            // Map and array keys each throw a key-kind exception naming their descriptor; any
            // other non-primitive element ends in NoWhenBranchMatchedException.
            if (element instanceof ReadOnlyMap) {
               throw ArrayCopies.keyKindException(MapSerializer.descriptor);
            }

            if (element instanceof JsonArray) {
               throw ArrayCopies.keyKindException(ArrayDescriptor.descriptor);
            }

            throw new NoWhenBranchMatchedException();
         }
      } else {
         Map map = (Map)this.target;
         String entryKey = this.currentKey;

         // Map.put replaces any earlier value under a repeated key, so the last value wins.
         map.put(entryKey, element);
         this.expectingKey = true;
      }

   }
}
