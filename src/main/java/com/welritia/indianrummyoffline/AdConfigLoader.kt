/*
 * Reads a color value from a JSON reader and walks Android view trees to gather lowercase texts
 * and identifying hints, then tests those strings against lists of keys. collectChildTexts and
 * matchesAnyKey delegate to the shared textCollector instance. collectViewHints reads one view's
 * unique id, tag, content description and resource entry name. Each view method first checks
 * CrashGuard.isTracked and, if tracked, returns null or false; any Throwable goes to
 * CrashGuard.reportCrash instead of being thrown.
 */
package com.welritia.indianrummyoffline

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.JsonSyntaxException
import org.json.JSONObject
import utils.PreferenceManager
import java.util.Locale

class AdConfigLoader : JsonValueParser, ResultTransformer {

    @Throws(JsonSyntaxException::class)
    override fun readColor(nj: JsonPathReader, f: Float): Int {
        // The numbers may be wrapped in an array or appear bare; z records which, so the closing
        // bracket is consumed only when one was opened.
        val z = nj.peek() == JsonToken.BEGIN_ARRAY
        if (z)
            nj.beginArray()
        val nextDouble = nj.nextDouble()
        val nextDouble2 = nj.nextDouble()
        val nextDouble3 = nj.nextDouble()
        // Alpha is optional and defaults to 1.0 when no fourth number follows.
        val nextDouble4 = (if (nj.peek() == JsonToken.NUMBER) nj.nextDouble() else 1.0)
        if (z)
            nj.endArray()
        // Components given as 0..1 are scaled to 0..255; alpha only when it is in 0..1 too
        return if (nextDouble <= 1.0 && nextDouble2 <= 1.0 && nextDouble3 <= 1.0)
            Color.argb(
                (if (nextDouble4 <= 1.0) nextDouble4 * 255.0 else nextDouble4).toInt(),
                (nextDouble * 255.0).toInt(),
                (nextDouble2 * 255.0).toInt(),
                (nextDouble3 * 255.0).toInt()
            )
        else
            Color.argb(
                nextDouble4.toInt(),
                nextDouble.toInt(), nextDouble2.toInt(), nextDouble3.toInt()
            )
    }

    override fun transform(pool: ObjectPool, options: OptionsMap): ObjectPool {
        return pool
    }

    /**
     * EditText is checked before TextView because it is a TextView subclass, so it contributes
     * nothing. A TextView yields at most one string of 1 to 99 characters, and other views
     * concatenate their children's results in child order.
     */
    fun collectTexts(view: View): ArrayList<String>? {
        if (CrashGuard.isTracked(this)) {
            return null
        }
        try {
            val result = ArrayList<String>()
            when (view) {
                is EditText -> return result
                is TextView -> {
                    val text = view.text.toString()
                    if (text.length > 0 && text.length < 100) {
                        result.add(text.lowercase(Locale.getDefault()))
                    }
                    return result
                }
            }
            for (child in ViewTreeHelper.getChildren(view)) {
                // A null child result makes !! throw here, and the catch below then turns the
                // whole call into null.
                result.addAll(collectTexts(child)!!)
            }

            return result
        } catch (e: Throwable) {
            CrashGuard.reportCrash(this, e)
        }

        return null
    }

    companion object {
        @JvmField
        val textCollector = AdConfigLoader()

        @JvmField
        val defaultInstance = AdConfigLoader()

        @JvmField
        val secondaryInstance = AdConfigLoader()

        @JvmStatic
        fun collectChildTexts(view: View): ArrayList<String>? {
            // Collects the texts of the view's siblings, leaving out the view itself; a view
            // without a parent gives an empty list.
            if (CrashGuard.isTracked(AdConfigLoader::class.java)) {
                return null
            }
            try {
                val result = ArrayList<String>()
                ViewTreeHelper.getParent(view)?.let { parent ->
                    ViewTreeHelper.getChildren(parent).forEach { child ->
                        if (view != child) {
                            result.addAll(textCollector.collectTexts(child)!!)
                        }
                    }
                }
                return result
            } catch (e: Throwable) {
                CrashGuard.reportCrash(AdConfigLoader::class.java, e)
            }
            return null
        }

        @JvmStatic
        fun collectViewHints(view: View): ArrayList<String>? {
            if (CrashGuard.isTracked(AdConfigLoader::class.java)) {
                return null
            }
            try {
                val result = ArrayList<String>()
                result.add(ViewTreeHelper.getUniqueId(view))
                val tag = view.tag
                tag?.let {
                    result.add(it.toString())
                }
                val contentDescription = view.contentDescription
                contentDescription?.let {
                    result.add(it.toString())
                }
                try {
                    // A missing resource is skipped, so the other hints are still returned.
                    if (view.id != View.NO_ID) {
                        val name = view.resources.getResourceName(view.id)
                        // getResourceName returns "package:type/entry", so "com.app:id/buy_button"
                        // splits into two parts and keeps "buy_button".
                        val nameParts = name.split("/").toTypedArray()
                        if (nameParts.size == 2) {
                            result.add(nameParts[1])
                        }
                    }
                } catch (_: Resources.NotFoundException) {
                }
                val processedResult = result.filter { it.isNotEmpty() && it.length <= 100 }.map { it.lowercase(Locale.getDefault()) }
                return ArrayList(processedResult)
            } catch (e: Throwable) {
                CrashGuard.reportCrash(AdConfigLoader::class.java, e)
            }
            return null
        }

        @JvmStatic
        fun matchesAnyKey(indicators: ArrayList<String>, keys: ArrayList<String>): Boolean {
            if (CrashGuard.isTracked(AdConfigLoader::class.java)) {
                return false
            }
            try {
                for (indicator in indicators) {
                    var found = false
                    // If matching one indicator fails, the failure is reported and counted as no
                    // match, and the loop continues. While textCollector is tracked, no match is
                    // attempted, so the result is false.
                    if (!CrashGuard.isTracked(textCollector)) {
                        try {
                            found = keys.any { key -> TextMatcher.contains(indicator, key) }
                        } catch (e: Throwable) {
                            CrashGuard.reportCrash(textCollector, e)
                        }
                    }
                    if (found) {
                        return true
                    }
                }
                return false
            } catch (e: Throwable) {
                CrashGuard.reportCrash(AdConfigLoader::class.java, e)
            }
            return false
        }
    }
}
