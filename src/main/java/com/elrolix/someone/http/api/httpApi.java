/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit generates the
 * implementation and binds each method's annotations and parameters to a request. Each method
 * returns a Call that sends nothing until it is executed or enqueued. Most methods post a
 * SaasHttpRequest body and get back a SaasHttpResponse wrapping a typed payload; others send
 * query, path, form or multipart values instead. Replies come in four shapes (SaasHttpResponse,
 * HttpResponse, BaseRespose or a bare LoginResultBean), so callers must unwrap each method by its
 * own return type. Paths starting with a slash resolve from the host root, and the rest resolve
 * against the base URL's path.
 */
package com.elrolix.someone.http.api;

import com.elrolix.someone.entity.UserBaseInfo;
import com.elrolix.someone.http.request.SaveAuthRequest;
import com.elrolix.someone.http.response.AccreditAmountResponse;
import com.elrolix.someone.http.response.AccreditStatusResponse;
import com.elrolix.someone.http.response.AddressInfo;
import com.elrolix.someone.http.response.AppProductInfoResponse;
import com.elrolix.someone.http.response.ApplyBackBean;
import com.elrolix.someone.http.response.AuthParamResponse;
import com.elrolix.someone.http.response.AuthconfigResponse;
import com.elrolix.someone.http.response.BankStatusResponse;
import com.elrolix.someone.http.response.BannerListResponse;
import com.elrolix.someone.http.response.BindCardTypeResponse;
import com.elrolix.someone.http.response.BvnCheckResponse;
import com.elrolix.someone.http.response.ChannelResponse;
import com.elrolix.someone.http.response.CompanyResponse;
import com.elrolix.someone.http.response.ContactDictResponse;
import com.elrolix.someone.http.response.ContactUsInfoResponse;
import com.elrolix.someone.http.response.ContactsBean;
import com.elrolix.someone.http.response.CouponResponse;
import com.elrolix.someone.http.response.ErrorCardResponse;
import com.elrolix.someone.http.response.ExtensionAmountBean;
import com.elrolix.someone.http.response.ExtensionInfoResponse;
import com.elrolix.someone.http.response.HaveVoucherResponse;
import com.elrolix.someone.http.response.InputDisplayResponse;
import com.elrolix.someone.http.response.InvalidContactResponse;
import com.elrolix.someone.http.response.LoginResultBean;
import com.elrolix.someone.http.response.MessageListResponse;
import com.elrolix.someone.http.response.MonifyResponse;
import com.elrolix.someone.http.response.MonnifyPayResponse;
import com.elrolix.someone.http.response.MoreConfigResponse;
import com.elrolix.someone.http.response.NeedAccriditAmountResponse;
import com.elrolix.someone.http.response.OrderApply;
import com.elrolix.someone.http.response.OrderListResponse;
import com.elrolix.someone.http.response.ProductDetailQaBean;
import com.elrolix.someone.http.response.ProductInfoHomeBean;
import com.elrolix.someone.http.response.ProductResponse;
import com.elrolix.someone.http.response.ProfileBean;
import com.elrolix.someone.http.response.ProfileProgressBean;
import com.elrolix.someone.http.response.QueryBvnInfoResponse;
import com.elrolix.someone.http.response.RefreshResultBean;
import com.elrolix.someone.http.response.SaveEmergentReponse;
import com.elrolix.someone.http.response.SmailActivityResponse;
import com.elrolix.someone.http.response.TopicResponse;
import com.elrolix.someone.http.response.TransactionListResponse;
import com.elrolix.someone.http.response.UploadImageResponse;
import com.elrolix.someone.http.response.UseDeviceInfo;
import com.elrolix.someone.http.response.UserInfoResponse;
import com.elrolix.someone.http.response.VersionResponse;
import com.elrolix.someone.http.response.VoucherRecordResponse;
import com.elrolix.someone.http.response.bankInfoResponse;
import com.elrolix.someone.http.response.cardInfoResponse;
import com.elrolix.someone.http.response.cityResponse;
import com.elrolix.someone.http.response.getRepaymentUrlResponse;
import com.elrolix.someone.http.response.registerResponse;
import com.xjz.commonlibrary.http.BaseRespose;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each Call returned here can be executed or enqueued only once; a caller that wants to retry must
 * clone it first.
 */
