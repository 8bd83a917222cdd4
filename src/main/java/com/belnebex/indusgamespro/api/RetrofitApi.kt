package com.belnebex.indusgamespro.api

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's two Retrofit instances: the main API (paths from the host root) and the merchant API
 * under /index.php/v1/. Callers use each both as a property and as a call. Responses are handed to
 * the main thread, where the callbacks touch views.
 */
object RetrofitApi {
    const val BASE_URL = "http://localhost:8080/"
    /**
     * Retrofit needs a base URL ending in "/". Relative paths resolve under /index.php/v1/, but a
     * path starting with "/" replaces it.
     */
    const val DEMO_BASE_URL = "http://localhost:8080/index.php/v1/"
    const val WEBVIEW_URL = "http://localhost:8081/"

    /**
     * Renames the JVM getter, which would otherwise clash with getRetrofitInstance() below.
     */
    @get:JvmName("retrofitInstanceProperty")
    val retrofitInstance: Retrofit by lazy { build(BASE_URL) }

    @get:JvmName("demoRetrofitInstanceProperty")
    val demoRetrofitInstance: Retrofit by lazy { build(DEMO_BASE_URL) }

    fun getRetrofitInstance(): Retrofit = retrofitInstance

    fun getDemoRetrofitInstance(): Retrofit = demoRetrofitInstance

    private fun build(baseUrl: String): Retrofit {
        // Every callback is posted to the main looper.
        val mainThread = Handler(Looper.getMainLooper())
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { mainThread.post(it) }
            .build()
    }
}
