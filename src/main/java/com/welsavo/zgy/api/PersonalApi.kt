/*
 * Declares a Retrofit service interface with no endpoints.
 */
package com.welsavo.zgy.api

interface PersonalApi {

}
