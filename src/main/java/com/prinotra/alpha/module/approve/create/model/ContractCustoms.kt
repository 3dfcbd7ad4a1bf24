/*
 * Carries three nullable lists of contract members and can travel either through Java
 * serialization or as an Android Parcelable. writeToParcel writes customs, matterContacts and
 * userContacts in that fixed order, each as a presence flag, a size and then every entry as a
 * Serializable. CREATOR.createFromParcel reads the fields back in the same order, so any change to
 * order or encoding must be made on both sides together.
 */
package com.prinotra.alpha.module.approve.create.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.ArrayList

data class ContractCustoms(var customs: ArrayList<ContractMemberEntity>? ,
                           var matterContacts: ArrayList<ContractMemberEntity>?,
                           var userContacts: ArrayList<ContractMemberEntity>?): Serializable,Parcelable {
    companion object {
        @JvmField

        val CREATOR: Parcelable.Creator<ContractCustoms> = object : Parcelable.Creator<ContractCustoms> {
            override fun createFromParcel(parcel: Parcel): ContractCustoms {
                // A flag of 0 gives null. Any other flag is followed by a size and that many
                // entries, so the values 1, 2, a, b become the list [a, b].
                val list = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<ContractMemberEntity>(size).apply {
                        repeat(size) {
                            add(parcel.readSerializable() as ContractMemberEntity)
                        }
                    }
                }
                val matters = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<ContractMemberEntity>(size).apply {
                        repeat(size) {
                            add(parcel.readSerializable() as ContractMemberEntity)
                        }
                    }
                }
                val users = if (parcel.readInt() == 0) null else {
                    parcel.readInt().let { size ->
                        val list = ArrayList<ContractMemberEntity>(size).apply {
                            repeat(size) {
                                add(parcel.readSerializable() as ContractMemberEntity)
                            }
                        }
                        list
                    }
                }
                // The argument order matches the write order, which keeps each list in its own
                // field.
                return ContractCustoms(list, matters, users)
            }

            override fun newArray(size: Int): Array<ContractCustoms?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // An empty list still writes 1 and then size 0, so it comes back as an empty list rather
        // than null.
        if (customs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(customs!!.size)
            customs!!.forEach {
                out.writeSerializable(it)
            }
        }
        if (matterContacts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(matterContacts!!.size)
            matterContacts!!.forEach {
                out.writeSerializable(it)
            }
        }
        if (userContacts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(userContacts!!.size)
            userContacts!!.forEach {
                out.writeSerializable(it)
            }
        }
    }
}