public interface httpApi {

    /**
     * 获取运行app设备的信息
     *
     * @return SaasHttpResponse
     */

    @GET("/api/loan-app/device/getDeviceInfo")
    Call<SaasHttpResponse<UseDeviceInfo>> getDeviceInfo();

    //上传位置信息
    @POST("api/loan-app/device/uploadPhoneInfo")
    Call<SaasHttpResponse> uploadLocation(@Body SaasHttpRequest request);

    //上传用户数据
    @POST("api/loan-app/device/uploadPhoneInfo")
    Call<SaasHttpResponse> uploadUserData(@Body SaasHttpRequest request);

    //根据type，获取订单列表
    @GET("/api/loan-app/order/queryList")
    Call<SaasHttpResponse<OrderListResponse>> orderList(@Query("type") int type, @Query("page.current") int page,
                                                        @Query("page.size") int size);

    //登录成功后上传谷歌token
    @POST("api/loan-app/user/loginSuccess")
    Call<SaasHttpResponse> upGoogleToken(@Body SaasHttpRequest request);

    //startloan
    @GET("api/loan-app/kyc/loan-info")
    Call<SaasHttpResponse<String>> saveComeInfo(@Query("loanAmount") long loanAmount, @Query("income") long income);

    /**
     * 查询当前产品类型
     */
    @POST("api/loan-app/product/creditType")
    Call<SaasHttpResponse<NeedAccriditAmountResponse>> creditType(@Body SaasHttpRequest request);


    /**
     * 查询认证流程状态
     */
    @POST("api/loan-app/kyc/getNewAuthProcess")
    Call<SaasHttpResponse<AccreditStatusResponse>> findInfoStatus(@Body SaasHttpRequest request);


    /**
     * Posts personal info; the reply payload is typed SaveAuthRequest, the same class
     * saveBasicinfo returns, so both endpoints answer with that shape.
     */
    @POST("api/app/auth/savepersoninfo2")
    Call<SaasHttpResponse<SaveAuthRequest>> savePersoninfo(@Body SaasHttpRequest request);

    /**
     * Uses the api/app prefix rather than api/loan-app, so it resolves to a different route group
     * below the base URL, and returns an InputDisplayResponse inside the wrapper.
     */
    @POST("api/app/auth/getInputDisplayConfig")
    Call<SaasHttpResponse<InputDisplayResponse>> getInputDisplayConfig(@Body SaasHttpRequest request);

    // 查询bvn信息
    @POST("api/app/userBankInfo/queryBvnInfo")
    Call<SaasHttpResponse<QueryBvnInfoResponse>> queryBvnInfo(@Body SaasHttpRequest request);

    /**
     * Posts the ID verification step; its reply shares the BankStatusResponse type with
     * updateFinancialInfo, saveDocumentVerification and getBankStatus, so one handler shape can
     * read all four.
     */
    @POST("api/loan-app/kyc/id-verify")
    Call<SaasHttpResponse<BankStatusResponse>> addStep2Data(@Body SaasHttpRequest request);

    //profile step1
    @POST("api/loan-app/userInfo/saveResidentialAddress")
    Call<SaasHttpResponse<ApplyBackBean>> saveResidentialAddress(@Body SaasHttpRequest request);

    //profile step2
    @POST("api/loan-app//userInfo/updateFinancialInfo")
    Call<SaasHttpResponse<BankStatusResponse>> updateFinancialInfo(@Body SaasHttpRequest request);

    //profile step3
    @POST("api/app/userInfo/saveAllPersonInfo")
    Call<SaasHttpResponse<Boolean>> saveAllInfo(@Body SaasHttpRequest request);

    //profile step4
    @POST("api/loan-app/userInfo/saveDocumentVerification")
    Call<SaasHttpResponse<BankStatusResponse>> saveDocumentVerification(@Body SaasHttpRequest request);

    /**
     * 获取地址列表
     */
    @GET("api/loan-app/dict/getAreaDict")
    Call<SaasHttpResponse<AddressInfo>> getAreaDict();

