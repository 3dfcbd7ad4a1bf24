package com.prinotra.alpha.module.project.other

class AddExtraFieldViewForProjectScreen {
}
