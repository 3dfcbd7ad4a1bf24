/*
 * Lets the signed-in user enter an SMS code for a phone change, in one of two roles picked by the
 * "sourceFlag" extra. With "原手机号验证" the code verifies the current phone, and the returned
 * certificate is stored in the companion before the new-phone screen opens. Any other flag means
 * the code, sent with that stored certificate, confirms binding the new phone and returns to
 * EditProfileActivity. A 60-second timer gates resending, and each request subscription goes into
 * one CompositeDisposable that onDestroy clears along with the timer.
 */
package com.prinotra.alpha.module.other.editprofile.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.databinding.ActivityEditUserPhoneCodeBinding
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.http.function.ResponseEntitySimpleFunction
import com.prinotra.alpha.http.function.ResponseEntitySimpleNullFunction
import com.prinotra.alpha.module.main.model.UserVerifyEntity
import com.prinotra.alpha.mvibase.base.BaseBindingActivity
import com.prinotra.alpha.mvibase.eventbus.Event
import com.prinotra.alpha.mvibase.eventbus.FlowEventBus
import com.prinotra.alpha.provider.model.AlphaUserInfo
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.alpha.provider.util.StringUtils
import com.prinotra.api.ResponseException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class EditUserPhoneCodeActivity : BaseBindingActivity<ActivityEditUserPhoneCodeBinding>(), ISenceTitleStatistic {
    /**
     * Zone and phone used when verifying; set from the "Entity" extra, then replaced by the
     * server's fresh verify state each time a code is resent.
     */
    var userVerifyEntity: UserVerifyEntity? = null
    /**
     * Read from the intent once, on first use; it is null when the extra is absent, which selects
     * the binding branch below.
     */
    private val sourceFlag by lazy { intent.getStringExtra("sourceFlag") }
    private val disposables = CompositeDisposable()
    /**
     * A 60 s countdown that ticks every 1000 ms: while running, the resend button is unclickable
     * and shows the seconds left (42000 ms left shows "42s"). onFinish restores the label and
     * clickability. The callbacks touch mBinding, and the timer is only started from initView and
     * the resend click.
     */
    var mTimer: CountDownTimer = object : CountDownTimer(60 * 1000, 1000) {

        override fun onFinish() {
            mBinding.eupCodeTiming.isClickable = true
            mBinding.eupCodeTiming.text = "获取验证码"
        }

        override fun onTick(millisUntilFinished: Long) {
            mBinding.eupCodeTiming.isClickable = false
            mBinding.eupCodeTiming.text = "${millisUntilFinished / 1000}s"
        }
    }
    /**
     * Nullable handle to the same timer, so onDestroy can cancel and drop it; starts go through ?.
     * and do nothing once it is null.
     */
    var mCountDownTimer: CountDownTimer? = mTimer
    var textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Enables the next button once the trimmed code has 4 or more characters. Both colours
            // are the same orange, with alpha FF (opaque) when enabled and 33 (about 20%) when
            // disabled.
            if (mBinding.eupCode.text.toString().trim().isNotEmpty() && mBinding.eupCode.text.toString().trim().length >= 4) {
                mBinding.eupNext.isEnabled = true
                mBinding.eupNext.setSolid(Color.parseColor("#FFFB7C12"))
            } else {
                mBinding.eupNext.isEnabled = false
                mBinding.eupNext.setSolid(Color.parseColor("#33FB7C12"))
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Starting on open locks resending for the first 60 seconds.
        mCountDownTimer?.start()
        KeyboardUtils.showSoftInput(mBinding.eupCode)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initDataBinding(binding: ActivityEditUserPhoneCodeBinding) {
        // Precondition: the launching intent must carry "Entity" as a UserVerifyEntity; if it is
        // missing, this non-null cast throws.
        userVerifyEntity = intent.getSerializableExtra("Entity") as UserVerifyEntity
        // Starts disabled and faded until the watcher sees at least 4 characters.
        binding.eupNext.isEnabled = false
        binding.eupNext.setSolid(Color.parseColor("#33FB7C12"))
        // Only the old-phone flag gets "下一步"; null or any other flag gets "确认绑定".
        binding.eupNext.setText(
            if (sourceFlag != null && sourceFlag == "原手机号验证") "下一步"
            else "确认绑定"
        )
        binding.eupCloseIv.setOnClickListener {
            finish()
        }
        binding.eupTitle3Tv.text = "+86 ${StringUtils.phoneEncrypt(userVerifyEntity?.phone)}"
        binding.eupCode.addTextChangedListener(textWatcher)
        binding.eupCodeTiming.setOnClickListener {
            // The timer restarts before the request, so resending stays locked for 60 s even when
            // the send fails.
            mCountDownTimer?.start()
            showPrinoTraLoadingDialog("")
            RetrofitServiceFactory.getAlphaApiService().phoneVerifyState
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // Before sending, the verify state is fetched again and kept in
                    // userVerifyEntity, so the later verify call uses the fresh phone and zone. A
                    // null result gives an error that the callback below shows.
                    val data = it.result
                    if (data == null) Observable.error(Throwable("获取验证信息失败"))
                    else {
                        userVerifyEntity = data
                        // If getLoginUserId() is null, the !! throws inside flatMap; RxJava turns
                        // this into onError, so it ends in the error toast, not a crash.
                        RetrofitServiceFactory.getAlphaApiService().phoneSendCaptcha(
                            LoginInfoUtils.getLoginUserId()!!,
                            data.phone,
                            data.zone,
                            data.securityCode
                        )
                    }
                }.map(ResponseEntitySimpleNullFunction()).subscribe({
                    dismissPrinoTraLoadingDialog()
                    ToastUtils.showShort("发送验证码成功")
                }, {
                    dismissPrinoTraLoadingDialog()
                    // Shows the Throwable's message, such as the one built when the verify state
                    // comes back null.
                    ToastUtils.showShort(it.message)
                }).let { d -> disposables.add(d) }
        }
        binding.eupNext.setOnClickListener {
            if (TextUtils.isEmpty(binding.eupCode.text.toString().trim())) {
                ToastUtils.showShort("请输入验证码！")
                return@setOnClickListener
            }
            // Together with the watcher's minimum, only a trimmed code of exactly 4 characters
            // reaches the server: 3 characters leave the button disabled, and 5 are rejected here.
            if (binding.eupCode.text.toString().trim().length > 4) {
                ToastUtils.showShort("请输入正确的验证码！")
                return@setOnClickListener
            }
            showPrinoTraLoadingDialog("")
            // Plain == on a nullable String, so a missing flag falls through to the binding
            // branch.
            if (sourceFlag == "原手机号验证") {
                userVerifyEntity?.let {
                    // Old-phone check: securityCodeDto's account is the entity's phone, and no
                    // certificate is sent.
                    RetrofitServiceFactory.getAlphaApiService()
                        .phoneVerifyCaptcha(
                            hashMapOf(
                                "userVerifyCaptchaDTO" to hashMapOf(
                                    "zone" to it.zone,
                                    "phone" to it.phone,
                                    "officeId" to LoginInfoUtils.getLoginUserInfo()!!.officeId,
                                    "captcha" to binding.eupCode.text.toString().trim()
                                ),
                                "securityCodeDto" to hashMapOf(
                                    "account" to it.phone,
                                    "subjectId" to 0,
                                    "subjectType" to 0,
                                    "userId" to LoginInfoUtils.getLoginUserInfo()!!.userId
                                )
                            )
                        ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(ResponseEntitySimpleFunction())
                        .subscribe({
                            dismissPrinoTraLoadingDialog()
                            KeyboardUtils.hideSoftInput(mBinding.eupCode)
                            startActivity(
                                Intent(this, EditUserPhoneActivity::class.java).apply {
                                    if (this@EditUserPhoneCodeActivity !is Activity) {
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                    // Certificate from verifying the old phone, sent again when binding the new one
                                    CERTIFICATE = JSON.parseObject(JSON.toJSONString(it))
                                        .getObject(
                                            "data",
                                            AlphaUserInfo::class.java,
                                        ).certificate
                                    // Text extras for the next screen's prompt and subtitle, put
                                    // on the same intent as its launch.
                                    putExtra("phoneValue", "请输入新手机号")
                                    putExtra("phone_title_value", "更换后下次可用新手机号登录")
                                })
                        }, {
                            dismissPrinoTraLoadingDialog()
                            ToastUtils.showShort(it.message)
                        }).let { d -> disposables.add(d) }
                }
            } else {
                userVerifyEntity?.let {
                    // Binding check: securityCodeDto's account is the logged-in user's stored
                    // phone, not the entity's. It carries CERTIFICATE from the old-phone step, and
                    // if that step has not succeeded in this process, the field still holds its
                    // initial value.
                    RetrofitServiceFactory.getAlphaApiService().afreshPhoneVerifyCaptcha(
                        hashMapOf(
                            "userVerifyCaptchaDTO" to hashMapOf(
                                "zone" to it.zone,
                                "phone" to it.phone,
                                "officeId" to LoginInfoUtils.getLoginUserInfo()!!.officeId,
                                "captcha" to binding.eupCode.text.toString().trim()
                            ),
                            "securityCodeDto" to hashMapOf(
                                "account" to LoginInfoUtils.getLoginUserInfo()!!.phone,
                                "subjectId" to 0,
                                "subjectType" to 0,
                                "certificate" to CERTIFICATE,
                                "userId" to LoginInfoUtils.getLoginUserInfo()!!.userId
                            )
                        )
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(ResponseEntitySimpleFunction())
                        .subscribe({
                            // The refresh event is posted before closing. finishToActivity with
                            // false finishes the activities above EditProfileActivity and keeps
                            // that one open.
                            FlowEventBus.post(Event.RefreshUserInfo("refreshUserInfo"))
                            KeyboardUtils.hideSoftInput(mBinding.eupCode)
                            dismissPrinoTraLoadingDialog()
                            ActivityUtils.finishToActivity(EditProfileActivity::class.java, false)
                        }, {
                            dismissPrinoTraLoadingDialog()
                            ToastUtils.showShort(it.message)
                        }).let { d -> disposables.add(d) }
                }
            }
        }
    }


    companion object {
        /**
         * Process-wide and shared by every instance, so it outlives the activity that wrote it; it
         * is written only by a successful old-phone verification and read only by the binding
         * request.
         */
        var CERTIFICATE: String = ""
    }

    /**
     * Cancelling the timer stops ticks from writing to a destroyed view. clear() disposes pending
     * requests, so their callbacks cannot dismiss the dialog or start activities after destroy,
     * and it leaves the container reusable.
     */
    override fun onDestroy() {
        super.onDestroy()
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        disposables.clear()
    }

    override fun getSensorTitle(): String {
        // The screen title reported through ISenceTitleStatistic.
        return "验证码页面"
    }
}
