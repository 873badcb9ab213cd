/*
 * Gson type token that keeps List<MarketAppInfo> for parseList.
 */
package com.caltanor.core.model

import com.google.gson.reflect.TypeToken

class MarketAppInfoListType : TypeToken<List<MarketAppInfo>>()
