package com.belnebex.indusgamespro.profile_pages

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.belnebex.indusgamespro.AppPreferences

/**
 * Picks an image from the device for its owner: registered under [key] with the activity's result
 * registry when the owner is created. A picked front image is kept as AppPreferences.image_uri, a
 * back image as image_uri_back, and handed to [onPicked].
 */
class MyLifecycleObserver(
    private val registry: ActivityResultRegistry,
    private val context: Context,
    activity: FragmentActivity,
    private val key: String
) : LifecycleEventObserver {
    private lateinit var getContent: ActivityResultLauncher<String>
    /**
     * Set just before launch and read in the result, so it decides the slot of the pick in flight.
     */
    private var back = false
    var onPicked: ((uri: Uri, back: Boolean) -> Unit)? = null

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Registration happens only on ON_CREATE. Calling selectImage before that throws, because
        // getContent is still uninitialized.
        if (event != Lifecycle.Event.ON_CREATE) return
        getContent = registry.register(key, owner, ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                AppPreferences.init(context)
                // The Uri is saved to preferences as well as handed to onPicked.
                if (back) AppPreferences.image_uri_back = uri.toString() else AppPreferences.image_uri = uri.toString()
                onPicked?.invoke(uri, back)
            }
        }
    }

    fun selectImage(back: Boolean) {
        this.back = back
        getContent.launch("image/*")
    }
}
