/*
 * Holds a point's latitude and longitude together with its address split into country, province,
 * city and district.
 */
package com.welsavo.zgy.repository.spu

import java.io.Serializable

data class AddressData(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var address: String = "",
    var country: String = "",
    var province: String = "",
    var city: String = "",
    var district: String = ""
) : Serializable
