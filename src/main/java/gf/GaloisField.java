package gf;

/**
 * Defines a Galois Field with antilogarithm and exponent look-up tables. In
 * addition, defines some useful constants and common arithmetic operations
 * within the field.
 */
public final class GaloisField {

	/**
	 * The arithmetic methods below always reduce by this constant, not by the constructor's
	 * modulus.
	 */
	private static final int PRIME = 929;

	// Values of expTable are powers of the generator, values of logTable are the exponents
	public final int[] expTable;
	public final int[] logTable;
	public final CategoryItemBinding zeroPoly; // poly(0)
	public final CategoryItemBinding onePoly; // poly(1)

	/**
	 * Shared instance with modulus 929 and generator 3.
	 */
	public static final GaloisField DEFAULT = new GaloisField(PRIME, 3);

	/**
	 * Builds the exponent and logarithm tables for the given modulus and
	 * generator.
	 * 
	 * @param modulus
	 *            modulus.
	 * @param generator
	 *            generator.
	 */
	public GaloisField(int modulus, int generator) {

		expTable = new int[modulus]; // exp table
		logTable = new int[modulus]; // log table

		int x = 1;

		// Fills exponents 0 to modulus-1, so the last entry wraps back to 1 when the generator is
		// primitive.
		for (int i = 0; i < modulus; i++) {
			expTable[i] = x;
			x = (x * generator) % modulus;
		}

		// Stops one short so the wrapped entry does not overwrite the log of 1 with modulus-1;
		// logTable[0] stays 0 and is never a real logarithm.
		for (int i = 0; i < modulus - 1; i++) {
			logTable[expTable[i]] = i;
		}

		zeroPoly = new CategoryItemBinding(this, new int[] { 0 });
		onePoly = new CategoryItemBinding(this, new int[] { 1 });
	}

	/**
	 * Returns a plus b modulo 929.
	 * 
	 * @param a
	 *            first parameter.
	 * @param b
	 *            second parameter.
	 * 
	 * @return a plus b.
	 */
	public int add(int a, int b) {
		// Inputs are expected in 0..928; the sum then stays far below int overflow.
		return (a + b) % PRIME;
	}

	/**
	 * Returns a monomial of degree (degree) and coefficient of (coefficient) within
	 * the Galois Field
	 * 
	 * @param degree
	 *            degree of monomial.
	 * @param coefficient
	 *            coefficient of monomial.
	 * 
	 * @return poly representing value and degree.
	 */
	public CategoryItemBinding monomial(int degree, int coefficient) {
		if (degree < 0) {
			throw new IllegalArgumentException();
		}
		// A zero coefficient returns the shared zero polynomial rather than a degree-sized array
		// of zeros.
		if (coefficient == 0) {
			return zeroPoly;
		}
		int[] coefficients = new int[degree + 1];
		// Index 0 holds the highest-degree coefficient, so the trailing zeros fill the lower
		// degrees.
		coefficients[0] = coefficient;
		return new CategoryItemBinding(this, coefficients);
	}

	/**
	 * multiplicative inverse
	 * 
	 * @param a
	 *            value to invert, must not be zero.
	 * @return multiplicative inverse
	 */
	public int inverse(int a) {
		if (a == 0) {
			throw new ArithmeticException();
		}
		// Uses a^(928 - log a), since a^928 = 1. For example, log 1 = 0 gives expTable[928], which
		// is 1.
		return expTable[PRIME - logTable[a] - 1];
	}

	/**
	 * Returns a times b.
	 * 
	 * @param a
	 *            first parameter.
	 * @param b
	 *            second parameter.
	 * 
	 * @return a times b.
	 */
	public int multiply(int a, int b) {
		// Zero has no logarithm, so it is handled before the table lookup; exponents wrap modulo
		// 928.
		return (a == 0 || b == 0) ? 0 : expTable[(logTable[a] + logTable[b]) % (PRIME - 1)];
	}

	/**
	 * Returns a minus b modulo 929.
	 * 
	 * @param a
	 *            first parameter.
	 * @param b
	 *            second parameter.
	 * 
	 * @return a minus b.
	 */
	public int subtract(int a, int b) {
		// Adding PRIME - b keeps the sum non-negative for b in 0..928, so the result never goes
		// below zero.
		return (a + (PRIME - b)) % PRIME;
	}
}
