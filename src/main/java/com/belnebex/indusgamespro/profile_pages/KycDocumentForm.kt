/*
 * Holds the state of one KYC upload: the selected document, the EditTexts built from that
 * document's parameters, and the URIs of the front and back images. bind wires the caller's
 * spinner and image views. Selecting a document triggers loadParams, which rebuilds the fields
 * from the backend, and picking an image stores its URI and previews it with Glide. submit checks
 * the document, then the fields, then the front image, and sends everything as one multipart
 * request. The list and parameter requests go through answer, which does nothing once the fragment
 * is no longer added.
 */
package com.belnebex.indusgamespro.profile_pages

import android.net.Uri
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.adapters.CustomDropDownAdapter
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.models.Datum
import com.belnebex.indusgamespro.models.Datum1
import com.belnebex.indusgamespro.models.KYCDocumentModel
import com.belnebex.indusgamespro.models.KYCTypeListModel
import com.belnebex.indusgamespro.models.PlayerKycParamDetailList
import com.belnebex.indusgamespro.utils.LoadingUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AddKYCResponseModel
import unnamed.KYCParamsModel
import unnamed.KycDocumentDetailsParams

/**
 * The upload form of one KYC document, shared by the add-KYC, address proof and withdraw screens:
 * the document list, the document's parameters as fields, its front and back images, and the
 * add-KYC request. Made in the owner's onCreate, so the image picker is registered in time.
 */
class KycDocumentForm(private val fragment: Fragment) {
    /**
     * Both requireContext and requireActivity throw if the form is built before the fragment is
     * attached.
     */
    private val context = fragment.requireContext()
    private val api = RetrofitApi.getRetrofitInstance().create(RetrofitI::class.java)
    /**
     * Registered under a key built from the owner's class name, so each screen class gets its own
     * result slot in the activity's registry.
     */
    private val picker = MyLifecycleObserver(
        fragment.requireActivity().activityResultRegistry, context, fragment.requireActivity(),
        "KYC-" + fragment.javaClass.simpleName
    ).also { fragment.lifecycle.addObserver(it) }
    /**
     * Pairs each backend parameter with its input, in the order the backend sent them; submit
     * reads each parameter's name and id from the first half of the pair.
     */
    private val fields = ArrayList<Pair<KycDocumentDetailsParams, EditText>>()
    /**
     * Index 0 holds the front image and index 1 the back; submit requires only the front.
     */
    private val images = arrayOfNulls<Uri>(2)
    private lateinit var fieldsLayout: ViewGroup
    private lateinit var front: View
    /**
     * Set by the document spinner. It stays null until a selection arrives, and submit then
     * answers with Select a document.
     */
    var document: Datum1? = null

