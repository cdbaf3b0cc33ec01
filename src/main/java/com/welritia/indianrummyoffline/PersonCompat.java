/*
 * Immutable person record copied field by field from a PersonCompatBuilder. Its equality prefers
 * the key, and hashCode follows the same split, so equal instances hash alike.
 */
package com.welritia.indianrummyoffline;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

public final class PersonCompat {
    public final CharSequence label;
    public final String uri;
    public final String key;
    public final boolean isBot;
    public final boolean isImportant;
    public final IconCompat icon;


    public PersonCompat(PersonCompatBuilder builder){
        this.label = builder.label;
        this.icon = builder.icon;
        this.uri = builder.uri;
        this.key = builder.key;
        this.isBot = builder.isBot;
        this.isImportant = builder.isImportant;

    }

    @Override
    public final boolean equals(Object object){
        if (object == null){
            return false;
        }else{
            if(object instanceof PersonCompat){
                PersonCompat person = (PersonCompat) object;
                String mKey = this.key;
                String pKey = person.key;
                // When both keys are null, the label is compared as text, so a String and a
                // StringBuilder both holding "Hi" match. When only one key is null the objects
                // differ, since Objects.equals(null, "a") is false.
                if (mKey == null && pKey == null){
                    return Objects.equals(Objects.toString(this.label),Objects.toString(person.label))
                            && Objects.equals(this.uri,person.uri)
                            && Objects.equals(this.isBot, person.isBot)
                            && Objects.equals(this.isImportant, person.isImportant);
                }else{
                    return Objects.equals(mKey, pKey);
                }
            }else{
                return false;
            }
        }
    }

    @Override
    public final int hashCode(){
        String mKey = this.key;
        // A non-null key alone decides the hash, mirroring equals; otherwise the label text, uri
        // and both flags feed Objects.hash.
        return mKey != null ? mKey.hashCode() : Objects.hash(Objects.toString(this.label),this.uri, this.isBot, this.isImportant);
    }

}