    /**
     * 获取银行列表
     */
    @GET("api/loan-app/userBankInfo/getbankdict")
    Call<SaasHttpResponse<bankInfoResponse>> getBankList(@Query("current") int current, @Query("size") int size);

    /**
     * 绑定银行卡
     */
    @POST("api/loan-app/userBankInfo/add2")
    Call<SaasHttpResponse<BindCardTypeResponse>> addBankCard(@Body SaasHttpRequest request);

    /**
     * 设置默认银行卡
     */
    @POST("api/loan-app/userBankInfo/defbank")
    Call<SaasHttpResponse> setDefaultCard(@Body SaasHttpRequest request);

    /**
     * Lists bound cards with a POST body rather than GET query parameters, unlike getBankList,
     * which pages with current and size in the query.
     */
    @POST("api/loan-app/userBankInfo/list")
    Call<SaasHttpResponse<cardInfoResponse>> getCardListInfo(@Body SaasHttpRequest request);

    /**
     * Fetches tenant auth params as an AuthParamResponse, the same payload type that saveMoreinfo
     * returns.
     */
    @POST("api/app/auth/gettenantauthparams")
    Call<SaasHttpResponse<AuthParamResponse>> gettenantAuthParams(@Body SaasHttpRequest request);

    /**
     * Sibling of gettenantAuthParams on the next path, returning an AuthconfigResponse instead.
     */
    @POST("api/app/auth/gettenantauthconfig")
    Call<SaasHttpResponse<AuthconfigResponse>> gettenantauthconfig(@Body SaasHttpRequest request);

    /**
     * Checks a BVN value on its own and returns BvnCheckResponse; queryBvnInfo is the separate
     * call that returns a QueryBvnInfoResponse.
     */
    @POST("api/app/auth/checkbvn")
    Call<SaasHttpResponse<BvnCheckResponse>> checkBvnOnly(@Body SaasHttpRequest request);

    /**
     * Declared with the raw SaasHttpResponse type, so the reply's payload has no declared type
     * parameter.
     */
    @POST("api/loan-app/kyc/name-confirm")
    Call<SaasHttpResponse> checkName(@Body SaasHttpRequest request);

    //获取城市
    @POST("api/app/userInfo/getareadict")
    Call<SaasHttpResponse<cityResponse>> getProvince(@Body SaasHttpRequest request);

    //忘记密码
    @POST("api/loan-app/auth/forgotPassword")
    Call<SaasHttpResponse> forgotLoginPad(@Body SaasHttpRequest request);

    //绑定成功调用云信贷提现不成功接口
    @POST("api/app/bank/callback/status")
    Call<SaasHttpResponse<ErrorCardResponse>> callbackStatus(@Body SaasHttpRequest request);

    //调用monnify绑定后修改状态绑定成功
    @POST("api/app/bank/callback/monnifyBind")
    Call<SaasHttpResponse<MonnifyPayResponse>> callbackPayByMonnify(@Body SaasHttpRequest request);

    //查询当前绑定卡方式
    @POST("api/app/bank/card/bind")
    Call<SaasHttpResponse<BindCardTypeResponse>> getBindBankType(@Body SaasHttpRequest request);

    // banner
    @POST("api/loan-app/other/banners")
    Call<SaasHttpResponse<List<BannerListResponse.BannerBean>>> getBannerList(@Body SaasHttpRequest request);

    //可借信息列表
    @POST("api/loan-app/product/getCreditProducts")
    Call<SaasHttpResponse<ProductInfoHomeBean>> getCreditProducts(@Body SaasHttpRequest request);

    //申请借款
    @POST("api/loan-app/order/apply")
    Call<SaasHttpResponse<ApplyBackBean>> orderApply(@Body SaasHttpRequest request);

    //获取最新的借款信息
    @POST("api/app/home/getLastOrder")
    Call<SaasHttpResponse<OrderApply>> findLatelyOrder(@Body SaasHttpRequest request);

    //获取所有数据字典
    @GET("api/loan-app/dict/profile/all")
    Call<SaasHttpResponse<ApplyBackBean>> getAllDict();

    //获取借款报价
    @POST("api/loan-app/product/getLoanQuotation")
    Call<SaasHttpResponse<AccreditAmountResponse>> getEvaluationResult(@Body SaasHttpRequest request);

