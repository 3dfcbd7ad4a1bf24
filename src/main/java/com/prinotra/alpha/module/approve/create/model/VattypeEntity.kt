/*
 * Presents a VAT rate as a Selectable list item. For vatTypeName "Rate" and vatTypeValue 0.5, name
 * reads "Rate50.0%", since the Double product keeps its decimal.
 */
package com.prinotra.alpha.module.approve.create.model

import com.prinotra.alpha.module.approve.common.interfaces.Selectable

data class VattypeEntity(

        var isUsed: String,
        var officeId: String,
        var vatTypeCode: String,
        var vatTypeName: String,
        var vatTypeValue: Double,
        override var selected: Boolean,
        override var drawableLeft: Int,
        override var child: List<Selectable>?,
        override var expanded: Boolean,
        override var mLevel: Int,
        override var pinyin: String?) : Selectable{
    /**
     * Reading or setting id goes straight to vatTypeCode.
     */
    override var id: String
        get() = vatTypeCode
        set(value) {vatTypeCode = value}
    // The name is derived from the type name and rate; assigned values are ignored
    override var name: String
        get() = "$vatTypeName${vatTypeValue*100}%"
        set(value) {}
}
