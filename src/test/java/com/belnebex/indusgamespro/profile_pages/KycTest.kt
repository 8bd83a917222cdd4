/*
 * Robolectric tests for the KYC screens: the document list, add-KYC with fields built at run time,
 * the bank, PAN, UPI and Aadhaar checks and the address proof. Each test logs in one of several
 * players whose documents differ (one rejected, one approved, none at all), shows a screen and
 * drives it with clicks and text. The rows helper reads the document list once it has items.
 * Outcomes are read from visibility, toasts, the current fragment and the backend request log, and
 * one test leaves screens before their answers arrive.
 */
package com.belnebex.indusgamespro.profile_pages

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnebex.indusgamespro.AppHost
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.bottomtabs.PanVerificationFragment
import com.belnebex.indusgamespro.Activities.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KycTest {
    @Before
    fun boot() = AppHost.boot()

    @After
    fun shutdown() = AppHost.shutdown()

    /**
     * Waits until the adapter has at least one item, counting a missing adapter as zero, then
     * returns each row as text; an empty list never meets the wait, so the tests for empty lists
     * wait on txt_no_docs instead.
     */
    private fun rows(screen: VerifyKycFragment): List<String> {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_doc_list)
        AppHost.await("the documents") { (list.adapter?.itemCount ?: 0) > 0 }
        return AppHost.rows(list)
    }

    /**
     * Unlike the helper of the same name in ProfileTest, this one writes: it sets an EditText's
     * content.
     */
    private fun text(view: View, id: Int, value: String) = view.findViewById<EditText>(id).setText(value)
    private fun tap(view: View, id: Int) = view.findViewById<View>(id).performClick()

    @Test
    fun verifyAccountListsDocumentsWithStatusAndReasonAndOffersAddKycWhileSomeAreMissing() {
        val meera = AppHost.loginAs("9988776655", "secret3")
        val screen = AppHost.show(meera, VerifyKycFragment())
        val rows = rows(screen)
        assertTrue(rows.any { "PAN Card" in it && "Reject" in it && "PAN image is blurred" in it })
        assertTrue(rows.any { "Cancelled Cheque" in it && "Approved" in it })
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.btn_go_to_add_kyc).visibility)
    }

    @Test
    fun aRecycledDocumentRowOffersToShowItsOwnImages() {
        val screen = AppHost.show(AppHost.loginAs("9988776655", "secret3"), VerifyKycFragment())
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_doc_list)
        rows(screen)
        // The holder type is not known here; the unchecked cast allows createViewHolder and
        // bindViewHolder to be called directly with view type 0.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(row, 0)
        tap(row.itemView, R.id.btn_img_doc)
        adapter.bindViewHolder(row, 1)
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.btn_img_doc).visibility)
        assertEquals(View.GONE, row.itemView.findViewById<View>(R.id.btn_img_hide_doc).visibility)
    }

    @Test
    fun verifyAccountReloadsOncePerNetworkEventAfterReturningFromAddKyc() {
        val home = AppHost.loginAs("9988776655", "secret3")
        val screen = AppHost.show(home, VerifyKycFragment())
        rows(screen)
        tap(screen.requireView(), R.id.btn_go_to_add_kyc)
        assertTrue(AppHost.current(home) is AddKYCFragment)
        home.supportFragmentManager.popBackStack()
        assertEquals(1, AppHost.requestsOnNetwork("GET /ts/sg/player/data"))
    }

    @Test
    fun aKycScreenLeftBeforeItsAnswerArrivesCrashesNothing() {
        val home = AppHost.loginAs("9988776655", "secret3")
        AppHost.show(home, VerifyKycFragment())
        home.supportFragmentManager.popBackStackImmediate()
        AppHost.settle()
        val bank = AppHost.show(home, BankVerificationFragment()).requireView()
        text(bank, R.id.etxt_name, "Meera Iyer")
        text(bank, R.id.etxt_phone, "9988776655")
        text(bank, R.id.etxt_bankaccount, "123456789012")
        text(bank, R.id.etxt_ifsc, "HDFC0001234")
        tap(bank, R.id.send_otp)
        home.supportFragmentManager.popBackStackImmediate()
        AppHost.settle()
        assertTrue(AppHost.backend.log.any { it.startsWith("GET /index.php/v1/user/generatetoken") })
    }

    @Test
    fun aPlayerWhosePanAndBankAreApprovedIsNotOfferedAddKyc() {
        val asha = AppHost.show(AppHost.loginAs("9876543210", "secret1"), VerifyKycFragment())
        // rows waits for the list, so the button is read only after the documents have arrived.
        rows(asha)
        assertEquals(View.GONE, asha.requireView().findViewById<View>(R.id.btn_go_to_add_kyc).visibility)
    }

    @Test
    fun aPlayerWithoutDocumentsSeesTheEmptyMessage() {
        val screen = AppHost.show(AppHost.loginAs("9123456780", "secret2"), VerifyKycFragment())
        // Awaited directly because rows() only returns once the list has items.
        AppHost.await("the empty message") { screen.requireView().findViewById<View>(R.id.txt_no_docs).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.btn_go_to_add_kyc).visibility)
    }

    @Test
    fun addKycSubmitsTheChosenDocumentWithItsFieldsAndImageAndTheListShowsItPending() {
        val home = AppHost.loginAs("9123456780", "secret2")
        val verify = AppHost.show(home, VerifyKycFragment())
        AppHost.await("the empty list") { verify.requireView().findViewById<View>(R.id.txt_no_docs).visibility == View.VISIBLE }
        tap(verify.requireView(), R.id.btn_go_to_add_kyc)
        val add = AppHost.current(home) as AddKYCFragment
        val view = add.requireView()
        val documents = view.findViewById<Spinner>(R.id.doc_spinner)
        // Waits for the spinner to offer exactly one document type.
        AppHost.await("the PAN documents") { documents.adapter?.count == 1 }
        // The first tap moves past the choice; the PAN fields then appear as two EditTexts added
        // inside kyc_params.
        tap(view, R.id.button)
        val fields = view.findViewById<ViewGroup>(R.id.kyc_params)
        AppHost.await("the PAN fields") { fields.childCount == 2 }
        // The number is checked before the image: with empty fields the toast asks for the PAN
        // number, and with the fields filled it asks for the front image.
        tap(view, R.id.button)
        assertEquals("Enter PAN Number", AppHost.toast())
        (fields.getChildAt(0) as EditText).setText("BCDPK4321L")
        (fields.getChildAt(1) as EditText).setText("RAVI KUMAR")
        tap(view, R.id.button)
        assertEquals("Add the front image of the document", AppHost.toast())
        tap(view, R.id.doc_image_front)
        // pickImage answers the image picker on the home activity, which the tap on the front slot
        // opened.
        AppHost.pickImage(home)
        tap(view, R.id.button)
        AppHost.await("the done step") { view.findViewById<View>(R.id.kyc_step_three).visibility == View.VISIBLE }
        assertEquals("KYC document submitted successfully", AppHost.toast())

        // go_home returns to the list, which after a network event must hold a single row: the new
        // PAN, pending.
        tap(view, R.id.btn_go_home)
        val back = AppHost.current(home) as VerifyKycFragment
        AppHost.network(true)
        assertTrue(rows(back).single().let { "PAN Card" in it && "Pending" in it })
    }

    @Test
    fun bankCheckTakesEachFieldThenAMerchantTokenAndReturnsWithTheMessage() {
        val home = AppHost.loginAs("9123456780", "secret2")
        AppHost.show(home, AddKYCFragment())
        tap(AppHost.current(home)!!.requireView(), R.id.txt_verify_instantly)
        tap(AppHost.current(home)!!.requireView(), R.id.bank_btn)
        val bank = AppHost.current(home) as BankVerificationFragment
        val view = bank.requireView()
        // Taps send_otp and returns the toast it produced.
        fun check(): String? { tap(view, R.id.send_otp); return AppHost.toast() }
        assertEquals("Enter name", check())
        text(view, R.id.etxt_name, "Ravi Kumar")
        assertEquals("Enter Valid Phone Number", check())
        text(view, R.id.etxt_phone, "9123456780")
        assertEquals("Enter Valid Bank account number", check())
        text(view, R.id.etxt_bankaccount, "123456789012")
        assertEquals("Enter Valid IFSC code", check())
        text(view, R.id.etxt_ifsc, "HDFC0001234")
        tap(view, R.id.send_otp)
        AppHost.await("the check") { AppHost.current(home) is SelectKycDocFragment }
        assertTrue(AppHost.backend.log.any { it.startsWith("GET /index.php/v1/user/generatetoken") })
        assertEquals("Bank account verified successfully", AppHost.toast())
    }

    @Test
    fun panUpiAndAadhaarChecksRefuseBadInputAndPassGoodInput() {
        val home = AppHost.loginAs("9876543210", "secret1")
        val pan = AppHost.show(home, PanVerificationFragment()).requireView()
        text(pan, R.id.etxt_name, "Asha Rao")
        // A three-letter PAN is refused; the ten-character value passes, and leaving the screen is
        // the sign of success.
        text(pan, R.id.etxt_pan, "ABC")
        tap(pan, R.id.send_otp)
        assertEquals("Enter Valid PAN number", AppHost.toast())
        text(pan, R.id.etxt_pan, "ABCPR1234K")
        tap(pan, R.id.send_otp)
        AppHost.await("the PAN check") { AppHost.current(home) !is PanVerificationFragment }

        val upi = AppHost.show(home, UpiVerificationFragment()).requireView()
        text(upi, R.id.etxt_name, "Asha Rao")
        // An id without an at-sign is refused; the same id with one passes.
        text(upi, R.id.etxt_vpa, "asha.rao")
        tap(upi, R.id.send_otp)
        assertEquals("Enter Valid UPI id", AppHost.toast())
        text(upi, R.id.etxt_vpa, "asha.rao@okbank")
        tap(upi, R.id.send_otp)
        AppHost.await("the UPI check") { AppHost.current(home) !is UpiVerificationFragment }

        val aadhaar = AppHost.show(home, AadhaarVerificationFragment())
        val view = aadhaar.requireView()
        // Ten digits are refused and twelve accepted, after which the OTP layout shows.
        text(view, R.id.etxt_aadhar, "2345678901")
        tap(view, R.id.send_otp)
        assertEquals("Enter Valid Aadhaar number", AppHost.toast())
        text(view, R.id.etxt_aadhar, "234567890123")
        tap(view, R.id.send_otp)
        AppHost.await("the OTP step") { view.findViewById<View>(R.id.otp_layout).visibility == View.VISIBLE }
        val sent = AppHost.otp("9876543210")
        // Whatever code was sent, the one typed here differs from it, so the verify request is
        // sure to be refused.
        text(view, R.id.etxt_otp, if (sent == "000000") "111111" else "000000")
        tap(view, R.id.verify_otp)
        AppHost.await("the refusal") { AppHost.backend.log.last().startsWith("POST /index.php/v1/user/verifykycotp") }
        // An await whose condition always holds gives the refusal's handling one pass before the
        // screen is checked.
        AppHost.await { true }
        // Same fragment instance: a wrong OTP keeps the player on this screen without recreating
        // it.
        assertTrue(AppHost.current(home) === aadhaar)
        text(view, R.id.etxt_otp, sent)
        tap(view, R.id.verify_otp)
        AppHost.await("the Aadhaar check") { AppHost.current(home) !is AadhaarVerificationFragment }
    }

    @Test
    fun anAddressProofIsStoredAndThePlayersAddressStatusBecomesPending() {
        val home: HomeActivity = AppHost.loginAs("9123456780", "secret2")
        val view = AppHost.show(home, DepositAddressVerificationFragment()).requireView()
        val documents = view.findViewById<Spinner>(R.id.doc_spinner)
        // Waits for three address document types and the first one's two fields before filling in
        // a number and an address.
        AppHost.await("the address documents") { documents.adapter?.count == 3 }
        val fields = view.findViewById<ViewGroup>(R.id.kyc_params)
        AppHost.await("the fields") { fields.childCount == 2 }
        (fields.getChildAt(0) as EditText).setText("345678901234")
        (fields.getChildAt(1) as EditText).setText("7 MG Road, Bengaluru 560001")
        // Both front and back images are picked before upload.
        tap(view, R.id.doc_image_front)
        AppHost.pickImage(home)
        tap(view, R.id.doc_image_back)
        AppHost.pickImage(home)
        tap(view, R.id.btn_upload_data)
        AppHost.await("the upload") { AppHost.current(home) !is DepositAddressVerificationFragment }
        assertTrue(AppHost.backend.log.any { it.startsWith("POST /op/opas/player/ekyc/add -> 200") })
        val list = AppHost.show(home, VerifyKycFragment())
        // The list then has one row only: the Aadhaar card, pending.
        assertTrue(rows(list).single().let { "Aadhaar Card" in it && "Pending" in it })
    }
}
