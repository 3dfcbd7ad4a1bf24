/*
 * Defines a serializable item that selection lists can show as a tree. Each item carries an id, a
 * name, optional pinyin, a level, expanded and selected flags, optional children and a left
 * drawable resource. Items can deep-copy themselves through Java serialization.
 */
package com.prinotra.alpha.module.approve.common.interfaces

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 *  可选择实现该接口
 */
interface Selectable : Serializable {

    var id: String
    var name: String
    var pinyin: String?
    var mLevel: Int
    var expanded: Boolean
    var selected: Boolean
    /**
     * Child items form the subtree below this item; null means there are no children.
     */
    var child: List<Selectable>?
    var drawableLeft: Int

    /**
     * 序列化深度克隆
     */
    fun deepClone(): Selectable? {
        // Any failure while copying gives null instead of an exception, for example when some
        // object reachable from this item is not Serializable.
        try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Writing `this` also writes all children, so the copy read back below is fully
            // separate from the original tree.
            ObjectOutputStream(byteArrayOutputStream).writeObject(this)
            return ObjectInputStream(ByteArrayInputStream(byteArrayOutputStream.toByteArray())).readObject()
                    as Selectable
        } catch (e: Exception) {
            return null
        }
    }
}
