/*
 * Holds one expense entry of an approval form, passed between Android components as a Parcel and
 * also Serializable. writeToParcel and CREATOR must handle the same fields in the same order.
 * equals and hashCode rest on id alone.
 */
package com.prinotra.alpha.module.approve.create.model

import android.os.Parcel
import android.os.Parcelable
import com.prinotra.alpha.module.common.model.FileModel
import java.io.Serializable
import java.math.BigDecimal

data class SpendEntity constructor(
        var amount: BigDecimal,
        var approveTypeId: Long,
        var currencyId: String,
        var departmentId: String,
        var feeDate: String,
        var feeSource: String,
        var feeType: String,
        var feeTypeName: String,
        var fileIds: String,
        var fileTicket: String,
        var handler: String,
        var handlerName: String,
        var id: String? = null,
        var matterId: String,
        var remark: String,
        var fileModels: ArrayList<FileModel> = arrayListOf()) : Serializable, Parcelable {

    /**
     * Only id is compared, so entries with the same id but different amounts are equal, and two
     * entries whose id is null are equal too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SpendEntity

        if (id != other.id) return false

        return true
    }

    /**
     * Matches equals: a null id hashes to 0. Since id is a var, changing it while the entry is in
     * a hash set or map key loses it there.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the read order in CREATOR, so adding or moving a field needs the same
     * change in both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(amount)
        out.writeLong(approveTypeId)
        out.writeString(currencyId)
        out.writeString(departmentId)
        out.writeString(feeDate)
        out.writeString(feeSource)
        out.writeString(feeType)
        out.writeString(feeTypeName)
        out.writeString(fileIds)
        out.writeString(fileTicket)
        out.writeString(handler)
        out.writeString(handlerName)
        out.writeString(id)
        out.writeString(matterId)
        out.writeString(remark)
        // The list goes out as its size and then each element, so two files write 2 and then two
        // parcelables.
        out.writeInt(fileModels.size)
        fileModels.forEach {
            out.writeParcelable(it, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpendEntity> = object : Parcelable.Creator<SpendEntity> {
            // A string that was null when written comes back empty, except id, which stays null.
            override fun createFromParcel(parcel: Parcel): SpendEntity = SpendEntity(parcel.readSerializable() as BigDecimal, parcel.readLong(), parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString(), parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readInt().let { size ->
                ArrayList<FileModel>(size).apply {
                    repeat(size) {
                        add(parcel.readParcelable<FileModel>(SpendEntity::class.java.classLoader)!!)
                    }
                }
            })

            override fun newArray(size: Int): Array<SpendEntity?> = arrayOfNulls(size)
        }
    }
}
