/*
 * Reads a Brand from an HTTP response body with Gson; the Reader overload does the parsing, and
 * the Response overload hands the choice of overload to the library's default path.
 */
package app.callbacks;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.google.gson.Gson;
import com.caltanor.core.model.brand.Brand;
import java.io.InputStream;
import java.io.Reader;
import kotlin.jvm.internal.Intrinsics;

public final class BrandResponseParser implements ResponseDeserializable<Brand> {
    /**
     * Gson instance supplied by the caller; MarketApi.fetchBrand passes a new one for each
     * request.
     */
    public final Gson gson;

    public BrandResponseParser(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Brand deserialize(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Delegates to the library's default handling, which decides which of the overloads below
        // reads the body.
        return (Brand) ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }

    @Override
    public Brand deserialize(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        ResponseDeserializable.DefaultImpls.deserialize(this, inputStream);
        return null;
    }

    @Override
    public Brand deserialize(String str) {
        return null;
    }

    @Override
    public Brand deserialize(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "bytes");
        ResponseDeserializable.DefaultImpls.deserialize(this, bArr);
        return null;
    }

    @Override
    public Brand deserialize(Reader reader) {
        // BrandTypeToken carries the Brand type, so Gson maps the JSON object straight onto it.
        return (Brand) this.gson.fromJson(reader, new BrandTypeToken().getType());
    }
}
