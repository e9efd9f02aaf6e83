/*
 * Validates an 18-character identity number in stages, stopping at the first failure: length and
 * character pattern, area code, birth date, then the check character. The regex runs first so that
 * the later steps can rely on digits in the first 17 positions.
 */
package com.welsavo.zgy.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

object IdCardUtils {

    fun isValidIdCard(idCard: String?): Boolean {
        if (idCard.isNullOrEmpty() || idCard.length != 18) {
            return false
        }

        val pattern = Pattern.compile("^[0-9]{17}[0-9Xx]$")
        val matcher = pattern.matcher(idCard)
        if (!matcher.matches()) {
            return false
        }

        val areaCode = idCard.substring(0, 6)
        if (!isValidAreaCode(areaCode)) {
            return false
        }

        val birthday = idCard.substring(6, 14)
        if (!isValidBirthday(birthday)) {
            return false
        }

        return isValidCheckCode(idCard)
    }

    private fun isValidBirthday(birthday: String): Boolean {
        val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        // Strict parsing rejects impossible dates such as 20230230 instead of rolling them into
        // March.
        format.isLenient = false
        return try {
            format.parse(birthday)
            true
        } catch (e: ParseException) {
            false
        }
    }

    private fun isValidCheckCode(idCard: String): Boolean {
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val codes = charArrayOf('1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2')
        var total = 0

        for (i in 0 until 17) {
            total += (idCard[i].code - '0'.code) * weights[i]
        }

        // The weighted sum modulo 11 selects the expected last character. For example, a total of
        // 200 gives 200 % 11 = 2, so the number must end in X, and uppercaseChar also accepts a
        // lowercase x.
        val checkCode = codes[total % 11]
        return checkCode == idCard[17].uppercaseChar()
    }

    private fun isValidAreaCode(areaCode: String): Boolean {
        // 地区码不做校验，一律视为有效
        return true
    }
}
