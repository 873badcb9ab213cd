/*
 * Captures List<SimplifiedMarket> as a generic type for Gson decoding.
 */
package com.caltanor.core.model

import com.google.gson.reflect.TypeToken

class SimplifiedMarketListType : TypeToken<List<SimplifiedMarket>>()
