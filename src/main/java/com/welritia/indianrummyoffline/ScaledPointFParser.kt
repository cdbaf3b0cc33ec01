/*
 * Reads an x and y pair from a JSON reader, with or without enclosing array brackets, and scales
 * it from percent. The class also turns text into a fixed 128-entry byte vector after collapsing
 * its whitespace, and it finds or creates a facebook_ml directory under the app's files directory.
 * Those two helpers return null when CrashGuard reports them as tracked, and when they throw they
 * report the throwable to CrashGuard and return null.
 */
package com.welritia.indianrummyoffline

import android.text.TextUtils
import java.io.File
import java.nio.charset.Charset

class ScaledPointFParser : ValueParser{

    /**
     * For example, [50, 200] with scale 2 gives 50/100*2 = 1.0 and 200/100*2 = 4.0.
     */
    override fun parse(jsonPathReader: JsonPathReader, scale: Float): Any {
        // Without a leading array token, both numbers are read from the current position, and any
        // further values in the enclosing container are skipped.
        val isArray: Boolean = jsonPathReader.peek() == JsonToken.BEGIN_ARRAY
        if (isArray) {
            jsonPathReader.beginArray()
        }
        val scaleX: Float = jsonPathReader.nextDouble().toFloat()
        val scaleY: Float = jsonPathReader.nextDouble().toFloat()
        // ignore any further values
        while (jsonPathReader.hasNext()) {
            jsonPathReader.skipValue()
        }
        if (isArray) {
            jsonPathReader.endArray()
        }
        // values are given in percent
        return ScaledPointF(
            scaleX / 100.0f * scale,
            (scaleY / 100.0f) * scale
        )
    }

    /**
     * For example, "  a  b " trims to "a  b", and the inner run of two spaces then collapses,
     * giving "a b".
     */
    public fun normalizeWhitespace(str: String): String? {
        return if (CrashGuard.isTracked(this)) {
            null
        } else try {
            val input: String = str
            val length: Int = str.length - 1
            var first = 0
            var last = length
            var startedTrimming = false
            // trim leading and trailing characters up to and including the space
            while (first <= last) {
                val index: Int = if (!startedTrimming) first else last
                // Any code of 32 or below counts as whitespace here, so tabs, newlines and other
                // control characters are trimmed as well as spaces.
                val isWhitespace = input.get(index).code <= 32
                if (!startedTrimming) {
                    if (!isWhitespace) {
                        startedTrimming = true
                    } else {
                        first++
                    }
                } else {
                    if (!isWhitespace) {
                        break
                    }
                    last--
                }
            }
            var rawInput: String = input.subSequence(first, last + 1).toString()
            val tokens: Array<String?> = (Pattern("\\s+").split(rawInput) as Collection<String?>).toTypedArray()

            TextUtils.join(" ", tokens as Array<out Any?>)
        } catch (th: Throwable) {
            CrashGuard.reportCrash(this, th)
            null
        }
    }


    // UTF-8 bytes of the normalized text, cut or zero-padded to 128 entries
    public fun toByteArrayPadded(texts: String): IntArray? {
        return if (CrashGuard.isTracked(this)) {
            null
        } else try {
            val padded = IntArray(128)
            val cleaned: String? = normalizeWhitespace(texts)

            // If normalizeWhitespace returned null, the !! throws here, and the catch below
            // reports it and returns null.
            val rawBytes: ByteArray = cleaned!!.toByteArray(Charset.forName("UTF-8"))
            var i = 0
            while (true) {
                val next: Int = i + 1
                // Masking with 255 maps signed bytes to 0..255; for example "é" gives 195 and 169,
                // and "Hi" gives 72 and 105 followed by zeros up to index 127.
                padded[i] = if (i < rawBytes.size) rawBytes[i].toInt() and 255 else 0
                if (next >= 128) {
                    return padded
                }
                i = next
            }
        } catch (th: Throwable) {
            CrashGuard.reportCrash(this, th)
            null
        }
    }


    companion object {
        @JvmField
        public val INSTANCE_A: ScaledPointFParser = ScaledPointFParser()

        @JvmField
        public val INSTANCE_B: ScaledPointFParser = ScaledPointFParser()
        @JvmField
        public val INSTANCE_C: ScaledPointFParser = ScaledPointFParser()

        @JvmStatic
        public fun getMlDir(): File? {
            var result: File? = null
            return if (CrashGuard.isTracked(ScaledPointFParser::class.java)) {
                null
            } else try {
                val candidate: File = File(com.facebook.o00Ooo.OooO00o().getFilesDir(), "facebook_ml/")
                // Returns the directory when it already exists or mkdirs succeeds, and null
                // otherwise.
                if (!candidate.exists() && !candidate.mkdirs()) {
                    result = null
                } else {
                    result = candidate
                }
                result
            } catch (th: Throwable) {
                CrashGuard.reportCrash(ScaledPointFParser::class.java, th)
                null
            }
        }
    }

}
