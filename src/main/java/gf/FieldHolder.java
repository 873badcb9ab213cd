package gf;

public final class FieldHolder {

	public final GaloisField field;

	/**
	 * Uses the shared field with modulus 929 and generator 3.
	 */
	public FieldHolder() {
		// Every holder shares one field instance, so its tables are built only once.
		this.field = GaloisField.DEFAULT;
	}
}
