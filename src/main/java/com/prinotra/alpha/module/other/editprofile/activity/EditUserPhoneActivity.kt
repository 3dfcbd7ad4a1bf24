/*
 * Lets the user change their bound phone number in one of two modes, picked by the PHONE_VALUE
 * extra: confirming the current number, or entering a new one. In both modes, the Next click
 * checks that the trimmed input is 11 characters and calls the server. The server supplies a
 * security code, and the chain then requests a captcha. On success the chain stores a
 * UserVerifyEntity in userVerifyEntity and starts EditUserPhoneCodeActivity with it. The text
 * watcher gates the button, and every request is kept in disposables so onDestroy can clear it.
 */
package com.prinotra.alpha.module.other.editprofile.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.databinding.ActivityEditUserPhoneBinding
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.http.function.ResponseEntitySimpleNullFunction
import com.prinotra.alpha.module.main.model.UserVerifyEntity
import com.prinotra.alpha.mvibase.base.BaseBindingActivity
import com.prinotra.alpha.provider.model.ResEntity
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.api.ResponseException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class EditUserPhoneActivity : BaseBindingActivity<ActivityEditUserPhoneBinding>(), ISenceTitleStatistic {
    /**
     * A fixed page title returned for the ISenceTitleStatistic interface.
     */
    override fun getSensorTitle(): String = "修改手机号"

    companion object {
        /**
         * Intent extra key; its value is both shown as the main title and compared with
         * OLD_PHONE_VALUE to choose the mode.
         */
        const val PHONE_VALUE = "phoneValue"

        /**
         * Only an exact match with this value selects old-phone mode; any other value, including a
         * missing extra read as "", takes the new-phone branch.
         */
        const val OLD_PHONE_VALUE = "原手机号验证"

        //更换手机号
        const val NEW_PHONE_VALUE = "请输入新手机号"

        /**
         * 动态副标题
         */
        const val PHONE_TITLE_VALUE = "phone_title_value"

        const val OLD_PHONE_TITLE2_VALUE = "请输入你的原绑定手机号码"

        //更换手机号
        const val NEW_PHONE_TITLE2_VALUE = "更换后下次可用新手机号登录"
    }

    /**
     * Read lazily from the launching intent; a missing extra becomes "", which shows an empty
     * title and selects new-phone mode.
     */
    private val phoneValue: String by lazy {
        (intent?.getStringExtra(PHONE_VALUE)) ?: ""
    }
    private val phoneTitleValue: String by lazy {
        (intent?.getStringExtra(PHONE_TITLE_VALUE)) ?: ""
    }
    /**
     * Set inside the request chain before the captcha request and read in the success callback,
     * which passes it to the next screen as "Entity".
     */
    var userVerifyEntity: UserVerifyEntity? = null
    /**
     * Holds both request chains so onDestroy can clear them and stop callbacks from reaching a
     * destroyed activity.
     */
    private val disposables = CompositeDisposable()
    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.showSoftInput(mBinding.etPhone)
    }

    override fun initDataBinding(binding: ActivityEditUserPhoneBinding) {
        // Starts disabled with the translucent colour (alpha 0x33); only textWatcher turns it on,
        // once the input reaches 11 characters.
        binding.editPhoneNext.isEnabled = false
        binding.editPhoneNext.setSolid(Color.parseColor("#33FB7C12"))
        binding.editPhoneTitle1Tv.text = phoneValue
        binding.editPhoneTitle2Tv.text = phoneTitleValue
        binding.etPhone.addTextChangedListener(textWatcher)
        binding.editPhoneCloseIv.setOnClickListener { finish() }
        binding.editPhoneNext.setOnClickListener {
            if (phoneValue == OLD_PHONE_VALUE) {
                // Needs exactly 11 trimmed characters, which is stricter than the watcher's
                // 11-or-more: a 12-character entry enables the button but is rejected here.
                if (TextUtils.isEmpty(binding.etPhone.text.toString().trim())
                        || binding.etPhone.text.toString().trim().length != 11) {
                    ToastUtils.showShort("请输入你的原绑定手机号码")
                    return@setOnClickListener
                }
                // With no stored login info the match check is skipped, and the request still goes
                // out.
                val loginUserInfo = LoginInfoUtils.getLoginUserInfo()
                if (loginUserInfo != null) {
                    if (binding.etPhone.text.toString().trim() != loginUserInfo.phone) {
                        ToastUtils.showShort("手机号不是原手机号码")
                        return@setOnClickListener
                    }
                }
                showPrinoTraLoadingDialog("")
                // subscribeOn(io) and then observeOn(main) means the flatMap below runs on the
                // main thread; a null result becomes an error whose message the error callback
                // shows.
                disposables.add(RetrofitServiceFactory.getAlphaApiService().phoneVerifyState
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap { resEntity: ResEntity<UserVerifyEntity> ->
                            val userVerifyEntity1 = resEntity.result
                                    ?: return@flatMap Observable.error(Throwable("获取验证信息失败"))
                            userVerifyEntity = userVerifyEntity1
                            // The captcha goes to the phone, zone and security code that the
                            // server returned, not to the typed text, which was only compared with
                            // the stored phone.
                            RetrofitServiceFactory.getAlphaApiService().phoneSendCaptcha(LoginInfoUtils.getLoginUserId()!!, userVerifyEntity1.phone, userVerifyEntity1.zone, userVerifyEntity1.securityCode)
                                    .map(ResponseEntitySimpleNullFunction())
                        }
                        .subscribe({
                            KeyboardUtils.hideSoftInput(mBinding.etPhone)
                            ToastUtils.showShort("发送验证码成功")
                            val intent = Intent(this@EditUserPhoneActivity, EditUserPhoneCodeActivity::class.java)
                            val context: Context = this@EditUserPhoneActivity
                            if (context !is Activity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            // "sourceFlag" carries the mode string and "Entity" carries the
                            // verification data for the code screen.
                            val bundle = Bundle()
                            bundle.putString("sourceFlag", phoneValue)
                            bundle.putSerializable("Entity", userVerifyEntity)
                            intent.putExtras(bundle)
                            startActivity(intent)
                            // The loading dialog is closed only after the next screen has been
                            // started.
                            dismissPrinoTraLoadingDialog()
                        }) { throwable: Throwable ->
                            dismissPrinoTraLoadingDialog()
                            // Shows the error's message, either the fixed text from the
                            // null-result case or one raised by the requests.
                            ToastUtils.showShort(throwable.message)
                        })


            } else {
                // Same 11-character rule as old-phone mode, with a different prompt.
                if (TextUtils.isEmpty(binding.etPhone.text.toString().trim())
                        || binding.etPhone.text.toString().trim().length != 11) {
                    ToastUtils.showShort("请输入正确的手机号码")
                    return@setOnClickListener
                }
                val loginUserInfo = LoginInfoUtils.getLoginUserInfo()
                // With no login info this branch ends silently after validation: no dialog and no
                // request.
                if (loginUserInfo != null) {
                    showPrinoTraLoadingDialog("")
                    // Asks the server to check the typed number, always with zone "0086" and the
                    // logged-in user's id.
                    disposables.add(RetrofitServiceFactory
                            .getAlphaApiService()
                            .verifyNewPhone(hashMapOf(Pair("phone", binding.etPhone.text.toString().trim()),
                                    Pair("zone", "0086"),
                                    Pair("userId", loginUserInfo.userId)))
                            .map(ResponseEntitySimpleNullFunction())
                            .flatMap {
                                // The result is turned into JSON and parsed again to read "data"
                                // as the security code and "message"; a non-null message makes the
                                // chain fail with that text instead of sending a captcha.
                                val securityCode = JSON.parseObject(JSON.toJSONString(it)).getString("data")
                                val message = JSON.parseObject(JSON.toJSONString(it)).getString("message")

                                // Unlike old-phone mode, the entity is built here from the typed
                                // number, the fixed zone and the returned code.
                                val entity = UserVerifyEntity()
                                entity.securityCode = securityCode
                                entity.zone = "0086"
                                entity.phone = binding.etPhone.text.toString().trim()
                                userVerifyEntity = entity
                                if (message == null) {
                                    RetrofitServiceFactory
                                            .getAlphaApiService()
                                            .phoneSendCaptcha(LoginInfoUtils.getLoginUserId()!!, binding.etPhone.text.toString().trim(), "0086", securityCode)
                                            .map(ResponseEntitySimpleNullFunction())
                                } else {
                                    Observable.error(Throwable(message))
                                }
                            }
                            .subscribe({
                                KeyboardUtils.hideSoftInput(mBinding.etPhone)
                                ToastUtils.showShort("发送验证码成功")
                                val intent = Intent(this@EditUserPhoneActivity, EditUserPhoneCodeActivity::class.java)
                                val context: Context = this@EditUserPhoneActivity
                                if (context !is Activity) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                val bundle = Bundle()
                                bundle.putString("sourceFlag", phoneValue)
                                bundle.putSerializable("Entity", userVerifyEntity)
                                intent.putExtras(bundle)
                                startActivity(intent)
                                dismissPrinoTraLoadingDialog()
                            }) { throwable: Throwable ->
                                dismissPrinoTraLoadingDialog()
                                // Both branches show the throwable's message.
                                if (throwable is ResponseException) {
                                    ToastUtils.showShort((throwable as ResponseException).message)
                                } else {
                                    ToastUtils.showShort(throwable.message)
                                }
                            })


                }

            }

        }
    }

    /**
     * Nothing to load; all setup happens in initDataBinding.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onDestroy() {
        // Cancels pending requests before the base class tears the activity down.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Recomputes the button state after every edit of etPhone.
     */
    var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            mBinding.apply {
                // Uses trimmed length only: 10 characters leaves the button disabled, while 11 or
                // more enables it and switches to the opaque colour (alpha 0xFF).
                if (etPhone.text.toString().trim().isNotEmpty() && etPhone.text.toString().trim().length >= 11) {
                    editPhoneNext.isEnabled = true
                    editPhoneNext.setSolid(Color.parseColor("#FFFB7C12"))
                } else {
                    editPhoneNext.isEnabled = false
                    editPhoneNext.setSolid(Color.parseColor("#33FB7C12"))
                }
            }
        }
    }
}
