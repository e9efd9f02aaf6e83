/*
 * Builds Retrofit instances for two back ends, each with a fresh OkHttp client that logs headers
 * and sets an Authorization header from the token saved in MMKV. getRetrofit picks the base URL
 * and the timeouts from the isAIChat flag. getRequestBody turns a map into the JSON body those
 * calls send. Nothing is cached, so every getRetrofit call builds a new Retrofit and a new client.
 */
package com.cytefen.baselibrary

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.cytefen.baselibrary.entity.TokenData

import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

object RetrofitManager {

    /** Base URLs; the system properties zgy.server.url and zgy.chat.url point them elsewhere. */
    private val serverUrl get() = System.getProperty("zgy.server.url", "https://api-main.example/")
    private val chatUrl get() = System.getProperty("zgy.chat.url", "https://api-chat.example/api/")

    fun getRetrofit(isAIChat: Boolean = false): Retrofit {
        val baseURL = if (!isAIChat) serverUrl else chatUrl
        return Retrofit.Builder().apply {
            baseUrl(baseURL)
            client(getOkHttpClient(isAIChat))
            addConverterFactory(GsonConverterFactory.create())
        }.build()

    }

    private fun getOkHttpClient(isAIChat: Boolean = false): OkHttpClient {
        // Timeouts are 15 seconds for the main server and 180 for the chat server, applied alike
        // to connect, read and write.
        val time = if (!isAIChat) 15L else 180L
        val client = OkHttpClient.Builder()
        // The logger is added before the header interceptor, so its HEADERS output shows each
        // request before the Authorization header below is set.
        client.addInterceptor(addLoggerInterceptor())
        client.addInterceptor(addHeaderInterceptor())
        client.connectTimeout(time, TimeUnit.SECONDS)
        client.readTimeout(time, TimeUnit.SECONDS)
        client.writeTimeout(time, TimeUnit.SECONDS)
        return client.build()
    }

    /**
     * 转换成requestBody
     */
    fun getRequestBody(map: Map<String, Any>): RequestBody {
        val data = Gson().toJson(map)
        val type = "application/json;charset=utf-8".toMediaType()
        return data.toRequestBody(type)
    }

    /**
     * 接口拦截器
     */
    private fun addLoggerInterceptor(): HttpLoggingInterceptor {
        val log = HttpLoggingInterceptor {
            // Only the request start lines for POST and GET are URL-decoded, so an encoded query
            // reads plainly. Every other line is logged as it comes.
            if (it.startsWith("--> POST") || it.startsWith("--> GET")) {
                Timber.tag("LogInterceptor").i("网络请求日志：" + URLDecoder.decode(it, "utf-8"))
            } else {
                Timber.tag("LogInterceptor").i("网络请求日志：$it")
            }
        }
        log.level = HttpLoggingInterceptor.Level.HEADERS
        // keep the token out of the log output
        log.redactHeader("Authorization")
        return log
    }

    /**
     * request拦截器
     */
    private fun addHeaderInterceptor(): Interceptor {
        return Interceptor {
            // If no token is saved, the JSON text "{}" is parsed instead of failing on a missing
            // key.
            val tokenJson = MMKV.defaultMMKV().getString("userToken", "{}")
            val botToken: TokenData? = Gson().fromJson(tokenJson, TokenDataTypeToken().type)
            // header() replaces any Authorization already on the request. A null token_type or
            // access_token becomes an empty string on its side of the space, so with both missing
            // the value is a single space.
            val tokenInstance = it.request().newBuilder().header(
                "Authorization",
                "${botToken?.token_type ?: ""} ${botToken?.access_token ?: ""}"
            ).build()
            it.proceed(tokenInstance)
        }
    }
}
