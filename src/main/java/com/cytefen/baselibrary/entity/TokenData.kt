/*
 * Serializable token payload in which only access_token can be reassigned.
 */
package com.cytefen.baselibrary.entity

import java.io.Serializable

data class TokenData(
    var access_token: String,
    val token_type: String,
    val expires_in: String,
    val refresh_token: String
):Serializable
