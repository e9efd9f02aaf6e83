/*
 * Gives Gson the TokenData type, which the header interceptor uses to parse the saved token JSON.
 */
package com.cytefen.baselibrary

import com.google.gson.reflect.TypeToken
import com.cytefen.baselibrary.entity.TokenData

class TokenDataTypeToken : TypeToken<TokenData>()
