/*
 * Declares the HTTP API that Retrofit builds into a client. Each method describes one request and
 * returns an unexecuted Call, which the caller must execute or enqueue before reading the reply as
 * the named model. Routes starting with a slash resolve from the host root, and routes without one
 * resolve under the base URL's path. Session calls carry the token in a tokenId header, the
 * op/opas profile and KYC uploads carry it as Authorization, and the banner, fixture, user and KYC
 * verification routes pass merchant_id and access_token as query parameters.
 */
package com.belnebex.indusgamespro.Interface

import com.belnebex.indusgamespro.models.AccesstokenResponce
import com.belnebex.indusgamespro.models.ActivateOtpResponceModel
import com.belnebex.indusgamespro.models.BadRequestModel
import com.belnebex.indusgamespro.models.ChangePasswordModel
import com.belnebex.indusgamespro.models.ChangePasswordResponseModel
import com.belnebex.indusgamespro.models.CmsModel
import com.belnebex.indusgamespro.models.EditProfileModel
import com.belnebex.indusgamespro.models.EditProfileResponceModel
import com.belnebex.indusgamespro.models.FixtureListModel
import com.belnebex.indusgamespro.models.ForgetPasswordModel
import com.belnebex.indusgamespro.models.ForgetPasswordResponceModel
import com.belnebex.indusgamespro.models.GliResponse
import com.belnebex.indusgamespro.models.InitRequest
import com.belnebex.indusgamespro.models.InitRequestOkto
import com.belnebex.indusgamespro.models.InitTransResponce
import com.belnebex.indusgamespro.models.KYCDocumentModel
import com.belnebex.indusgamespro.models.KYCTypeListModel
import com.belnebex.indusgamespro.models.LoginModel
import com.belnebex.indusgamespro.models.LoginModelSocial
import com.belnebex.indusgamespro.models.ModelPlayerKycDoc
import com.belnebex.indusgamespro.models.OktoTransactionBodyModel
import com.belnebex.indusgamespro.models.OktoTransactionHistory
import com.belnebex.indusgamespro.models.PaymentDepositModel
import com.belnebex.indusgamespro.models.PlayerDataModel
import com.belnebex.indusgamespro.models.RegistrationModel
import com.belnebex.indusgamespro.models.RegistrationResponceModel
import com.belnebex.indusgamespro.models.ResendOtpModel
import com.belnebex.indusgamespro.models.ResendOtpResponceModel
import com.belnebex.indusgamespro.models.ResetPasswordModel
import com.belnebex.indusgamespro.models.ResponceModel
import com.belnebex.indusgamespro.models.ResponceStateList
import com.belnebex.indusgamespro.models.ResponseModelDeposit
import com.belnebex.indusgamespro.models.SentOtpResponceModel
import com.belnebex.indusgamespro.models.SystemLogin
import com.belnebex.indusgamespro.models.TransactionBodyModel
import com.belnebex.indusgamespro.models.TransactionHistory
import com.belnebex.indusgamespro.models.UpdatePasswordModel
import com.belnebex.indusgamespro.models.VerifyStateLocationModel
import com.belnebex.indusgamespro.models.WithdrawRequest
import com.belnebex.indusgamespro.models.WithdrawResponce
import com.belnebex.indusgamespro.models.gamemodel.GameModel
import com.belnebex.indusgamespro.models.modelNotification
import com.belnebex.indusgamespro.models.oktoPaymentResponce
import com.belnebex.indusgamespro.models.verifyStateLocationRequest
import com.belnebex.indusgamespro.models.welcomeImageModel

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import unnamed.AddKYCResponseModel
import unnamed.BannerModel
import unnamed.FixtureListLiveDataModel
import unnamed.GenerateTokenModel
import unnamed.KYCParamsModel
import unnamed.KycVerificationAadharModel
import unnamed.KycVerificationBankModel
import unnamed.KycVerificationPanModel
import unnamed.KycVerificationUpiModel
import unnamed.ResponceWalletModel
import unnamed.SocialLoginResponceModel
import unnamed.StatesModel
import unnamed.SystemLoginResponse
import unnamed.VerifyKycOtpModel

interface RetrofitI {



    /**
     * The one-time code travels in the URL path, not a body. Retrofit percent-encodes each value
     * into its own segment in the order mobileNo, vendorId, otp.
     */
    @GET("/ts/sg/otp/activate/{mobileNo}/{vendorId}/{otp}")
    fun activateOtp(
        @Path("mobileNo") mobileNo: String,
        @Path("vendorId") vendorId: String,
        @Path("otp") otp: String
    ): Call<ActivateOtpResponceModel>

