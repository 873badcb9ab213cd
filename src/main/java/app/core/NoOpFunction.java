package app.core;

import http.Request;
import http.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import results.Result;

public final class NoOpFunction extends Lambda implements Function3<Request, Response, Result, Unit> {
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    public NoOpFunction() {
        super(3);
    }

    @Override
    public final Unit invoke(Request request, Response response, Result result) {
        return Unit.INSTANCE;
    }
}
