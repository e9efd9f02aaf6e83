package com.cytefen.baselibrary.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.lang.reflect.Type
import kotlin.reflect.KClass

/**
 * Local storage on the default MMKV instance, shared with the code that uses MMKV directly.
 * Values are stored as Gson JSON strings, except Booleans, which are stored as MMKV booleans so
 * that a key written with putBoolean reads back here. A String written raw with putString (not
 * JSON) is read back as it is. A null value removes the key.
 */
object PersistUtils {

    @PublishedApi
    internal val gson = Gson()

    @PublishedApi
    internal val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    fun clearKey(vararg keys: String) {
        mmkv.removeValuesForKeys(arrayOf(*keys))
    }

    /**
     * An absent Boolean gives false; any other absent or unparsable value gives null.
     */
    inline fun <reified T> getDataForLocal(key: String): T? = getDataForLocal<T>(mmkv, key)

    inline fun <reified T> getDataForLocal(mmkv: MMKV, key: String): T? =
        decode(mmkv, key, object : TypeToken<T>() {}.type)

    fun <T : Any> getDataForLocal(key: String, clazz: KClass<T>): T? =
        decode(mmkv, key, clazz.javaObjectType)

    /**
     * An absent or unparsable list gives a new empty (mutable) list.
     */
    inline fun <reified T> getListForLocal(key: String): List<T> =
        decode<List<T>>(mmkv, key, object : TypeToken<List<T>>() {}.type) ?: arrayListOf()

    /**
     * Returns the stored string (the JSON written by [put]) as it is, or [default] when the key is
     * absent; callers parse it themselves.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = (mmkv.decodeString(key) as T?) ?: default

    fun put(key: String, value: Any?) = encode(mmkv, key, value)

    /** `PersistUtils["key"] = value` */
    operator fun set(key: String, value: Any?) = encode(mmkv, key, value)

    fun putValue(key: String, value: Any) = encode(mmkv, key, value)

    fun putObject(key: String, value: Any) = encode(mmkv, key, value)

    fun setJson(key: String, value: Any) = encode(mmkv, key, value)

    fun saveDataForLocal(mmkv: MMKV, key: String, value: Any?) = encode(mmkv, key, value)

    fun saveDataForLocal(key: String, value: Any) = encode(mmkv, key, value)

    fun saveForLocal(key: String, value: Any) = encode(mmkv, key, value)

    /** `value.save("key")` */
    fun Any.save(key: String) = encode(mmkv, key, this)

    private fun encode(mmkv: MMKV, key: String, value: Any?) {
        when (value) {
            null -> mmkv.removeValuesForKeys(arrayOf(key))
            is Boolean -> mmkv.encode(key, value)
            else -> mmkv.encode(key, gson.toJson(value))
        }
    }

    /**
     * Booleans come from the MMKV boolean (false when absent). A String that is not a quoted JSON
     * string is returned raw; everything else is parsed from JSON.
     */
    @PublishedApi
    @Suppress("UNCHECKED_CAST")
    internal fun <T> decode(mmkv: MMKV, key: String, type: Type): T? {
        if (type == Boolean::class.javaObjectType) {
            return mmkv.decodeBool(key, false) as T
        }
        val stored = mmkv.decodeString(key) ?: return null
        val quoted = stored.length >= 2 && stored.startsWith("\"") && stored.endsWith("\"")
        if (type == String::class.java && !quoted) {
            return stored as T
        }
        return try {
            gson.fromJson<T>(stored, type)
        } catch (e: JsonParseException) {
            null
        }
    }
}
