package app.callbacks2;

public final class GsonFactory {

    /**
     * Builds a Gson instance with the builder's defaults each time it is called.
     */
    public static za.k_2 createGson() {
        return new za.l_2().a();
    }
}