    /**
     * Retrofit handles a Content-Type header parameter specially. On a request with a body, the
     * value becomes the body's media type, and a value that is not a valid media type makes
     * building the request throw.
     */
    @POST("/ts/sg/player/change/password")
    fun changePassword(
        @Header("Content-Type") content: String,
        @Header("tokenId") tokenId: String,
        @Header("Accept-Language") language: String,
        @Body changePasswordModel: ChangePasswordModel
    ): Call<ChangePasswordResponseModel>

    /**
     * This route has no op prefix, unlike the /op/opas/player/edit routes below, and declares no
     * token header, so only the converter-serialized model is sent.
     */
    @POST("/opas/player/edit")
    fun edit(
        @Body edit: EditProfileModel
    ): Call<ResponceModel>

    /**
     * There is no leading slash, so the route resolves under the base URL's path. It takes the
     * same headers and reply type as updatePassword, which posts to the sibling
     * update/password/otp route.
     */
    @POST("ts/sg/register/forgot/password/otp")
    fun forgetPassword(
        @Header("tokenId") tokenId: String,
        @Header("Accept-Language") accept: String,
        @Body forgetPasswordModel: ForgetPasswordModel
    ): Call<ForgetPasswordResponceModel>

    @POST("ts/sg/register/update/password/otp")
    fun updatePassword(
        @Header("tokenId") tokenId: String,
        @Header("Accept-Language") accept: String,
        @Body updatePasswordModel: UpdatePasswordModel
    ): Call<ForgetPasswordResponceModel>

    /**
     * Retrofit parses only a successful (2xx) body into BadRequestModel. On an error status,
     * body() is null and the raw reply stays in errorBody().
     */
    @POST("/ts/sg/player/reset/password")
    fun resetPassword(
        @Header("Content-Type") content: String,
        @Header("tokenId") tokenId: String,
        @Header("Accept-Language") language: String,
        @Body resetPasswordModel: ResetPasswordModel
    ): Call<BadRequestModel>



    /**
     * Sign-on uses PUT. All three headers are Strings, so callers must pass channel, tokenId and
     * language in exactly this order; a swapped argument still compiles.
     */
    @PUT("/ts/sg/signon")
    fun login(
        @Header("channel") channel: String,
        @Header("tokenId") tokenId: String,
        @Header("Accept-Language") language: String,
        @Body log: LoginModel
    ): Call<ResponceModel>

    /**
     * The header order here is Content-Type, language, tokenId, which differs from changePassword
     * and login. The route has no leading slash, so it resolves under the base URL's path.
     */
    @POST("op/opas/Login/system")
    fun loginSystem(
        @Header("Content-Type") type: String,
        @Header("Accept-Language") language: String,
        @Header("tokenId") tokenId: String,
        @Body log: SystemLogin
    ): Call<SystemLoginResponse>


    /**
     * Four String headers come in a row before the body, so a positional mix-up compiles silently.
     * The Content-Type value also replaces the converter's media type on the JSON body.
     */
    @POST("ts/sg/player/social")
    fun socialLogin(
        @Header("channel") channel: String,
        @Header("tokenId") tokenId: String,
        @Header("Accept-Language") language: String,
        @Header("Content-Type") content: String,
        @Body log: LoginModelSocial
    ): Call<SocialLoginResponceModel>

    /**
     * The location check sends its request model with the usual three headers, here ordered
     * Content-Type, language, tokenId.
     */
    @POST("/ts/sg/verifyStateLocation")
    fun verifyStateLocation(
        @Header("Content-Type") content: String,
        @Header("Accept-Language") language: String,
        @Header("tokenId") tokenId: String,
        @Body request: verifyStateLocationRequest
    ): Call<VerifyStateLocationModel>

    /**
     * Registration passes channel, tokenId and language in the same order as login, and the reply
     * is parsed into its own model.
     */
    @POST("/ts/sg/register/addPlayer")
    fun register(
        @Header("channel") channel: String,
        @Header("tokenId") tokenId: String,
        @Header("Accept-Language") language: String,
        @Body params: RegistrationModel
    ): Call<RegistrationResponceModel>

    /**
     * encoded = true inserts encoded_str into the path verbatim, skipping Retrofit's
     * percent-encoding. The caller must therefore pass a value that is already URL-safe, and any
     * slash in it becomes a path separator.
     */
    @POST("ts/sg/register/email/activate/{encoded_str}")
    fun activateEmail(
        @Path("encoded_str", encoded = true) encoded_str: String,
        @Header("channel") channel: String,
        @Header("Content-Type") content_type: String,
        @Header("Accept-Language") language: String,
    ): Call<BadRequestModel>

