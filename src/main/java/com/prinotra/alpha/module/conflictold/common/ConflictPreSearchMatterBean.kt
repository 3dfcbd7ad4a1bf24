package com.prinotra.alpha.module.conflictold.common

//冲突预检关联项目类
data class ConflictPreSearchMatterBean(val count: Int, val data: ArrayList<ConflictPreSearchMatterListBean>)