    /**
     * 获取用户发送验证码注册登录
     */
    @FormUrlEncoded
    @POST("/api/loan-app/auth/sms/send")
    Call<SaasHttpResponse> getSmsCodeLogin(@Query("mobile") String mobile, @Query("type") String type, @Query("tenantId") String tenantId,
                                           @Field("login") int channel, @Query("test") boolean test);

    //注册
    @POST("api/loan-app/auth/register")
    Call<SaasHttpResponse<registerResponse>> commitRegister(@Body SaasHttpRequest request);

    // get User info
    @POST("api/app/user/getUserInfo")
    Call<SaasHttpResponse<UserInfoResponse>> getUserInfo(@Body SaasHttpRequest request);

    /**
     * Uses HTTP DELETE with no body or parameters, so the request holds only the method and path;
     * the payload is typed ContactUsInfoResponse, the same type getContactUsInfo returns.
     */
    @DELETE("api/loan-app/auth/logout")
    Call<SaasHttpResponse<ContactUsInfoResponse>> logout();

    /**
     * Applies for an extension; the reply is typed BindCardTypeResponse, which addBankCard,
     * getBindBankType and updateUserInfo also return.
     */
    @POST("api/loan-app/order/extension/apply")
    Call<SaasHttpResponse<BindCardTypeResponse>> extensionApply(@Body SaasHttpRequest request);

    /**
     * Retrofit substitutes id into the {id} segment and URL-encodes it by default, so a value
     * containing slashes or spaces stays within one path segment.
     */
    @GET("api/loan-app/order/extension/info/{id}")
    Call<SaasHttpResponse<ExtensionAmountBean>> getExtensionDetail(@Path("id") String id);

    /**
     * Posts a body to fetch extension info, whereas getExtensionDetail carries its id in the path.
     */
    @POST("api/app/order/getExtensionInfo")
    Call<SaasHttpResponse<ExtensionInfoResponse>> getExtensionInfo(@Body SaasHttpRequest request);

    /**
     * Form-encoded login: phoneNum is sent as the username field, scope and password as fields,
     * and the values of bvn, imagePath and grantType as the code, randomStr and grant_type query
     * parameters. Retrofit rejects a FormUrlEncoded method that has no Field parameter. The body
     * is parsed straight into LoginResultBean with no SaasHttpResponse wrapper.
     */
    @FormUrlEncoded
    @POST("/api/auth/oauth2/token")
    Call<LoginResultBean> commitLogin(@Field("username") String phoneNum, @Query("code") String bvn,
                                      @Query("randomStr") String imagePath, @Query("grant_type") String grantType,
                                      @Field("scope") String scope, @Field("password") String password);

    /**
     * Sends mobile and code in the query string. Scope is the only form field, which is what
     * satisfies the FormUrlEncoded rule. The result comes wrapped in SaasHttpResponse, unlike
     * commitLogin.
     */
    @FormUrlEncoded
    @POST("/api/loan-app/auth/login/smsCode")
    Call<SaasHttpResponse<LoginResultBean>> commitLoginByCode(@Query("mobile") String phoneNum, @Query("code") String bvn,
                                                              @Query("randomStr") String imagePath, @Query("grant_type") String grantType,
                                                              @Field("scope") String scope);

    /**
     * Takes the same parameters, mapped the same way, as commitLogin, but posts to a different
     * path, and its LoginResultBean arrives wrapped in SaasHttpResponse.
     */
    @FormUrlEncoded
    @POST("/api/loan-app/auth/login/password")
    Call<SaasHttpResponse<LoginResultBean>> commitLoginNew(@Field("username") String phoneNum, @Query("code") String bvn,
                                                           @Query("randomStr") String imagePath, @Query("grant_type") String grantType,
                                                           @Field("scope") String scope, @Field("password") String password);

    /**
     * refresh_token is the sole form field. The value passed as phoneNum is sent as the code query
     * parameter, and grant_type and scope also travel in the query string.
     */
    @FormUrlEncoded
    @POST("/api/loan-app/auth/refreshToken")
    Call<SaasHttpResponse<RefreshResultBean>> refreshToken(@Field("refresh_token") String refresh_token, @Query("code") String phoneNum,
                                                           @Query("randomStr") String imagePath, @Query("grant_type") String grantType,
                                                           @Query("scope") String scope);

