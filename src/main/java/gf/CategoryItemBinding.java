/*
 * Stores a field and a coefficient array, with the array's leading zeros trimmed by the
 * constructor.
 */
package gf;

/**
 * A polynomial over the field's elements, coefficients from the highest degree down (the name is
 * the one GaloisField's callers use). Leading zeros are dropped, so the first coefficient is
 * non-zero unless the polynomial is the constant zero.
 */
public final class CategoryItemBinding {

	public final GaloisField field;
	public final int[] coefficients;

	public CategoryItemBinding(GaloisField field, int[] coefficients) {
		if (coefficients.length == 0) {
			throw new IllegalArgumentException();
		}
		this.field = field;
		int length = coefficients.length;
		int firstNonZero = 0;
		// The scan stops one short of the end, so an all-zero array keeps one zero: {0, 0, 0}
		// becomes {0}, and {0, 3, 1} becomes {3, 1}.
		while (firstNonZero < length - 1 && coefficients[firstNonZero] == 0) {
			firstNonZero++;
		}
		if (firstNonZero == 0) {
			// With no leading zero, the caller's array is kept without a copy, so the caller must
			// not change it afterwards.
			this.coefficients = coefficients;
		} else {
			this.coefficients = new int[length - firstNonZero];
			System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
		}
	}

}
