/*
 * Exposes the inherited helpers of its parent class under this package.
 */
package com.prinotra.architecture.util;

import com.xxf.arch.utils.XXFDensityUtil;

public class DensityUtil extends XXFDensityUtil {
}
