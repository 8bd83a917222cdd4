/*
 * Drives a d subclass through transact under Robolectric. Each call carries the callback interface
 * token, an int 1 and a Bundle tagged with its code. The test expects codes 1 to 3 to be accepted,
 * code 4 to be rejected, and only codes 1 and 2 to be recorded.
 */
package com.google.a.b.a.a.a

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstallCallbackBinderTest {

    /**
     * Logs the override's letter and the Bundle's "k" value, so one entry shows both which
     * override ran and which code sent it.
     */
    private class Recorder : d() {
        val calls = ArrayList<String>()
        override fun b(bundle: Bundle) { calls.add("b:" + bundle.getString("k")) }
        override fun c(bundle: Bundle) { calls.add("c:" + bundle.getString("k")) }
    }

    private fun transact(binder: Recorder, code: Int): Boolean {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.google.android.play.core.install.protocol.IInstallServiceCallback")
            data.writeInt(1)
            // A value such as "v2" ties each recorded entry to the transaction code that supplied
            // the Bundle.
            Bundle().apply { putString("k", "v$code") }.writeToParcel(data, 0)
            return binder.transact(code, data, reply, 0)
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    @Test
    fun codesOneAndTwoHandTheBundleOnThreeOnlyReadsItOthersAreNotHandled() {
        val binder = Recorder()
        assertTrue(transact(binder, 1))
        assertTrue(transact(binder, 2))
        assertTrue(transact(binder, 3))
        assertFalse(transact(binder, 4))
        assertEquals(listOf("c:v1", "b:v2"), binder.calls)
    }
}