    /**
     * 公用服务：文件
     */

    @Multipart
    @POST("api/app/file/upload")
     Call<BaseRespose<UploadImageResponse>> fileUpload(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> params);

    /**
     * The file part carries its own name and headers, and each PartMap entry becomes one more part
     * named by its map key. Like fileUpload, it returns a BaseRespose rather than
     * SaasHttpResponse, here with a String payload.
     */
    @Multipart
    @POST("api/loan-app/userInfo/upload/photo")
     Call<BaseRespose<String>> fileUploadNew(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> params);

    // emergencyContact

    //通讯录联系人
    @POST("api/loan-app/userInfo/getValidDayEmergentContacts")
    Call<SaasHttpResponse<List<ContactsBean>>> getContactsListInfo(@Body SaasHttpRequest request);

    //通讯录联系人关系
    @POST("api/app/userInfo/getContactConfig")
    Call<SaasHttpResponse<ContactDictResponse>> getContactConfig(@Body SaasHttpRequest request);

    //保存联系人信息
    @POST("api/loan-app/userInfo/saveEmergentContact2")
    Call<SaasHttpResponse<Boolean>> saveContactInfo(@Body SaasHttpRequest request);

    /**
     * Pages with current and size query names plus tenantId, whereas orderList and
     * getTransactionRecordList use page.current and page.size, so each endpoint needs its own
     * spelling.
     */
    @GET("api/app/home/getusermessages")
    Call<SaasHttpResponse<MessageListResponse>> getMessageList(@Query("current") int current, @Query("size") int size, @Query("tenantId") String tenantId);

    /**
     * A plain GET with no parameters, returning the same ContactUsInfoResponse type that logout
     * declares.
     */
    @GET("api/loan-app/other/contactusInfo")
    Call<SaasHttpResponse<ContactUsInfoResponse>> getContactUsInfo();

    /**
     * Posts a body and returns an Integer payload rather than an object.
     */
    @POST("api/loan-app/auth/checkPhone")
    Call<SaasHttpResponse<Integer>> checkPhone(
            @Body SaasHttpRequest request);

    //获取景检用户邮箱
    @POST("api/app/auth/queryUserEmail")
    Call<SaasHttpResponse<String>> getUserEmail(
            @Body SaasHttpRequest request);
    //版本更新
    @POST("api/loan-app/app/version")
    Call<SaasHttpResponse<VersionResponse>> versionUpde(
            @Body SaasHttpRequest request);

    //查询默认还款账号
    @GET("api/loan-app/userBankInfo/getDefaultRepayWallet")
    Call<SaasHttpResponse> getDefaultRepayWallet();

    /**
     * The path has no api prefix, so it resolves under the base URL like the other data/sign
     * calls. Both values travel as query strings, and the raw HttpResponse return type binds no
     * payload type.
     */
    @GET("record/return")
    Call<HttpResponse> updateUserReapply(@Query("data") String data,
                                         @Query("sign") String sign);


    //第三方请求名字 email 电话
    @GET("contact/getemail")
    Call<HttpResponse<String>> getemail(@Query("data") String data,
                                        @Query("sign") String sign);

    /**
     * Fetches the profile with a bare GET and no parameters.
     */
    @GET("api/loan-app/userInfo/getProfileInfo")
    Call<SaasHttpResponse<ProfileBean>> getProfileInfo();

    /**
     * Posts a body to the same userInfo group as getProfileInfo but returns a ProfileProgressBean.
     */
    @POST("api/loan-app/userInfo/getProfileProgress")
    Call<SaasHttpResponse<ProfileProgressBean>> getProfileProgress(@Body SaasHttpRequest request);

    /**
     * Returns UserBaseInfo from the entity package instead of a class from the response package.
     */
    @POST("api/app/userInfo/user/getUserAllInfo")
    Call<SaasHttpResponse<UserBaseInfo>> getUserAllInfo(@Body SaasHttpRequest request);