    /**
     * Only the body is sent; no token or language header is declared for this call.
     */
    @POST("/ts/sg/resend/otp")
    fun resendOtp(
        @Body res_otp_model: ResendOtpModel
    ): Call<ResendOtpResponceModel>

    /**
     * This GET has no body, so Retrofit sends the Content-Type value as a plain request header
     * instead of attaching it to a body.
     */
    @GET("/fs/ds/gli/{id}")
    fun getGli(
        @Path("id") id: String,
        @Header("Content-Type") type: String,
        @Header("Accept-Language") language: String,
        @Header("tokenId") token: String
    ):Call<GliResponse>

    /**
     * The caller-built RequestBody is sent unchanged with its own media type, bypassing the
     * converter. The token goes in Authorization rather than tokenId.
     */
    @POST("/op/opas/player/edit")
    fun editProfile(
        @Header("Authorization") tokenId: String,
        @Header("Accept-Language") language: String,
        @Body profileDetail: RequestBody
    ): Call<EditProfileResponceModel>

    /**
     * This declares the same route, headers and types as editProfile, so both methods produce
     * identical requests.
     */
    @POST("/op/opas/player/edit")
    fun editProfileMobile(
        @Header("Authorization") tokenId: String,
        @Header("Accept-Language") language: String,
        @Body profileDetail: RequestBody
    ): Call<EditProfileResponceModel>

    /**
     * This GET takes only the two path values and declares no headers; the final path segment is
     * fixed in the route.
     */
    @GET("/opas/register/resend/otp/{emailId}/{mobileNo}/indus11232")
    fun sendOtp(
        @Path("emailId") emailId: String,
        @Path("mobileNo") mobileNo: String

    ): Call<SentOtpResponceModel>


    /**
     * getState, getStateKYC and getStates all request this same state list. They differ only in
     * the model the reply is parsed into and in whether language and token headers are sent.
     */
    @GET("/ts/sg/common/state/list/1")
    fun getState(): Call<StatesModel>



    @GET("/ts/sg/common/state/list/1")
    fun getStateKYC(): Call<ResponceStateList>


    @GET("/ts/sg/common/state/list/1")
    fun getStates(
        @Header("Accept-Language") language: String,
        @Header("tokenId") token: String
    ): Call<StatesModel>
    @GET("/ts/sg/player/data")
    @Headers("Accept-Language:application/json")
    fun getPlayerData(
        @Header("Accept-Language") language: String,
        @Header("tokenId") token: String
    ):Call<PlayerDataModel>

    /**
     * The token comes first and the language second here, the reverse of getStates and
     * getPlayerData.
     */
    @GET("/ts/sg/player/balance")
    fun wallet(
        @Header("tokenId") token: String,
        @Header("Accept-Language") language: String
    ):Call<ResponceWalletModel>

    /*Okto*/
    @POST("/ts/sg/player/transaction/list")
    fun transactionHistoryOkto(
        @Header("Content-Type") content: String,
        @Header("tokenId") tokenId: String,
        @Header("Accept-Language") language: String,
        @Body transactionBody: OktoTransactionBodyModel
    ): Call<OktoTransactionHistory>

    /**
     * This Okto history has its own route, while transactionHistoryOkto above posts the same
     * OktoTransactionBodyModel to the generic transaction list route. The header order here is
     * tokenId, Content-Type, language.
     */
    @POST("/ts/sg/okto/transactionlist")
    fun oktotransactionHistory(
        @Header("tokenId") tokenId: String,
        @Header("Content-Type") content: String,
        @Header("Accept-Language") language: String,
        @Body transactionBody: OktoTransactionBodyModel
    ): Call<OktoTransactionHistory>
    /**
     * A Call can run only once: a second execute or enqueue on the same object throws, and clone()
     * creates a fresh request. A retried withdrawal is therefore a new request, not a replay.
     */
    @POST("/ts/sg/Payment/withdraw")
    fun paymentDebit(
        @Header("Content-Type") content: String,
        @Header("Accept-Language") language: String,
        @Header("tokenId") tokenId: String,
        @Body wr: WithdrawRequest,
    ): Call<WithdrawResponce>

/*OKTO*/
    @POST("/ts/sg/initTrans")
    fun initTransOkto(
        @Header("tokenId") tokenId: String,
        @Header("Content-Type") content: String,
        @Header("Accept-Language") language: String,
        @Body amount: InitRequestOkto
    ):Call<oktoPaymentResponce>
/*OKTO END*/

