// Stand-in for Play services measurement's script number (com.google.android.gms.internal.measurement.zzah, not served) under an invented name.
package r6;

public final class NumberValue implements Value {
    public final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
