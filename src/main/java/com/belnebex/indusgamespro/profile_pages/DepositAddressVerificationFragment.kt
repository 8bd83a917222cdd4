/*
 * Reuses KycDocumentForm on a single screen with no stepper: the document spinner, the fields
 * container and both image views are bound at once, and only address documents are loaded. The
 * upload button runs the form's checks and its request. On an answer with status 200, the
 * backend's message is toasted and the back stack is popped.
 */
package com.belnebex.indusgamespro.profile_pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.databinding.FragmentAddressVerificationDepositBinding

/**
 * Uploads an address proof before a deposit: one of the address documents with its details and
 * images; once sent, returns to the deposit.
 */
class DepositAddressVerificationFragment : Fragment() {
    /**
     * Created in onCreate, so the form's image picker is registered on the fragment's lifecycle
     * before the view exists.
     */
    private lateinit var form: KycDocumentForm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        form = KycDocumentForm(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAddressVerificationDepositBinding.inflate(inflater, container, false)
        AppPreferences.init(requireContext())
        form.bind(binding.docSpinner, binding.kycStepTwo.root.findViewById(R.id.kyc_params), binding.docImageFront, binding.docImageBack)
        // Finds the type whose name contains Address, then loads its documents; if no such type
        // comes back, the spinner stays empty.
        form.loadAddressDocuments(binding.docSpinner)
        binding.btnUploadData.setOnClickListener {
            form.submit { message ->
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                // Reached only on success; a failed check or request keeps the screen open and
                // shows a toast from the form.
                parentFragmentManager.popBackStack()
            }
        }
        return binding.root
    }
}