    @POST("/ts/sg/initTrans")
    fun initTrans(
        @Header("Content-Type") content: String,
        @Header("Accept-Language") language: String,
        @Header("tokenId") tokenId: String,
        @Body amount: InitRequest
    ):Call<InitTransResponce>




  /**
   * There is no leading slash, so cms is appended to the base URL's path, with slug sent as the
   * page query parameter.
   */
  @GET("cms")
    fun getCMSData(
        @Query("page") slug: String
    ):Call<CmsModel>

    /**
     * This lists the documents already on file for the player identified by the tokenId header.
     */
    @GET("/ts/sg/player/kyc/list")
    fun submittedKycDoc(
        @Header("Content-Type") content: String,
        @Header("Accept-Language") language: String,
        @Header("tokenId") tokenId: String,
    ): Call<ModelPlayerKycDoc>


    /**
     * The email and vendorId are filled into path segments using Retrofit's path encoding, and the
     * reply is read as BadRequestModel like the other password calls.
     */
    @GET("ts/sg/player/forgot/password/{email}/{vendorId}")
    fun forgotPassword(
        @Path("email") email: String,
        @Path("vendorId") vendorId: String,
        @Header("Content-Type") content: String,
        @Header("tokenId") tokenId: String,
        @Header("Accept-Language") language: String,
    ): Call<BadRequestModel>

    /**
     * This returns the KYC type list. The two calls below take an Int id in the path.
     */
    @GET("/ts/sg/player/kyc/type/list")
    fun getTypeList(
        @Header("Content-Type") content: String,
        @Header("tokenId") tokenId: String,
        @Header("Accept-Language") language: String,
    ): Call<KYCTypeListModel>

    /**
     * Retrofit writes the Int id into the path as decimal text, so id 3 requests
     * /ts/sg/player/kyc/document/list/3.
     */
    @GET("/ts/sg/player/kyc/document/list/{id}")
    fun getKYCDocumentList(
        @Path("id") id: Int,
        @Header("Content-Type") content: String,
        @Header("tokenId") tokenId: String,
        @Header("Accept-Language") language: String,
    ): Call<KYCDocumentModel>


    /**
     * This call uses the same id handling and headers as getKYCDocumentList but targets the params
     * list route and parses into KYCParamsModel.
     */
    @GET("/ts/sg/player/kyc/document/params/list/{id}")
    fun getKYCParams(
        @Path("id") id: Int,
        @Header("Content-Type") content: String,
        @Header("tokenId") tokenId: String,
        @Header("Accept-Language") language: String,
    ): Call<KYCParamsModel>


    /**
     * The caller-built RequestBody goes out as is, with the token in Authorization like the
     * profile edits. There is no leading slash, so the route resolves under the base URL's path.
     */
    @POST("op/opas/player/ekyc/add")
    fun addKYC(
        @Header("Authorization") tokenId: String,
        @Header("Accept-Language") language: String,
        @Body playerKycDetail: RequestBody,
    ): Call<AddKYCResponseModel>

    /**
     * This shares its route with transactionHistoryOkto. The body model chosen decides which JSON
     * fields are sent, and the reply is parsed into TransactionHistory instead.
     */
    @POST("/ts/sg/player/transaction/list")
    fun transactionHistory(
        @Header("Content-Type") content: String,
        @Header("tokenId") tokenId: String,
        @Header("Accept-Language") language: String,
        @Body transactionBody: TransactionBodyModel
    ): Call<TransactionHistory>

    /**
     * The deposit request model is serialized by the converter. Header order is Content-Type,
     * tokenId, language, matching transactionHistory.
     */
    @POST("/ts/sg/deposit")
    fun paymentDeposit(
        @Header("Content-Type") type: String,
        @Header("tokenId") tokenId: String,
        @Header("Accept-Language") language: String,
        @Body payDep: PaymentDepositModel
    ): Call<ResponseModelDeposit>

    //################################## Dashboard Api ###############################
    @GET("banner/getbanner")
    fun getbannerDashboard(
        @Query("merchant_id") merchant_id: String,
        @Query("access_token") access_token: String,
        @Query("type") name: String,
        @Query("app_type") app_type: String
    ): Call<BannerModel>

