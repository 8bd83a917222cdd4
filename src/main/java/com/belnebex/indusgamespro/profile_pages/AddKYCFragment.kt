/*
 * Runs a three-step stepper around one KycDocumentForm, which holds the selected document, its
 * fields and its images. The type spinner feeds the form's document list, and the document
 * spinner, once bound to the form, loads that document's parameter fields. The single bottom
 * button either moves forward or submits, depending on stepView's current step. showStep is the
 * only place that switches panels, the image area and the button, so the stepper's current step
 * alone decides what is shown.
 */
package com.belnebex.indusgamespro.profile_pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.adapters.KycTypeDropDownAdapter
import com.belnebex.indusgamespro.databinding.FragmentAddKycBinding
import com.belnebex.indusgamespro.models.Datum

/**
 * Adds a KYC document in three steps: pick the type and document, fill its details and images and
 * submit them, then done. Documents in the argument approved_pending_status_list are left out.
 */
class AddKYCFragment : Fragment() {
    private lateinit var binding: FragmentAddKycBinding
    /**
     * Built in onCreate, not onCreateView, because the form registers its image picker on the
     * fragment's lifecycle; the views are bound to it later, in onCreateView.
     */
    private lateinit var form: KycDocumentForm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        form = KycDocumentForm(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddKycBinding.inflate(inflater, container, false)
        AppPreferences.init(requireContext())
        // When the arguments or the list are missing, this is an empty list and no document is
        // filtered out.
        val exclude = arguments?.getIntegerArrayList("approved_pending_status_list").orEmpty()
        val documents = binding.kycStepOne.root.findViewById<Spinner>(R.id.doc_spinner)
        // The fields container comes from step two's panel, and both image views come from the
        // root layout; a null container makes the form use the front image's parent instead.
        form.bind(documents, binding.kycStepTwo.root.findViewById(R.id.kyc_params),
            binding.root.findViewById(R.id.doc_image_front), binding.root.findViewById(R.id.doc_image_back))
        binding.stepView.setSteps(listOf("Document", "Details", "Done"))
        showStep(0)

        // The types arrive asynchronously; selecting a type, including the spinner's first
        // selection once the adapter is set, reloads the document list below.
        form.loadTypes { binding.kycStepOne.spinner1.adapter = KycTypeDropDownAdapter(requireContext(), ArrayList(it)) }
        binding.kycStepOne.spinner1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A type without a docId asks for type 0. The document spinner gets a new adapter,
                // and its selection then reaches the form's own listener, which picks the document
                // and loads its fields.
                form.loadDocuments((parent?.adapter?.getItem(position) as Datum).docId ?: 0, exclude, documents)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.kycStepOne.root.findViewById<View>(R.id.txt_verify_instantly).setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment_content_home, SelectKycDocFragment()).addToBackStack(null).commit()
        }
        // The button is hidden on step 2, so only steps 0 and 1 reach here. On step 1 it submits
        // and moves to Done only when the backend answers with status 200. On step 0 it moves to
        // Details once a document is selected.
        binding.button.setOnClickListener {
            if (binding.stepView.currentStep == 1) {
                form.submit { message ->
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    showStep(2)
                }
            } else if (form.document == null) {
                Toast.makeText(context, "Select a document", Toast.LENGTH_SHORT).show()
            } else {
                showStep(1)
            }
        }
        binding.kycStepThree.btnGoHome.setOnClickListener { parentFragmentManager.popBackStack() }
        return binding.root
    }

    private fun showStep(step: Int) {
        binding.stepView.go(step, true)
        binding.kycStepOne.root.visibility = if (step == 0) View.VISIBLE else View.GONE
        binding.kycStepTwo.root.visibility = if (step == 1) View.VISIBLE else View.GONE
        // The image views sit outside step two's panel, so they copy its visibility.
        binding.root.findViewById<View>(R.id.kyc_images).visibility = binding.kycStepTwo.root.visibility
        binding.kycStepThree.root.visibility = if (step == 2) View.VISIBLE else View.GONE
        binding.button.visibility = if (step == 2) View.GONE else View.VISIBLE
        binding.button.text = if (step == 0) "Next" else "Submit"
    }
}
