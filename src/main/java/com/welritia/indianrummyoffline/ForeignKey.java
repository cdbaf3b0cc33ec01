/*
 * Describes a table foreign key: the referenced table, its on-delete and on-update actions, and
 * the local and referenced column lists. equals compares all five fields, hashCode combines the
 * same five, and toString prints them in a readable form.
 */
package com.welritia.indianrummyoffline;

import java.util.Collections;
import java.util.List;

public final class ForeignKey {
   public final String referenceTable;
   public final String onDelete;
   public final String onUpdate;
   public final List columnNames;
   public final List referenceColumnNames;

   public ForeignKey(String referenceTable, String onDelete, String onUpdate, List columnNames, List referenceColumnNames) {
      super();
      this.referenceTable = referenceTable;
      this.onDelete = onDelete;
      this.onUpdate = onUpdate;
      // unmodifiableList wraps rather than copies, so a caller still holding the passed lists can
      // change what this key reports.
      this.columnNames = Collections.unmodifiableList(columnNames);
      this.referenceColumnNames = Collections.unmodifiableList(referenceColumnNames);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         ForeignKey key = (ForeignKey)other;
         // A null field on this object throws NullPointerException here rather than returning
         // false, so all five fields are expected to be non-null.
         if (!this.referenceTable.equals(key.referenceTable)) {
            return false;
         } else if (!this.onDelete.equals(key.onDelete)) {
            return false;
         } else if (!this.onUpdate.equals(key.onUpdate)) {
            return false;
         } else if (!this.columnNames.equals(key.columnNames)) {
            return false;
         } else {
            return this.referenceColumnNames.equals(key.referenceColumnNames);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Built from the same five fields that equals compares, so equal keys give equal hashes.
      // referenceTable must be non-null or this throws.
      return this.referenceColumnNames.hashCode() + (this.columnNames.hashCode() + StringBuildUtils.hashCombineString(this.onUpdate, StringBuildUtils.hashCombineString(this.onDelete, this.referenceTable.hashCode() * 31, 31), 31)) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("ForeignKey{referenceTable='").append(this.referenceTable).append("', onDelete='").append(this.onDelete).append("', onUpdate='");
      builder.append(this.onUpdate).append("', columnNames=");
      builder.append(this.columnNames).append(", referenceColumnNames=").append(this.referenceColumnNames).append('}');
      return builder.toString();
   }
}
