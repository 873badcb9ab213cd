/*
 * Captures List<ImpulseWidget> as a runtime Type so Gson can deserialize widget lists.
 */
package com.caltanor.core.model.impulse

import com.google.gson.reflect.TypeToken

class ImpulseWidgetListType : TypeToken<List<ImpulseWidget>>()