    // update User info
    @POST("api/app/updatePersonInfo")
    Call<SaasHttpResponse<BindCardTypeResponse>> updateUserInfo(@Body SaasHttpRequest request);

    //修改删除联系人
    @GET("api/loan-app/userInfo/emergentContact/delete")
    Call<SaasHttpResponse>  deleteContact(@Query("id") String id);

    /**
     * Posts a repayment request and is declared with the raw SaasHttpResponse type, so no payload
     * type is bound.
     */
    @POST("api/loan-app/repay/yopayment")
    Call<SaasHttpResponse> ugxRepay(@Body SaasHttpRequest request);

    /**
     * Posts under api/app/order and returns the reply as a getRepaymentUrlResponse payload.
     */
    @POST("api/app/order/repayment")
    Call<SaasHttpResponse<getRepaymentUrlResponse>> getRepaymentUrl(@Body SaasHttpRequest request);

    /**
     * Posts under api/app/auth and returns an InvalidContactResponse inside the wrapper.
     */
    @POST("api/app/auth/getInvalidContact")
    Call<SaasHttpResponse<InvalidContactResponse>> getInvalidContact(@Body SaasHttpRequest request);//获取无效联系人

    /**
     * Replies with AuthParamResponse, the same payload type gettenantAuthParams returns.
     */
    @POST("api/app/auth/savemoreinfo")
    Call<SaasHttpResponse<AuthParamResponse>> saveMoreinfo(@Body SaasHttpRequest request);

    /**
     * Posts under api/app/userInfo and returns a Boolean payload, as saveContactInfo and
     * saveAllInfo do.
     */
    @POST("api/app/userInfo/saveEmergentContact")
    Call<SaasHttpResponse<Boolean>> saveEmergentContact(@Body SaasHttpRequest request);//保存联系人

    /**
     * Posts to an api/app/auth path and returns a SaveEmergentReponse, whereas saveContactInfo and
     * saveEmergentContact return a Boolean; each of the three posts to a different path.
     */
    @POST("api/app/auth/saveEmergentContact2")
    Call<SaasHttpResponse<SaveEmergentReponse>> saveEmergentContact2(@Body SaasHttpRequest request);

    /**
     * Shares the SaveAuthRequest payload type with savePersoninfo.
     */
    @POST("api/app/auth/savebasicinfo2")
    Call<SaasHttpResponse<SaveAuthRequest>> saveBasicinfo(@Body SaasHttpRequest request);

    // get repayment url
    @GET("repayment/repay")
    Call<HttpResponse> repayment(@Query("data") String data,
                                           @Query("sign") String sign);
    // save tag
    @GET("coupon/usageRules")
    Call<HttpResponse<TopicResponse>> getUsageRulesData(@Query("data") String data,
                                                        @Query("sign") String sign);
    // userChannel save tag
    @GET("UserChannel/save")
    Call<HttpResponse<VoucherRecordResponse>> userChannelSave(@Query("data") String data,
                                                              @Query("sign") String sign);
    //冒泡页调接口
    @POST("api/app/tenantapp/toPraise")
    Call<SaasHttpResponse<SmailActivityResponse>> smailTempActivity(@Body SaasHttpRequest request);
    //quota ticket interface
    @POST("api/app/coupon/popus")
    Call<SaasHttpResponse<HaveVoucherResponse>> isHaveNewCoupon(@Body SaasHttpRequest request);
    //get quota ticket List
    @GET("api/app/product/coupon/page")
    Call<SaasHttpResponse<CouponResponse>> getCouponListData(@Query("status") int status,@Query("current") int current,@Query("size") int size,@Query("couponType") int couponType);

    /**
     * Sends productId as a query parameter and returns the AccreditAmountResponse type that
     * getEvaluationResult also returns.
     */
    @GET("api/app/product/creditEvaluation")
    Call<SaasHttpResponse<AccreditAmountResponse>> creditEvaluation(@Query("productId") String productId);

    /**
     * Posts to api/app/userBankInfo/status and returns the shared BankStatusResponse type.
     */
    @POST("api/app/userBankInfo/status")
    Call<SaasHttpResponse<BankStatusResponse>> getBankStatus(@Body SaasHttpRequest request);

