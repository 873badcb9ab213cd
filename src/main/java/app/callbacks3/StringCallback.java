/*
 * Declares a single callback that receives an error as a string.
 */
package app.callbacks3;

public interface StringCallback {
    void onError(String err);
}
