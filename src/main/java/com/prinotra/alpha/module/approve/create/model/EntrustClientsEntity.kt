/*
 * Holds a client's id, name and types, passable as Serializable or Parcelable; writing and reading
 * the parcel must keep the same four-string order.
 */
package com.prinotra.alpha.module.approve.create.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * clientType defaults to "1" only when built in code; parcel reading passes all four values.
 */
class EntrustClientsEntity(
        var clientId: String? = "",// 客户id
        var clientName: String?, // 客户名字
        var clientType: String? = "1", // 客户类型
        val type: String = ""
) : Serializable, Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(clientId)
        out.writeString(clientName)
        out.writeString(clientType)
        out.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EntrustClientsEntity> {
        override fun createFromParcel(parcel: Parcel): EntrustClientsEntity {
            // Reads the four strings in write order; the last is asserted non-null because type
            // cannot hold null.
            return EntrustClientsEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EntrustClientsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
