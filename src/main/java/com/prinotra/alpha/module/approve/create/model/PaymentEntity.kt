/*
 * Holds one payment node of an approval form, with every value wrapped in a data-binding
 * observable so that bound views and the object share live state. Instances can be passed between
 * Android components, either as Serializable or as Parcelable. When parcelled, each
 * ObservableField goes through Java serialization and each ObservableBoolean is written as a
 * Parcelable. CREATOR rebuilds the object by reading those entries back in the same order and
 * passing them, by position, to the full constructor. That means the field order in writeToParcel,
 * createFromParcel and the constructor must stay identical.
 */
package com.prinotra.alpha.module.approve.create.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.io.Serializable

/**
 * <pre>
 * "targetId": "付款对象ID",
 * "targetName": "付款对象名称",
 * "status": false, //F是否为履约节点，是 Y 否 N
 * "speed": "回款比例",
 * "referenceName": "参照名称1",
 * "referenceCode": "参照编号",
 * "referenceAmount": "参照金额",
 * "paymentValue": 1, //付款额度，%	字符串	必填	倍率：百分比
 * "riskValue": 10, //风险金，%	字符串	必填	倍率：百分比
 * "conditions": "付款条件内容",
 * "hour": 1, //说明：状态为Y，上传项目里程碑ID	字符串	状态为Y，必填
 * "paymentDate": "期望付款日", //说明：状态为N，上传实际日期	日期型	状态为N，必填
 * "title":"标题",
 * "required":true,//必填
 * "statusContent":"是"
 * "contract_id":"合同ID"
 * "paymentType":"付款形式"
 * </pre>
 */
class PaymentEntity : Serializable, Parcelable {
    /**
     * All text values are kept as strings, including the amounts. Per the header, paymentValue and
     * riskValue are percentages held as text.
     */
    var title: ObservableField<String> = ObservableField("")
        var conditions: ObservableField<String> = ObservableField("")
        var contractId: ObservableField<String> = ObservableField("")
        var hour: ObservableField<String> = ObservableField("")
        var paymentDate: ObservableField<String> = ObservableField("")
        var paymentType: ObservableField<String> = ObservableField("")
        var paymentValue: ObservableField<String> = ObservableField("")
        var referenceAmount: ObservableField<String> = ObservableField("")
        var referenceCode: ObservableField<String> = ObservableField("")
        var referenceName: ObservableField<String> = ObservableField("")
        var riskValue: ObservableField<String> = ObservableField("")
        var speed: ObservableField<String> = ObservableField("")

    //status是否为履约节点
    var status: ObservableBoolean = ObservableBoolean(false)
    /**
     * The default "否" matches status being false. Nothing in this class updates one when the other
     * changes.
     */
    var statusContent: ObservableField<String> = ObservableField("否")

    var targetId: ObservableField<String> = ObservableField("")
    var targetName: ObservableField<String> = ObservableField("")

    //必填
    var required: ObservableBoolean = ObservableBoolean(true)

    /**
     * The parameter order here is what createFromParcel relies on, because it passes its seventeen
     * reads positionally.
     */
    constructor(
        title: ObservableField<String> = ObservableField(""),
        conditions: ObservableField<String> = ObservableField(""),
        contractId: ObservableField<String> = ObservableField(""),
        hour: ObservableField<String> = ObservableField(""),
        paymentDate: ObservableField<String> = ObservableField(""),
        paymentType: ObservableField<String> = ObservableField(""),
        paymentValue: ObservableField<String> = ObservableField(""),
        referenceAmount: ObservableField<String> = ObservableField(""),
        referenceCode: ObservableField<String> = ObservableField(""),
        referenceName: ObservableField<String> = ObservableField(""),
        riskValue: ObservableField<String> = ObservableField(""),
        speed: ObservableField<String> = ObservableField(""),
        status: ObservableBoolean = ObservableBoolean(false),
        statusContent: ObservableField<String> = ObservableField("否"),
        targetId: ObservableField<String> = ObservableField(""),
        targetName: ObservableField<String> = ObservableField(""),
        required: ObservableBoolean = ObservableBoolean(true)
    ) {
        // The property initializers have already run by this point. These assignments replace
        // those instances with the caller's objects, so any ObservableField shared with the caller
        // reflects changes made through either reference.
        this.title = title
        this.conditions = conditions
        this.contractId = contractId
        this.hour = hour
        this.paymentDate = paymentDate
        this.paymentType = paymentType
        this.paymentValue = paymentValue
        this.referenceAmount = referenceAmount
        this.referenceCode = referenceCode
        this.referenceName = referenceName
        this.riskValue = riskValue
        this.speed = speed
        this.status = status
        this.statusContent = statusContent
        this.targetId = targetId
        this.targetName = targetName
        this.required = required
    }

    /**
     * Leaves every property at its initializer value: empty strings, status false with "否", and
     * required true.
     */
    constructor()

    /**
     * Writes one entry per property in exactly the constructor's order. Adding a property means
     * adding it at the same position here, in createFromParcel and in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(title)
        parcel.writeSerializable(conditions)
        parcel.writeSerializable(contractId)
        parcel.writeSerializable(hour)
        parcel.writeSerializable(paymentDate)
        parcel.writeSerializable(paymentType)
        parcel.writeSerializable(paymentValue)
        parcel.writeSerializable(referenceAmount)
        parcel.writeSerializable(referenceCode)
        parcel.writeSerializable(referenceName)
        parcel.writeSerializable(riskValue)
        parcel.writeSerializable(speed)
        // status and required are written as Parcelables rather than serialized. Their reads must
        // therefore be readParcelable calls at the matching positions, which are the 13th and 17th
        // entries.
        parcel.writeParcelable(status, flags)
        parcel.writeSerializable(statusContent)
        parcel.writeSerializable(targetId)
        parcel.writeSerializable(targetName)
        parcel.writeParcelable(required, flags)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcel looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<PaymentEntity> {
        override fun createFromParcel(parcel: Parcel): PaymentEntity {
            // Reads come back in write order. The generic casts are unchecked, so if two string
            // entries swapped places their values would silently swap. A Parcelable entry read
            // where a serialized one is expected would fail instead.
            return PaymentEntity(
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readParcelable<ObservableBoolean>(PaymentEntity::class.java.classLoader) as ObservableBoolean,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readParcelable<ObservableBoolean>(PaymentEntity::class.java.classLoader) as ObservableBoolean
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcel expects for typed
         * arrays.
         */
        override fun newArray(size: Int): Array<PaymentEntity?> {
            return arrayOfNulls(size)
        }
    }

}
