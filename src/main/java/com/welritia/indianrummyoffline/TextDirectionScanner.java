/*
 * Walks a CharSequence backward, reporting the bidirectional type of the code point before index
 * and moving index past it. A table filled once from Character.getDirectionality serves chars
 * below 1792. Other chars and surrogate pairs query Character directly.
 */
package com.welritia.indianrummyoffline;

public final class TextDirectionScanner {
   public static final byte[] DIRECTIONALITY_TABLE;

   static {
      byte[] table=new byte[1792];
      DIRECTIONALITY_TABLE=table;

      for(int i=0; i < table.length; ++i) {
         table[i]=(byte)Character.getDirectionality(i);
      }
   }

   public char currentChar;
   public int index;
   public final int length;
   public final CharSequence text;

   public TextDirectionScanner(CharSequence text) {
      this.text=text;
      this.length=text.length();
   }

   /**
    * The caller must set index above 0 first, since it starts at 0. A low surrogate preceded by a
    * high one moves index back by 2, and an unpaired one moves it back by 1.
    */
   public final byte readPreviousDirectionality() {
      char previous=this.text.charAt(this.index - 1);
      this.currentChar=previous;
      byte directionality;
      if (Character.isLowSurrogate(previous)) {
         int codePoint=Character.codePointBefore(this.text, this.index);
         this.index -= Character.charCount(codePoint);
         directionality=Character.getDirectionality(codePoint);
      } else {
         --this.index;
         char c=this.currentChar;
         if (c < 1792) {
            directionality=DIRECTIONALITY_TABLE[c];
         } else {
            directionality=Character.getDirectionality(c);
         }
      }

      return directionality;
   }
}
