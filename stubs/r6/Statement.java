// Stand-in for Play services measurement's script statement (com.google.android.gms.internal.measurement.zzaq, not served) under an invented name.
package r6;

public interface Statement {
}
