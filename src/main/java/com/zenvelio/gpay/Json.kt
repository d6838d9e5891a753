package com.zenvelio.gpay

import android.content.Context
import org.json.JSONArray

class Json {
    companion object {

        /**
         * Reads an asset file and parses its content into a JSONArray
         */
        fun readFromFile(context: Context, fileName: String): JSONArray {
            // Every exception ends in an empty array, so callers cannot tell a failed read from a
            // file holding [].
            try {

                // use closes the reader even when JSONArray throws.
                return context.assets.open(fileName).bufferedReader().use {
                    val jsonString = it.readText()
                    JSONArray(jsonString)
                }
            } catch (e: Exception) {
                // Missing file or malformed JSON: fall back to an empty array
            }

            return JSONArray()
        }
        /**
         * Same contract as readFromFile. Any failure yields an empty array.
         */
        fun readFromResources(context: Context, resource: Int): JSONArray {
            try {
                // Open the file as a raw resource
                return context.resources.openRawResource(resource).bufferedReader().use {
                    val jsonString = it.readText()
                    JSONArray(jsonString)
                }
            } catch (e: Exception) {
                // Missing resource or malformed JSON: fall back to an empty array
            }
            return JSONArray()
        }
    }
}
