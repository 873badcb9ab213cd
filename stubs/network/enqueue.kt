// Stand-in for an invented name of fuel-json's responseJson, imported by Kotlin callers as a top-level function.
package network

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.requests.CancellableRequest
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.fuel.json.responseJson
import com.github.kittinunf.result.Result

// Callers hand Java handlers declared with raw or other type arguments, hence the star projection.
@Suppress("UNCHECKED_CAST")
fun enqueue(request: Request, handler: Function3<*, *, *, *>): CancellableRequest =
    request.responseJson(handler as (Request, Response, Result<FuelJson, FuelError>) -> Unit)