    fun bind(documents: Spinner, fieldsLayout: ViewGroup?, front: ImageView, back: ImageView) {
        // With no fields container, the front image's parent is used, so the fields are inserted
        // beside the images.
        this.fieldsLayout = fieldsLayout ?: front.parent as ViewGroup
        this.front = front
        // Images picked on an earlier view are cleared on each bind, so a recreated view starts
        // with no images.
        images.fill(null)
        front.setOnClickListener { picker.selectImage(false) }
        back.setOnClickListener { picker.selectImage(true) }
        // Replaced on each bind, so a picked image goes to the current views: isBack true stores
        // the URI at index 1 and loads it into back.
        picker.onPicked = { uri, isBack ->
            images[if (isBack) 1 else 0] = uri
            (if (isBack) back else front).let { Glide.with(it).load(uri).fitCenter().into(it) }
        }
        documents.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A null adapter or item gives a null document, and loadParams then does nothing.
                document = parent?.adapter?.getItem(position) as Datum1?
                loadParams()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * onTypes runs only with a non-null body, and only while the fragment is added.
     */
    fun loadTypes(onTypes: (List<Datum>) -> Unit) {
        api.getTypeList("application/json", AppPreferences.token.toString(), "en")
            .enqueue(answer<KYCTypeListModel> { onTypes(it.data) })
    }

    /** Fills [documents] with the type's documents, leaving out those in [exclude]. */
    fun loadDocuments(typeId: Int, exclude: List<Int>, documents: Spinner) {
        api.getKYCDocumentList(typeId, "application/json", AppPreferences.token.toString(), "en")
            .enqueue(answer<KYCDocumentModel> { model ->
                documents.adapter = CustomDropDownAdapter(context, ArrayList(model.data.filter { it.kycDocId !in exclude }))
            })
    }

    /** Fills [documents] with the address proof documents. */
    fun loadAddressDocuments(documents: Spinner) = loadTypes { types ->
        types.firstOrNull { it.name.orEmpty().contains("Address", true) }?.docId?.let { loadDocuments(it, emptyList(), documents) }
    }

    private fun loadParams() {
        val doc = document ?: return
        // The old fields are removed before the request, so the form has no fields while the new
        // ones load, and none if the request fails.
        fields.forEach { fieldsLayout.removeView(it.second) }
        fields.clear()
        api.getKYCParams(doc.kycDocId ?: 0, "application/json", AppPreferences.token.toString(), "en")
            .enqueue(answer<KYCParamsModel> { model ->
                if (document != doc) return@answer
                for (param in model.data) {
                    val field = LayoutInflater.from(context).inflate(R.layout.edittext, fieldsLayout, false) as EditText
                    field.hint = param.name
                    // Only the type number switches to a numeric keyboard; every other type keeps
                    // the layout's input type.
                    if (param.type == "number") field.inputType = InputType.TYPE_CLASS_NUMBER
                    // A null or non-positive length leaves the field with no length limit.
                    param.length?.takeIf { it > 0 }?.let { field.filters = arrayOf(InputFilter.LengthFilter(it)) }
                    // Each field goes just before the front image, so the parameters keep their
                    // order above it. With children [title, front, back], the first field lands at
                    // index 1 and the next at index 2. If front is not a child of the container,
                    // the fields are appended at the end.
                    fieldsLayout.addView(field, fieldsLayout.indexOfChild(front).takeIf { it >= 0 } ?: fieldsLayout.childCount)
                    fields.add(param to field)
                }
            })
    }

    /** Checks the form, then sends the document; [onSent] gets the backend's message. */
    fun submit(onSent: (String) -> Unit) {
        val doc = document
        // isBlank treats a field holding only spaces as empty; the first such field, in parameter
        // order, is named in the toast.
        val empty = fields.firstOrNull { it.second.text.toString().isBlank() }
        when {
            doc == null -> toast("Select a document")
            empty != null -> toast("Enter " + empty.first.name)
            images[0] == null -> toast("Add the front image of the document")
            else -> {
                // Values are trimmed and sent as a JSON list of pairs, each holding the parameter
                // id as text and its value.
                val values = fields.map { PlayerKycParamDetailList("${it.first.paramId}", it.second.text.toString().trim()) }
                val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("kycDocId", "${doc.kycDocId}")
                    .addFormDataPart("PlayerKycParamDetailList", Gson().toJson(values))
                // A missing back image, or a URI the resolver cannot open, is skipped. The parts
                // are named front and back, with file names built from the document name: a
                // document named X gives X-front.jpg.
                images.forEachIndexed { i, uri ->
                    val bytes = uri?.let { context.contentResolver.openInputStream(it)?.use { s -> s.readBytes() } } ?: return@forEachIndexed
                    body.addFormDataPart(if (i == 0) "front" else "back", "${doc.name}-${if (i == 0) "front" else "back"}.jpg",
                        bytes.toRequestBody("image/*".toMediaTypeOrNull()))
                }
                // Both callbacks below hide this dialog.
                LoadingUtils.showDialog(context, false)
                api.addKYC(AppPreferences.token.toString(), "en", body.build())
                    .enqueue(object : Callback<AddKYCResponseModel> {
                        override fun onResponse(call: Call<AddKYCResponseModel>, response: Response<AddKYCResponseModel>) {
                            LoadingUtils.hideDialog()
                            // Falls back to the HTTP reason phrase when the response has no body.
                            val message = response.body()?.message ?: response.message()
                            // statusCode is compared as text here. Any other value is only
                            // toasted, and onSent is not called.
                            if (response.body()?.statusCode == "200") onSent(message) else toast(message)
                        }

                        override fun onFailure(call: Call<AddKYCResponseModel>, t: Throwable) {
                            LoadingUtils.hideDialog()
                            toast(t.message.toString())
                        }
                    })
            }
        }
    }

    private fun toast(text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

    /** A callback that hands on a 200 answer and shows anything else. */
    private fun <T> answer(onOk: (T) -> Unit) = object : Callback<T> {
        // onOk gets any response with a non-null body, and no status code is examined here. With a
        // null body, the HTTP reason phrase is toasted. Once the fragment is no longer added,
        // neither branch runs.
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            if (body != null && fragment.isAdded) onOk(body) else if (fragment.isAdded) toast(response.message())
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            if (fragment.isAdded) toast(t.message.toString())
        }
    }
}
