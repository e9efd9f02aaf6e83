package com.cytefen.baselibrary.utils

import com.google.gson.Gson
import com.google.gson.JsonArray

/**
 * String formatting for display.
 */
object StringUtils {

    /**
     * Masks the middle of a phone number: "13812345678" becomes "138****5678". Strings shorter
     * than 7 characters are returned unchanged.
     */
    fun formatPhoneNumber(phone: String): String {
        if (phone.length < 7) return phone
        return phone.substring(0, 3) + "****" + phone.substring(phone.length - 4)
    }

    /**
     * Turns a SKU spec JSON array such as `[{"key":"颜色","value":"红"},{"key":"尺寸","value":"L"}]`
     * into "颜色：红；尺寸：L". Entries without a value are skipped; input that is not such an
     * array gives "".
     */
    fun skuSpecJsonArray2ShowStr(skuSpec: String): CharSequence {
        return try {
            val array = Gson().fromJson(skuSpec, JsonArray::class.java) ?: return ""
            array.mapNotNull { element ->
                val item = element.takeIf { it.isJsonObject }?.asJsonObject ?: return@mapNotNull null
                val value = item.get("value")?.takeUnless { it.isJsonNull }?.asString
                    ?: return@mapNotNull null
                val key = item.get("key")?.takeUnless { it.isJsonNull }?.asString
                if (key.isNullOrEmpty()) value else "$key：$value"
            }.joinToString("；")
        } catch (e: RuntimeException) {
            ""
        }
    }
}
