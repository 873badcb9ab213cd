// Stand-in for Play services measurement's script value type (com.google.android.gms.internal.measurement.zzap, not served) under an invented name: UNDEFINED is its undefined value.
package r6;

public interface Value {
    Value UNDEFINED = new Value() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
