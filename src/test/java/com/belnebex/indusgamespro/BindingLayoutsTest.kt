/*
 * Inflates every generated view-binding class found in the source tree. It fails with a single
 * list that names each binding that could not inflate or had no root.
 */
package com.belnebex.indusgamespro

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @Test
    fun everyBindingInflatesItsLayoutWithAllItsViews() {
        // The Material Components theme lets views that require it inflate.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val inflater = LayoutInflater.from(context)
        // The path is relative to the directory the tests run in; if the directory is missing,
        // list() returns null and the test fails here.
        val names = File("src/main/java/com/belnebex/indusgamespro/databinding").list()!!
            .map { it.removeSuffix(".java") }.sorted()
        // The fixed count makes an added or missing binding file fail the test.
        assertEquals(74, names.size)
        val failures = names.mapNotNull { name ->
            val binding = Class.forName("com.belnebex.indusgamespro.databinding.$name")
            // Reflection wraps any exception from inflate in InvocationTargetException. Its target
            // is recorded, so one broken layout does not stop the others from being checked.
            try {
                val root = (binding.getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, inflater) as ViewBinding).root
                if (root == null) "$name: no root" else null
            } catch (e: java.lang.reflect.InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
