/*
 * Turns an amount into Chinese uppercase money text. It reads the integer part digit by digit in
 * groups of four, adding a group word after each group that has a non-zero digit, then appends
 * jiao and fen.
 */
package com.prinotra.alpha.module.approve.create.extension

import java.math.BigDecimal
import java.math.RoundingMode

private const val CN_DIGITS = "零壹贰叁肆伍陆柒捌玖"
private val CN_UNITS = arrayOf("", "拾", "佰", "仟")
private val CN_GROUPS = arrayOf("", "万", "亿", "万亿")

/**
 * 金额转中文大写, 四舍五入到分, 例: 1005.30 为 "壹仟零伍元叁角整"
 */
fun number2CNMontrayUnit(number: BigDecimal): String {
    val value = number.abs().setScale(2, RoundingMode.HALF_UP)
    if (value.signum() == 0) return "零元整"
    val integer = value.toBigInteger().toString()
    // Cents come from shifting two places: 1005.30 gives 100530, and mod 100 leaves 30.
    val cents = value.movePointRight(2).toBigInteger().mod(BigDecimal(100).toBigInteger()).toInt()
    val sb = StringBuilder(if (number.signum() < 0) "负" else "")
    var zero = false
    var groupHasDigit = false
    if (integer != "0") {
        for (i in integer.indices) {
            val pos = integer.length - 1 - i
            val d = integer[i] - '0'
            if (d == 0) {
                // Zeros are only remembered, and a single 零 is written before the next non-zero
                // digit, so 100001 gives 壹拾万零壹元整.
                zero = true
            } else {
                if (zero && sb.isNotEmpty() && !sb.endsWith("负")) sb.append('零')
                sb.append(CN_DIGITS[d]).append(CN_UNITS[pos % 4])
                zero = false
                groupHasDigit = true
            }
            if (pos % 4 == 0) {
                // The group word is written only if the group had a digit: for 100000 the 万
                // follows 壹拾, and the empty lowest group adds nothing.
                if (groupHasDigit) sb.append(CN_GROUPS[pos / 4])
                groupHasDigit = false
            }
        }
        sb.append('元')
    }
    val jiao = cents / 10
    val fen = cents % 10
    if (cents == 0) return sb.append('整').toString()
    if (jiao > 0) {
        sb.append(CN_DIGITS[jiao]).append('角')
    } else if (integer != "0") {
        sb.append('零')
    }
    if (fen > 0) sb.append(CN_DIGITS[fen]).append('分') else sb.append('整')
    return sb.toString()
}