    /**
     * The merchant_id and access_token pairs written in the route stay as written, and Retrofit
     * appends app_type after them, so the query ends with &app_type= followed by the given type.
     */
    @GET("config/getconfig/?merchant_id=YOUR_MERCHANT_ID&access_token=YOUR_ACCESS_TOKEN")
    fun getSports(
        @Query("app_type") type: String
    ): Call<GameModel>

    /**
     * The leading slash makes this index.php route resolve from the host root, unlike the relative
     * banner/getbanner routes. It takes no parameters.
     */
    @GET("/index.php/v1/banner/getbanner/?merchant_id=YOUR_MERCHANT_ID&type=Welcome")
    fun Walkthrough(): Call<welcomeImageModel>

    @GET("user/usertoken/?merchant_id=YOUR_MERCHANT_ID")
    fun getAccessToken(
        @Query("email") email: String?,
        @Query("mobile") mobile: Long,
        @Query("name") name: String?,
        @Query("player_id") player_id: Int,
        @Query("refAcessToken") refAcessToken: String?,
        @Query("app_type") app_type: String?
    ): Call<AccesstokenResponce>

    /**
     * access_token and app_type are appended after the fixed merchant_id already in the route.
     */
    @GET("user/getnotification/?merchant_id=YOUR_MERCHANT_ID")
    fun getNotification(
        @Query("access_token") access_token: String,
        @Query("app_type") type: String
    ): Call<modelNotification>


    /**
     * This hits the same route as getbannerDashboard but sends no access_token.
     */
    @GET("banner/getbanner")
    fun getbanner(
        @Query("merchant_id") merchant_id: String,
        @Query("type") name: String,
        @Query("app_type") app_type: String
    ): Call<BannerModel>

    /**
     * This takes the same three query parameters as getfixturelist below but hits the with-score
     * route and parses into FixtureListLiveDataModel.
     */
    @GET("fixture/getfixturelistwithscore")
    fun getfixturelistwithscore(
        @Query("merchant_id") merchant_id: String,
        @Query("access_token") access_token: String,
        @Query("type") name: String
    ): Call<FixtureListLiveDataModel>

    @GET("fixture/getfixturelist")
    fun getfixturelist(
        @Query("merchant_id") merchant_id: String,
        @Query("access_token") access_token: String,
        @Query("type") name: String
    ): Call<FixtureListModel>

    /*Kyc Model*/

    @GET("user/generatetoken")
    fun generatetoken(
        @Query("merchant_id") merchant_id: String,
        @Query("access_token") access_token: String
    ): Call<GenerateTokenModel>

    @FormUrlEncoded
    @POST("user/kycverification")
    fun kycverification_forAadhar(
        @Query("merchant_id") merchant_id: String,
        @Query("access_token") access_token: String,
        @Field("aadhaar_number") aadhaar_number: String
    ): Call<KycVerificationAadharModel>

    /**
     * otp and ref_id both go in the form body, and the reply is parsed into VerifyKycOtpModel.
     */
    @FormUrlEncoded
    @POST("user/verifykycotp")
    fun verifykycotp_forAadhar (
        @Query("merchant_id") merchant_id: String,
        @Query("access_token") access_token: String,
        @Field("otp") otp: String,
        @Field("ref_id") ref_id: String
    ): Call<VerifyKycOtpModel>

    /**
     * name and pan are form fields in the POST body, while the merchant credentials stay in the
     * query string.
     */
    @FormUrlEncoded
    @POST("user/pancardkycverification")
    fun kycverification_forPan(
        @Query("merchant_id") merchant_id: String,
        @Query("access_token") access_token: String,
        @Field("name") name: String,
        @Field("pan") pan: String
    ): Call<KycVerificationPanModel>

    /**
     * Five form fields make up the body; bankAccount, ifsc and token travel there rather than in
     * the URL.
     */
    @FormUrlEncoded
    @POST("user/bankverification")
    fun kycverification_forBank(
        @Query("merchant_id") merchant_id: String,
        @Query("access_token") access_token: String,
        @Field("name") name: String,
        @Field("phone") phone: String,
        @Field("bankAccount") bankAccount: String,
        @Field("ifsc") ifsc: String,
        @Field("token") token: String
    ): Call<KycVerificationBankModel>

    @FormUrlEncoded
    @POST("user/upiverification")
    fun kycverification_forUPI(
        @Query("merchant_id") merchant_id: String,
        @Query("access_token") access_token: String,
        @Field("name") name: String,
        @Field("vpa") phone: String,
        @Field("token") token: String
    ): Call<KycVerificationUpiModel>
}
