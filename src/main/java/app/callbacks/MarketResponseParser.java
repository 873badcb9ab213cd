/*
 * Reads a Market from an HTTP response body with Gson; the Reader overload does the parsing, and
 * the Response overload hands the choice of overload to the library's default path.
 */
package app.callbacks;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.google.gson.Gson;
import com.caltanor.core.model.Market;
import java.io.InputStream;
import java.io.Reader;
import kotlin.jvm.internal.Intrinsics;

public final class MarketResponseParser implements ResponseDeserializable<Market> {
    /**
     * Gson instance supplied by the caller; MarketApi.fetchMarket passes a new one for each
     * request.
     */
    public final Gson gson;

    public MarketResponseParser(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Market deserialize(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Delegates to the library's default handling, which decides which of the overloads below
        // reads the body.
        return (Market) ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }

    @Override
    public Market deserialize(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        ResponseDeserializable.DefaultImpls.deserialize(this, inputStream);
        return null;
    }

    @Override
    public Market deserialize(String str) {
        return null;
    }

    @Override
    public Market deserialize(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "bytes");
        ResponseDeserializable.DefaultImpls.deserialize(this, bArr);
        return null;
    }

    @Override
    public Market deserialize(Reader reader) {
        // MarketTypeToken carries the Market type, so Gson maps the JSON object straight onto it.
        return (Market) this.gson.fromJson(reader, new MarketTypeToken().getType());
    }
}