    /**
     * Posts to api/app/product/getLoanQuotation, a sibling of the loan-app path used by
     * getEvaluationResult, but returns a ProductResponse.NewProductBean instead.
     */
    @POST("api/app/product/getLoanQuotation")
    Call<SaasHttpResponse<ProductResponse.NewProductBean>> useQuotaCoupon(@Body SaasHttpRequest request);

    /**
     * This GET and the two after it take no parameters and each returns a list of
     * MoreConfigResponse.DictionListDTO, so one parsing path handles any of them.
     */
    @GET("api/loan-app/dict/getContactRelation")
    Call<SaasHttpResponse<List<MoreConfigResponse.DictionListDTO>>> getMoreInfoDict();

    /**
     * The trailing comment marks this as the housing-information dictionary list.
     */
    @GET("api/loan-app/dict/getResidentialInfoDictList")
    Call<SaasHttpResponse<List<MoreConfigResponse.DictionListDTO>>> getResidentialInfoDictList();//住房信息

    /**
     * The trailing comment marks this as the financial-information dictionary list.
     */
    @GET("api/loan-app/dict/getFinancialInfoDict")
    Call<SaasHttpResponse<List<MoreConfigResponse.DictionListDTO>>> getFinancialInfoDict();//财务信息

    /**
     * Posts under api/app/pay and returns a MonifyResponse payload.
     */
    @POST("api/app/pay/getMonnify")
    Call<SaasHttpResponse<MonifyResponse>> getMonnify(@Body SaasHttpRequest request);

    /**
     * Posts under api/app/home and returns a ChannelResponse payload.
     */
    @POST("api/app/home/paymentChannel")
    Call<SaasHttpResponse<ChannelResponse>> getPaymentChannel(@Body SaasHttpRequest request);

    /**
     * transactionList posts a body, while getTransactionRecordList reads the same
     * TransactionListResponse type through GET query parameters.
     */
    @POST("api/app/order/getTransactionRecordList")
    Call<SaasHttpResponse<TransactionListResponse>> transactionList(@Body SaasHttpRequest request);

    /**
     * The leading slash makes this resolve from the host root. It pages with current and size and
     * returns the OrderListResponse type that orderList also uses.
     */
    @GET("/api/app/order/loanRecordPage")
    Call<SaasHttpResponse<OrderListResponse>> transactionListType(@Query("current") int current, @Query("size") int size);

    /**
     * Adds a type query parameter and uses page.current and page.size, unlike transactionListType.
     */
    @GET("/api/loan-app/order/getTransactionRecordList")
    Call<SaasHttpResponse<TransactionListResponse>> getTransactionRecordList(@Query("type") int type, @Query("page.current") int current, @Query("page.size") int size);

    /**
     * Posts a body and returns a single MessageListResponse.UserMessage rather than a list.
     */
    @POST("api/app/home/readmessage")
    Call<SaasHttpResponse<MessageListResponse.UserMessage>> updateAlreadyRead(@Body SaasHttpRequest request);

    /**
     * Posts a body and returns an Integer payload.
     */
    @POST("api/app/home/getunreadmsg")
    Call<SaasHttpResponse<Integer>> findNoReadCount(@Body SaasHttpRequest request);

    /**
     * The parameter named productId fills the {id} path segment.
     */
    @GET("api/app/home/detail/{id}")
    Call<SaasHttpResponse<AppProductInfoResponse.AppProductInfoBean>> getProductDetail(@Path("id") String productId);

    /**
     * The id fills the {id} segment and the reply is an OrderApply, the type findLatelyOrder also
     * returns.
     */
    @GET("api/loan-app/order/detail/{id}")
    Call<SaasHttpResponse<OrderApply>> getOrderDetail(@Path("id") String id);

    /**
     * Takes no parameters and returns a list of ProductDetailQaBean as the payload.
     */
    @GET("api/app/home/question_answer")
    Call<SaasHttpResponse<List<ProductDetailQaBean>>> getQAList();

    //查询三方公司
    @POST("api/app/auth/getCompanyDict")
    Call<SaasHttpResponse<CompanyResponse>> getCompanyList(@Body SaasHttpRequest request);
}
